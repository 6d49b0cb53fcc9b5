/*
 * Emits each incoming Boolean? as a non-null Boolean, one output per input, so collectors never
 * receive null.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.FlowCollector

class SettingsRepositoryMap37Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        // Unset preference defaults to false
        val pref = value ?: false
        collector.emit(pref)
    }
}
