/*
 * Layers Boolean parsing over Map17: each collect runs the text flow and lets Map18Collector
 * convert every string it emits.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Parses the text of [SettingsRepositoryImplMap17] as a boolean. */
class SettingsRepositoryImplMap18(
    private val source: SettingsRepositoryImplMap17,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Parsing happens per emission, with no caching between snapshots.
        source.collect(SettingsRepositoryImplMap18Collector(collector))
    }
}
