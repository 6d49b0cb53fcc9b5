/*
 * Reads one widget's edit-button string from a Preferences stream, emitting once per upstream
 * emission, and null when the key is absent.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WidgetEditButtonSource(
    private val source: Flow<Preferences>,
    private val widgetIndex: Int
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect { value ->
            val key = stringPreferencesKey("Widget_Edit_Button$widgetIndex")
            collector.emit(value[key])
        }
    }
}
