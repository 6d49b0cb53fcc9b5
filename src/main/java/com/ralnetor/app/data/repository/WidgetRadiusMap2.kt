/*
 * Turns WidgetRadiusMap1's nullable strings into Int radii, parsed by WidgetRadiusMap2Collector
 * with a fallback of 16.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetRadiusMap2(

  private val upstream: WidgetRadiusMap1

) : Flow<Int> { override suspend fun collect(collector: FlowCollector<Int>) {

    upstream.collect(WidgetRadiusMap2Collector(collector))

} }
