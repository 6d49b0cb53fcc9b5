/*
 * Narrows a Preferences flow to the nullable string under this widget's Widget_Id key, wrapping
 * the collector anew on each collect call.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetCreatedFlow(
    private val upstream: Flow<Preferences>,
    private val widgetId: Int
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(WidgetCreatedCollector(collector, widgetId))
    }
}
