/*
 * Turns a stream of stored names into SortingOrder values; each collect subscribes to upstream
 * again and converts every value through SortingOrderFlowCollector.
 */
package com.ralnetor.app.data.repository

import com.ralnetor.app.domain.model.SortingOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SortingOrderFlow(private val upstream: Flow<String?>) : Flow<SortingOrder> {

    override suspend fun collect(collector: FlowCollector<SortingOrder>) {
        upstream.collect(SortingOrderFlowCollector(collector))
    }

}
