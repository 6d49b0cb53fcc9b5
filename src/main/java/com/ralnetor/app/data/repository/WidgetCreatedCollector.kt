/*
 * Forwards, for each Preferences snapshot, the string stored for this widget, or null when the key
 * is absent.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class WidgetCreatedCollector(
    private val collector: FlowCollector<String?>,
    private val widgetId: Int
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Widget id 3 reads the key Widget_Id_3.
        collector.emit(value[stringPreferencesKey("Widget_Id_$widgetId")])
    }
}
