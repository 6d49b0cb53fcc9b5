/*
 * Reads the KEY_THEME_MODE string from each Preferences snapshot and emits it, null when unset.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SettingsRepositoryMap4Collector(private val collector: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // No parsing or validation happens, so the raw stored string is forwarded.
        val pref = value[SettingsKeys.KEY_THEME_MODE]
        collector.emit(pref)
    }
}
