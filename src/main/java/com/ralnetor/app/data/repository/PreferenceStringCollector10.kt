/*
 * Forwards each Preferences snapshot downstream as the string stored under
 * SettingsKeys.stringSettingKey, or null when that key is absent.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceStringCollector10(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[SettingsKeys.stringSettingKey])
    }

}
