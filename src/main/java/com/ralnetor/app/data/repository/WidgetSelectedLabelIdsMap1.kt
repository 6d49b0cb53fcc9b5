/*
 * Yields the stored string for one widget and folder pair. Each collection subscribes to the
 * Preferences source through WidgetSelectedLabelIdsMap1Collector.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetSelectedLabelIdsMap1(

  private val source: Flow<Preferences>, private val widgetId: Int, private val folderId: Long

) : Flow<String?> { override suspend fun collect(collector: FlowCollector<String?>) {

    source.collect(WidgetSelectedLabelIdsMap1Collector(collector, widgetId, folderId))

} }
