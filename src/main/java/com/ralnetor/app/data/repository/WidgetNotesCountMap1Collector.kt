/*
 * Emits, for every Preferences snapshot, the string stored under this widget's key, or null when
 * that key is unset.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class WidgetNotesCountMap1Collector(

  private val downstream: FlowCollector<String?>, private val widgetId: Int

) : FlowCollector<Preferences> { override suspend fun emit(preferences: Preferences) {

    // The key embeds widgetId, so widget 5 reads Widget_Notes_Count_5.
    downstream.emit(preferences[stringPreferencesKey("Widget_Notes_Count_$widgetId")])

} }
