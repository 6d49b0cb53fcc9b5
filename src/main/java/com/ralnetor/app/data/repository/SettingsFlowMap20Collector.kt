/*
 * Maps each Preferences snapshot to its TOGGLE_SETTING value and forwards it downstream in order,
 * one emission per snapshot.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class SettingsFlowMap20Collector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val it = value
        // Missing setting defaults to true
        val result = it[SettingsKeys.TOGGLE_SETTING] ?: true
        // This emits even when the value has not changed since the last snapshot.
        downstream.emit(result)
    }
}
