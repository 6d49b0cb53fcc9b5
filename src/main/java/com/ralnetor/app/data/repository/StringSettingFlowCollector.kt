/*
 * Forwards the SORTING_ORDER entry of each Preferences snapshot, or null if it is absent, leaving
 * parsing and defaults to the collector.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class StringSettingFlowCollector(private val downstream: FlowCollector<String?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        downstream.emit(value[SettingsKeys.SORTING_ORDER])

}
