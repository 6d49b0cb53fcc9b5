/*
 * Each collect call starts collecting the preference source and hands every snapshot to a new
 * SettingsConfigCollector, which gets both the caller's collector and the repository.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import com.ralnetor.app.domain.model.SettingsConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the stored preferences into a single SettingsConfig flow.
 */
internal class SettingsConfigFlow(
    private val source: Flow<Preferences>,
    private val repository: SettingsRepositoryImpl
) : Flow<SettingsConfig> {
    override suspend fun collect(collector: FlowCollector<SettingsConfig>) {
        source.collect(SettingsConfigCollector(collector, repository))
    }
}
