/*
 * Maps each stored widget string to a Boolean: null gives true, and otherwise only a
 * case-insensitive "true" gives true.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetAppIconEnabledBoolFlow(
    private val source: WidgetAppIconEnabledFlow
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(WidgetAppIconEnabledBoolCollector(collector))
    }
}
