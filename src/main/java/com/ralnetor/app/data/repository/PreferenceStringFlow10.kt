/*
 * Each collect call starts a new collection of the Preferences source and relays stringSettingKey
 * values through PreferenceStringCollector10.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceStringFlow10(
    private val source: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(PreferenceStringCollector10(collector))
    }
}
