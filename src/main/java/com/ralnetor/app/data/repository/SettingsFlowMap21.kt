/*
 * Exposes a Preferences flow as a Boolean flow: collecting it collects the source, and
 * SettingsFlowMap21Collector maps each snapshot.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsFlowMap21(
    private val source: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SettingsFlowMap21Collector(collector))
    }
}
