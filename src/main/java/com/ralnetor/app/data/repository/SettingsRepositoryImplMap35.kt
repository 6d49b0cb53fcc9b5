package com.ralnetor.app.data.repository

import com.ralnetor.app.domain.model.ScreenBrightnessLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Inlined map from a stored brightness value to the matching [ScreenBrightnessLevel], or System if none matches. */
class SettingsRepositoryImplMap35(
    private val upstream: Flow<Float?>,
) : Flow<ScreenBrightnessLevel> {

    /**
     * Each upstream value yields exactly one level, never null, so collectors need no null
     * handling.
     */
    override suspend fun collect(collector: FlowCollector<ScreenBrightnessLevel>) =
        upstream.collect(SettingsRepositoryImplMap35Collector(collector))
}
