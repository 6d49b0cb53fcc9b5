/*
 * Passes each Boolean? on as a non-null Boolean, one emission per input, with true and false
 * unchanged.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.FlowCollector

class SettingsRepositoryMap39Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        // Unset preference defaults to true
        val pref = value ?: true
        collector.emit(pref)
    }
}
