/*
 * Reads one widget's header string from a Preferences stream, emitting on every upstream emission,
 * even when this key is unchanged.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WidgetHeaderSource(
    private val source: Flow<Preferences>,
    private val widgetIndex: Int
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect { value ->
            val key = stringPreferencesKey("Widget_Header_$widgetIndex")
            collector.emit(value[key])
        }
    }
}
