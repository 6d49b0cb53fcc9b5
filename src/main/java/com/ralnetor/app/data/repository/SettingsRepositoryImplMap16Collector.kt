package com.ralnetor.app.data.repository

import kotlinx.coroutines.flow.FlowCollector

class SettingsRepositoryImplMap16Collector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Any?> {

    /**
     * A non-string value throws a ClassCastException before anything reaches downstream.
     */
    override suspend fun emit(raw: Any?) {
        // Null and anything other than "true" (any case) give false.
        downstream.emit((raw as String?)?.toBoolean() ?: false)
    }

}
