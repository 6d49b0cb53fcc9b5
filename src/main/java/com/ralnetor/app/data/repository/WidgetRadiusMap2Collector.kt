package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every upstream value, null included, produces exactly one non-null Int downstream.
 */
class WidgetRadiusMap2Collector(

  private val downstream: FlowCollector<Int>

) : FlowCollector<String?> { override suspend fun emit(value: String?) {

    // Missing or unparsable values fall back to a radius of 16
    downstream.emit(value?.toIntOrNull() ?: 16)

} }
