/*
 * Turns a stream of preference snapshots into a stream of one nullable Boolean setting by wrapping
 * each downstream collector.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Inlined `map { prefs -> prefs[key] }` over the preferences flow. */
class SettingsRepositoryImplMap30(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean?> {

    /**
     * Each call starts its own upstream collection with a new wrapper.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) =
        upstream.collect(SettingsRepositoryImplMap30Collector(collector))
}
