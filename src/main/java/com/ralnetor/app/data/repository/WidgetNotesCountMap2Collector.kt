/*
 * Converts a nullable string to a Boolean: "TRUE" gives true, "no" gives false, and null defaults
 * to true.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.FlowCollector

class WidgetNotesCountMap2Collector(

  private val downstream: FlowCollector<Boolean>

) : FlowCollector<String?> { override suspend fun emit(value: String?) {

    downstream.emit(value?.toBoolean() ?: true)

} }
