/*
 * Maps the edit-button setting stream to booleans.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WidgetEditButtonFlow(
    private val source: WidgetEditButtonSource
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value ->
            collector.emit(value?.toBoolean() ?: true)
        }
    }
}
