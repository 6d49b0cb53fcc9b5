/*
 * Null becomes -1L and every other value passes through, so a stored -1 and a missing value look
 * alike downstream.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.FlowCollector

/** Collector for SettingsRepositoryImplMap33. */
class SettingsRepositoryImplMap33Collector(
    private val downstream: FlowCollector<Long>,
) : FlowCollector<Long?> {

    override suspend fun emit(value: Long?) =
        downstream.emit(value ?: -1L)
}
