/*
 * Turns a flow of nullable Longs into non-null Longs, using -1 where no value is stored.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Inlined `map { (it ?: -1L) }`. */
class SettingsRepositoryImplMap33(
    private val upstream: Flow<Long?>,
) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) =
        upstream.collect(SettingsRepositoryImplMap33Collector(collector))
}
