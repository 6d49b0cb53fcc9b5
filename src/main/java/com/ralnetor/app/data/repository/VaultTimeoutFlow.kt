/*
 * Chains PreferenceStringFlow11 into VaultTimeoutCollector, so collectors get one VaultTimeout per
 * preference snapshot, with Immediately when the key is unset.
 */
package com.ralnetor.app.data.repository

import com.ralnetor.app.domain.model.VaultTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VaultTimeoutFlow(
    private val source: PreferenceStringFlow11
) : Flow<VaultTimeout> {
    override suspend fun collect(collector: FlowCollector<VaultTimeout>) {
        source.collect(VaultTimeoutCollector(collector))
    }
}
