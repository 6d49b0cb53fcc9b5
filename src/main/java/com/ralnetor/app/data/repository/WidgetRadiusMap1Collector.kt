/*
 * On every Preferences snapshot, emits the string saved for one widget's radius, or null if that
 * key is unset.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class WidgetRadiusMap1Collector(

  private val downstream: FlowCollector<String?>, private val widgetId: Int

) : FlowCollector<Preferences> { override suspend fun emit(preferences: Preferences) {

    // Widget 3, for example, looks up the key Widget_Radius_3.
    downstream.emit(preferences[stringPreferencesKey("Widget_Radius_$widgetId")])

} }
