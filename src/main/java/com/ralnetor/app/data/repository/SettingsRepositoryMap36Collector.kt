/*
 * Receives each Preferences snapshot and forwards its KEY_APP_LOCK_ON_LAUNCH entry downstream.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SettingsRepositoryMap36Collector(private val collector: FlowCollector<Boolean?>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key yields null, which is still emitted rather than skipped.
        val pref = value[SettingsKeys.KEY_APP_LOCK_ON_LAUNCH]
        collector.emit(pref)
    }
}
