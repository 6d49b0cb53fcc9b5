package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Narrows Map40's nullable auto-backup flag to non-null, with one emission per upstream value.
 */
class SettingsRepositoryMap41(private val `$this_map`: SettingsRepositoryMap40) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        `$this_map`.collect(SettingsRepositoryMap41Collector(collector))
    }
}
