/*
 * Exposes one preference entry as a cold flow: every collect subscribes to the Preferences flow
 * and reads that key from each snapshot.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Reads the text stored under [SettingsKeys.otherTextFlagKey]. */
class SettingsRepositoryImplMap17(
    private val source: Flow<Preferences>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // Every snapshot is forwarded, so an unchanged value is emitted again.
        source.collect(SettingsRepositoryImplMap17Collector(collector))
    }
}
