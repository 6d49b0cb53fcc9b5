/*
 * Reads the Boolean setting from each preference snapshot and forwards it, passing null downstream
 * when the key holds no value.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Collector for SettingsRepositoryImplMap30. */
class SettingsRepositoryImplMap30Collector(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        downstream.emit(value[SettingsKeys.booleanSettingKey])
}
