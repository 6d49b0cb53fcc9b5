/*
 * Maps a stored name to a VaultTimeout with valueOf and null to Immediately; an unknown name makes
 * emit throw IllegalArgumentException.
 */
package com.ralnetor.app.data.repository

import com.ralnetor.app.domain.model.VaultTimeout
import kotlinx.coroutines.flow.FlowCollector

internal class VaultTimeoutCollector(
    private val downstream: FlowCollector<VaultTimeout>
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) =
        downstream.emit(
            if (value != null) VaultTimeout.valueOf(value)
            else VaultTimeout.Immediately
        )

}
