/*
 * Converts each string with toBoolean, so "TRUE" gives true, "yes" gives false, and null gives
 * true.
 */
package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanSettingFlowCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) =
        downstream.emit(value?.toBoolean() ?: true)

}
