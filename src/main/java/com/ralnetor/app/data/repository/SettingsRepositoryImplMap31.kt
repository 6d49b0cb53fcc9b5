/*
 * Turns a flow of nullable Booleans into non-null Booleans, so a setting never stored reads as
 * true.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Inlined `map { (it ?: true) }`. */
class SettingsRepositoryImplMap31(
    private val upstream: Flow<Boolean?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(SettingsRepositoryImplMap31Collector(collector))
}
