/*
 * Forwards the FOLDER_LIST_SORTING_TYPE string from each Preferences snapshot, or null when the
 * key is absent, and leaves defaulting to SettingsFlowMap23Collector.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class SettingsFlowMap22Collector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val prefs = value
        val resultValue = prefs[SettingsKeys.FOLDER_LIST_SORTING_TYPE]
        downstream.emit(resultValue)
    }
}
