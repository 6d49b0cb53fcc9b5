/*
 * Narrows a Preferences flow to one widget's nullable string setting, collecting upstream anew
 * through a fresh wrapping collector on each collect.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetAppIconEnabledFlow(
    private val upstream: Flow<Preferences>,
    private val widgetId: Int
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(WidgetAppIconEnabledCollector(collector, widgetId))
    }
}
