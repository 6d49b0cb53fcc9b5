/*
 * Forwards the KEY_AUTO_BACKUP_ENABLED entry from each Preferences snapshot to the wrapped
 * collector.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SettingsRepositoryMap40Collector(private val collector: FlowCollector<Boolean?>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key yields null, which is emitted rather than dropped.
        val pref = value[SettingsKeys.KEY_AUTO_BACKUP_ENABLED]
        collector.emit(pref)
    }
}
