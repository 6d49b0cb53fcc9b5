/*
 * Wraps a Preferences flow as a String? flow and collects the source through a fresh
 * SettingsFlowMap24Collector for each collector.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsFlowMap24(
    private val source: Flow<Preferences>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(SettingsFlowMap24Collector(collector))
    }
}
