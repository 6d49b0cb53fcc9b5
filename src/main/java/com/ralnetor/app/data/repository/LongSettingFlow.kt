/*
 * Turns a Preferences stream into the nullable value stored under
 * SettingsKeys.DEFAULT_FREEZING_PERIOD, passing each emission through LongSettingFlowCollector;
 * every collect subscribes to upstream again.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LongSettingFlow(private val upstream: Flow<Preferences>) : Flow<Long?> {

    override suspend fun collect(collector: FlowCollector<Long?>) {
        upstream.collect(LongSettingFlowCollector(collector))
    }

}
