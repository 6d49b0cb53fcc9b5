/*
 * Reads flagKey from each Preferences snapshot and forwards a Boolean that is never null.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SettingsRepositoryImplMap19Collector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Any?> {

    override suspend fun emit(preferences: Any?) {
        val preferences2 = preferences as Preferences
        // Stored true or false passes through unchanged, and only a missing entry is replaced by
        // false.
        downstream.emit(preferences2[SettingsKeys.flagKey] ?: false)
    }

}
