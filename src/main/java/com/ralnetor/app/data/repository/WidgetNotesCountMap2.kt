/*
 * Chains onto WidgetNotesCountMap1, turning its nullable strings into Booleans through
 * WidgetNotesCountMap2Collector on every collection.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetNotesCountMap2(

  private val upstream: WidgetNotesCountMap1

) : Flow<Boolean> { override suspend fun collect(collector: FlowCollector<Boolean>) {

    upstream.collect(WidgetNotesCountMap2Collector(collector))

} }
