/*
 * Emits the stored string parsed as label ids, or an empty list for null.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal class WidgetLabelIdsCollector(
    private val downstream: FlowCollector<List<Long>>,
    private val repository: SettingsRepositoryImpl
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        downstream.emit(
            value
                ?.split(", ")
                ?.mapNotNull(String::toLongOrNull)
                ?: emptyList()
        )
    }

}
