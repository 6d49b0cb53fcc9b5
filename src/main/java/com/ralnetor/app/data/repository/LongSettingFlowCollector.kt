/*
 * Reads DEFAULT_FREEZING_PERIOD from each Preferences snapshot and forwards it, so a missing key
 * is passed on as null rather than replaced.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LongSettingFlowCollector(private val downstream: FlowCollector<Long?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        downstream.emit(value[SettingsKeys.DEFAULT_FREEZING_PERIOD])

}
