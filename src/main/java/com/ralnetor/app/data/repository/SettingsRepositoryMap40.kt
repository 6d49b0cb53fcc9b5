/*
 * Adapts a Preferences flow into a Boolean? flow carrying the KEY_AUTO_BACKUP_ENABLED entry.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsRepositoryMap40(private val `$this_map`: Flow<Preferences>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collect call starts a separate upstream subscription through a new collector.
        `$this_map`.collect(SettingsRepositoryMap40Collector(collector))
    }
}
