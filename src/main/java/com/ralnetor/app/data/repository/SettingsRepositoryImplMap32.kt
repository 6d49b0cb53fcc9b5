/*
 * Turns a stream of preference snapshots into a stream of one nullable Long setting by wrapping
 * each downstream collector.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

/** Inlined `map { prefs -> prefs[key] }` over the preferences flow. */
class SettingsRepositoryImplMap32(
    private val upstream: Flow<Preferences>,
) : Flow<Long?> {

    /**
     * Each call starts its own upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<Long?>) =
        upstream.collect(SettingsRepositoryImplMap32Collector(collector))
}
