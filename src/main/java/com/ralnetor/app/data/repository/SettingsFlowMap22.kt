/*
 * Exposes a Preferences flow as a String? flow through SettingsFlowMap22Collector;
 * SettingsFlowMap23 consumes this flow as its upstream.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsFlowMap22(
    private val source: Flow<Preferences>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(SettingsFlowMap22Collector(collector))
    }
}
