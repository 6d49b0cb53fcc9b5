/*
 * Maps a stream of nullable strings to booleans by collecting upstream through
 * BooleanSettingFlowCollector, which converts each emitted value.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanSettingFlow(
    private val upstream: Flow<String?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanSettingFlowCollector(collector))
    }

}
