/*
 * Extracts the string stored under SettingsKeys.SORTING_ORDER from each Preferences snapshot via
 * StringSettingFlowCollector, yielding null while that key is unset.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StringSettingFlow(private val upstream: Flow<Preferences>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(StringSettingFlowCollector(collector))
    }

}
