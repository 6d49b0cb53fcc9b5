/*
 * Forwards, for each Preferences snapshot, the string stored for this widget, or null when the key
 * is absent.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class WidgetAppIconEnabledCollector(
    private val collector: FlowCollector<String?>,
    private val widgetId: Int
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Widget id 5 reads the key Widget_App_Icon_5.
        collector.emit(value[stringPreferencesKey("Widget_App_Icon_$widgetId")])
    }
}
