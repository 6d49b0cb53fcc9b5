/*
 * Wraps PreferenceStringFlow13 as a cold VaultTimeout flow, so each collect subscribes to the
 * source again and converts through Map14Collector.
 */
package com.ralnetor.app.data.repository

import com.ralnetor.app.domain.model.VaultTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the stored timeout name to a [VaultTimeout]. */
class SettingsRepositoryImplMap14(
    private val source: PreferenceStringFlow13,
) : Flow<VaultTimeout?> {

    override suspend fun collect(collector: FlowCollector<VaultTimeout?>) {
        // Each call gets a new collector, and collection suspends until the source completes.
        source.collect(SettingsRepositoryImplMap14Collector(collector))
    }
}
