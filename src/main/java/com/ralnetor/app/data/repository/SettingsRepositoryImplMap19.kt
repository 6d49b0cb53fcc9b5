/*
 * Turns the Preferences flow into a Boolean flow, one emission per snapshot, with no text parsing
 * stage because the stored value is already Boolean.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Reads the flag stored under [SettingsKeys.flagKey], false when unset. */
class SettingsRepositoryImplMap19(
    private val source: Flow<Preferences>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each call subscribes to the source again.
        source.collect(SettingsRepositoryImplMap19Collector(collector))
    }
}
