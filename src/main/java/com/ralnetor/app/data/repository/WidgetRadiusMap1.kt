/*
 * Reads one widget's radius setting as a raw string. Each collection subscribes to the Preferences
 * flow and passes every snapshot to WidgetRadiusMap1Collector.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetRadiusMap1(

  private val source: Flow<Preferences>, private val widgetId: Int

) : Flow<String?> { override suspend fun collect(collector: FlowCollector<String?>) {

    source.collect(WidgetRadiusMap1Collector(collector, widgetId))

} }
