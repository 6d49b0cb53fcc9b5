/*
 * Replaces a null value with 0 before forwarding, so downstream always receives an Int.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredNotesScrollingPositionIntCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        collector.emit(value ?: 0)
    }
}
