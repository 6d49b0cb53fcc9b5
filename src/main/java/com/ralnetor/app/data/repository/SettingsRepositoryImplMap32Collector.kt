/*
 * Reads the Long setting from each preference snapshot and forwards it, emitting null when no
 * value is stored under that key.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Collector for SettingsRepositoryImplMap32. */
class SettingsRepositoryImplMap32Collector(
    private val downstream: FlowCollector<Long?>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        downstream.emit(value[SettingsKeys.longSettingKey])
}
