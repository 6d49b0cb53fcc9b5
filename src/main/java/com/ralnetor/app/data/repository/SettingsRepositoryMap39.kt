/*
 * Wraps SettingsRepositoryMap38 so the exact-alarm flag reaches collectors as a non-null Boolean.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsRepositoryMap39(private val `$this_map`: SettingsRepositoryMap38) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each upstream snapshot produces exactly one emission here.
        `$this_map`.collect(SettingsRepositoryMap39Collector(collector))
    }
}
