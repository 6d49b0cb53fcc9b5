/*
 * Exposes the per-model flow as non-null Ints; each downstream collector is wrapped so that a
 * missing value arrives as 0.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredNotesScrollingPositionIntFlow(
    private val source: FilteredNotesScrollingPositionFlow
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(FilteredNotesScrollingPositionIntCollector(collector))
    }
}
