/*
 * Wraps SettingsRepositoryMap36 so the nullable lock flag reaches collectors as a plain Boolean.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsRepositoryMap37(private val `$this_map`: SettingsRepositoryMap36) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Data runs from Preferences, through Map36's key lookup, then through the null default.
        `$this_map`.collect(SettingsRepositoryMap37Collector(collector))
    }
}
