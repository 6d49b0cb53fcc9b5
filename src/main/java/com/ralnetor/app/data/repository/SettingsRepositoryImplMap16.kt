/*
 * Layers Boolean parsing over Map15: each collect runs the text flow and lets Map16Collector
 * convert every string it emits.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Parses the text of [SettingsRepositoryImplMap15] as a boolean. */
class SettingsRepositoryImplMap16(
    private val source: SettingsRepositoryImplMap15,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Parsing happens per emission, with no caching between snapshots.
        source.collect(SettingsRepositoryImplMap16Collector(collector))
    }
}
