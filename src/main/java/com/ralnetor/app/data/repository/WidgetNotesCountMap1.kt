/*
 * Exposes one widget's notes-count setting as a nullable string. Each collection subscribes to the
 * Preferences source and routes every snapshot through WidgetNotesCountMap1Collector.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetNotesCountMap1(

  private val source: Flow<Preferences>, private val widgetId: Int

) : Flow<String?> { override suspend fun collect(collector: FlowCollector<String?>) {

    source.collect(WidgetNotesCountMap1Collector(collector, widgetId))

} }
