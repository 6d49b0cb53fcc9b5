/*
 * Forwards, for each Preferences snapshot it receives, the Int stored under this model's key to
 * the wrapped collector.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import com.ralnetor.app.filtered.FilteredItemModel
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredNotesScrollingPositionCollector(
    private val collector: FlowCollector<Int?>,
    private val model: FilteredItemModel
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A model with id 7 reads the key Filtered_Item_Model_7, and an absent key emits null.
        collector.emit(value[intPreferencesKey("Filtered_Item_Model_${model.id}")])
    }
}
