/*
 * Reads the otherTextFlagKey entry from each Preferences snapshot and passes it to the downstream
 * collector.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SettingsRepositoryImplMap17Collector(
    private val downstream: FlowCollector<String?>,
) : FlowCollector<Any?> {

    override suspend fun emit(preferences: Any?) {
        val preferences2 = preferences as Preferences
        // The lookup gives null when the key is unset, and downstream receives that null as is.
        downstream.emit(preferences2[SettingsKeys.otherTextFlagKey])
    }

}
