/*
 * Turns a Preferences flow into a String? flow by collecting the source through a
 * SettingsFlowMap2Collector that wraps the caller's collector.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsFlowMap2(
    private val source: Flow<Preferences>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(SettingsFlowMap2Collector(collector))
    }
}
