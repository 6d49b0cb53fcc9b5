/*
 * Forwards each Long unchanged and substitutes -4L when the value is null, so null becomes -4.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal class LongSettingWithDefaultFlowCollector(private val downstream: FlowCollector<Long>) :
    FlowCollector<Long?> {

    override suspend fun emit(value: Long?) =
        downstream.emit(value ?: -4L)

}
