/*
 * Converts each stored sorting name into a FolderListSortingType and falls back to CreationDate
 * when nothing is stored.
 */
package com.ralnetor.app.data.repository

import com.ralnetor.app.domain.model.FolderListSortingType

import kotlinx.coroutines.flow.FlowCollector

class SettingsFlowMap23Collector(
    private val downstream: FlowCollector<FolderListSortingType>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val stringValue = value
        val type = if (stringValue != null) {
            // A name that is unknown or cased differently makes valueOf throw
            // IllegalArgumentException, which ends the collection.
            FolderListSortingType.valueOf(stringValue)
        } else {
            FolderListSortingType.CreationDate
        }
        downstream.emit(type)
    }
}
