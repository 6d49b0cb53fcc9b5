/*
 * Removes nullability from a Long stream by routing every upstream value through
 * LongSettingWithDefaultFlowCollector, which supplies the fallback.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LongSettingWithDefaultFlow(private val upstream: Flow<Long?>) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(LongSettingWithDefaultFlowCollector(collector))
    }

}
