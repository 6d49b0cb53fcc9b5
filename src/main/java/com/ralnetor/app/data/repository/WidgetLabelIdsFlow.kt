/*
 * Each collect call collects the nullable string source through WidgetLabelIdsCollector, which
 * delivers one parsed List<Long> of ids per upstream emission.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WidgetLabelIdsFlow(
    private val source: Flow<String?>,
    private val repository: SettingsRepositoryImpl
) : Flow<List<Long>> {
    override suspend fun collect(collector: FlowCollector<List<Long>>) {
        source.collect(WidgetLabelIdsCollector(collector, repository))
    }
}
