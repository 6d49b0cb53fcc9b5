/*
 * Matches each non-null string to the SortingOrder constant of exactly that name, with Descending
 * for null; valueOf throws on an unmatched name.
 */
package com.ralnetor.app.data.repository

import com.ralnetor.app.domain.model.SortingOrder
import kotlinx.coroutines.flow.FlowCollector

internal class SortingOrderFlowCollector(
    private val downstream: FlowCollector<SortingOrder>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) =
        downstream.emit(value?.let { SortingOrder.valueOf(it) } ?: SortingOrder.Descending)

}
