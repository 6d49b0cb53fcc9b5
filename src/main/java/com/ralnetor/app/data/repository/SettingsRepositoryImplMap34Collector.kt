/*
 * Reads the stored screen brightness Float from each snapshot and forwards it, or null when that
 * key has no value.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Collector for SettingsRepositoryImplMap34. */
class SettingsRepositoryImplMap34Collector(
    private val downstream: FlowCollector<Float?>,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) =
        downstream.emit(value[SettingsKeys.screenBrightnessKey])
}
