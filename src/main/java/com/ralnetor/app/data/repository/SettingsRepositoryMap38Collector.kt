/*
 * Forwards the KEY_USE_EXACT_ALARM_FOR_REMINDERS entry from each Preferences snapshot to the
 * wrapped collector.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SettingsRepositoryMap38Collector(private val collector: FlowCollector<Boolean?>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key gives null; SettingsRepositoryMap39Collector later turns that into true.
        val pref = value[SettingsKeys.KEY_USE_EXACT_ALARM_FOR_REMINDERS]
        collector.emit(pref)
    }
}
