/*
 * Public cold flow of secondStringSettingKey values; each collect call runs source.collect with a
 * fresh PreferenceStringCollector13 wrapping the caller's collector.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceStringFlow13(
    private val source: Flow<Preferences>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(PreferenceStringCollector13(collector))
    }
}
