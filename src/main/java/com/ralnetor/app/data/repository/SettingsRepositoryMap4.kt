/*
 * Adapts a Preferences flow into a String? flow carrying the KEY_THEME_MODE entry, with no default
 * applied.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsRepositoryMap4(private val `$this_map`: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Upstream collection starts only when this flow is collected.
        `$this_map`.collect(SettingsRepositoryMap4Collector(collector))
    }
}
