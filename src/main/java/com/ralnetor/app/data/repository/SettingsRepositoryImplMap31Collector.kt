/*
 * Forwards each value unchanged except null, which becomes true; a stored false stays false.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.FlowCollector

/** Collector for SettingsRepositoryImplMap31. */
class SettingsRepositoryImplMap31Collector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) =
        downstream.emit(value ?: true)
}
