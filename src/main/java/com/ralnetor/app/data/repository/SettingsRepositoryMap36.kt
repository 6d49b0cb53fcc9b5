/*
 * Adapts a Preferences flow into a Boolean? flow carrying the KEY_APP_LOCK_ON_LAUNCH entry.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsRepositoryMap36(private val `$this_map`: Flow<Preferences>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collect call subscribes upstream afresh, so nothing is read until this flow is
        // collected.
        `$this_map`.collect(SettingsRepositoryMap36Collector(collector))
    }
}
