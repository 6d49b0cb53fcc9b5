/*
 * Turns a stream of preference snapshots into a stream of the nullable Float screen brightness
 * value by wrapping each downstream collector.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Inlined `map { prefs -> prefs[key] }` over the preferences flow. */
class SettingsRepositoryImplMap34(
    private val upstream: Flow<Preferences>,
) : Flow<Float?> {

    override suspend fun collect(collector: FlowCollector<Float?>) =
        upstream.collect(SettingsRepositoryImplMap34Collector(collector))
}
