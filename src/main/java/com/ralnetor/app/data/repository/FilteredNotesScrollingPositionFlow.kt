/*
 * Adapts a Preferences flow into the nullable Int stored for one model; each collect call collects
 * upstream again through a fresh wrapping collector.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import com.ralnetor.app.filtered.FilteredItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredNotesScrollingPositionFlow(
    private val upstream: Flow<Preferences>,
    private val model: FilteredItemModel
) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(FilteredNotesScrollingPositionCollector(collector, model))
    }
}
