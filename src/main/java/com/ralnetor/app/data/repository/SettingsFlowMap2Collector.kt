package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mapper: Preferences -> String?
 * Used to map DataStore settings into a string value.
 */
class SettingsFlowMap2Collector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val prefs = value
        // An absent key yields null, which is passed downstream unchanged. Each Preferences
        // snapshot produces exactly one emission.
        val resultValue = prefs[SettingsKeys.STRING_SETTING]
        downstream.emit(resultValue)
    }
}
