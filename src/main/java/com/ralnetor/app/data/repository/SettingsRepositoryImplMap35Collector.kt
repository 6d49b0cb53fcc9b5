/*
 * Maps each stored brightness to the matching ScreenBrightnessLevel.
 */
package com.ralnetor.app.data.repository

import com.ralnetor.app.domain.model.ScreenBrightnessLevel
import kotlinx.coroutines.flow.FlowCollector

/** Collector for SettingsRepositoryImplMap35. */
class SettingsRepositoryImplMap35Collector(
    private val downstream: FlowCollector<ScreenBrightnessLevel>,
) : FlowCollector<Float?> {

    /**
     * Null never matches any entry, so a missing value also emits System; matching is exact Float
     * equality, and the first entry in declaration order wins.
     */
    override suspend fun emit(value: Float?) =
        downstream.emit(
            ScreenBrightnessLevel.entries.firstOrNull { value != null && it.brightness == value }
                ?: ScreenBrightnessLevel.System
        )
}
