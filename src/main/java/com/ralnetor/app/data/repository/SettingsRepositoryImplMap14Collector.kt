/*
 * Turns each upstream string into a VaultTimeout for the downstream collector.
 */
package com.ralnetor.app.data.repository

import com.ralnetor.app.domain.model.VaultTimeout
import kotlinx.coroutines.flow.FlowCollector

class SettingsRepositoryImplMap14Collector(
    private val downstream: FlowCollector<VaultTimeout?>,
) : FlowCollector<Any?> {

    override suspend fun emit(raw: Any?) {
        // A non-null value that is not a String fails this cast; null skips valueOf and is passed
        // on as null.
        val rawString = raw as String?
        downstream.emit(rawString?.let { VaultTimeout.valueOf(it) })
    }

}
