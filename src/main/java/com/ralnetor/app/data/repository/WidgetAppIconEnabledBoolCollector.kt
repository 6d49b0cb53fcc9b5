package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal class WidgetAppIconEnabledBoolCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<String?> {

    /**
     * Only "true", ignoring case, gives true; "TRUE" is true, and "yes" or "1" are false.
     */
    override suspend fun emit(value: String?) {
        // The app icon is shown unless it was explicitly disabled
        collector.emit(value?.toBoolean() ?: true)
    }
}
