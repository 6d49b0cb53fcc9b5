package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.FlowCollector

class WidgetFolderIdMap2Collector(
  private val downstream: FlowCollector<Long?>
) : FlowCollector<String?> { override suspend fun emit(value: String?) {
    // No stored value, or text that is not a number, gives no folder.
    downstream.emit(value?.toLongOrNull())
} }
