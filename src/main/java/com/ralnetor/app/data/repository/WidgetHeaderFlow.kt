/*
 * Maps the header setting stream to booleans.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WidgetHeaderFlow(
    private val source: WidgetHeaderSource
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value ->
            collector.emit(value?.toBoolean() ?: true)
        }
    }
}
