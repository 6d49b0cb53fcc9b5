/*
 * A cold Flow of nullable Long: each collection collects the upstream again through a
 * WidgetFolderIdMap2Collector wrapping the caller's collector.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetFolderIdMap2(

  private val upstream: WidgetFolderIdMap1

) : Flow<Long?> { override suspend fun collect(collector: FlowCollector<Long?>) {

    upstream.collect(WidgetFolderIdMap2Collector(collector))

} }
