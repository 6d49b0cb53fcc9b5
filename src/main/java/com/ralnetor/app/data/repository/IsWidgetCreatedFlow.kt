/*
 * Adapts the widget-created stream into booleans for collectors.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsWidgetCreatedFlow(
    private val source: WidgetCreatedFlow
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value ->
            collector.emit(value?.toBoolean() == true)
        }
    }
}
