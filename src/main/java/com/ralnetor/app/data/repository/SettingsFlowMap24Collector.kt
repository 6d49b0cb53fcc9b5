/*
 * Emits the TEXT_SETTING string from every Preferences snapshot and passes null through unchanged
 * when the key is absent.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class SettingsFlowMap24Collector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val prefs = value
        val result = prefs[SettingsKeys.TEXT_SETTING]
        downstream.emit(result)
    }
}
