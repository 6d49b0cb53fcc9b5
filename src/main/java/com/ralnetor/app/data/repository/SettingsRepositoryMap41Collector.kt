/*
 * Turns each Boolean? into a non-null Boolean, passing true and false unchanged and emitting once
 * per input.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.FlowCollector

class SettingsRepositoryMap41Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        // Unset preference defaults to true
        val pref = value ?: true
        collector.emit(pref)
    }
}
