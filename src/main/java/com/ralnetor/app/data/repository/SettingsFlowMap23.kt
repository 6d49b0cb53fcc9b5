package com.ralnetor.app.data.repository

import com.ralnetor.app.domain.model.FolderListSortingType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mapper: String? -> FolderListSortingType
 * Converts stored folder sorting preference string to enum.
 */
class SettingsFlowMap23(
    private val upstream: SettingsFlowMap22
) : Flow<FolderListSortingType> {

    override suspend fun collect(collector: FlowCollector<FolderListSortingType>) {
        // Collecting this also collects upstream and its Preferences source, so exceptions and
        // cancellation pass through both.
        upstream.collect(SettingsFlowMap23Collector(collector))
    }
}
