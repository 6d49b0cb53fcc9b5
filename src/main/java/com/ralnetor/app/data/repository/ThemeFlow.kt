/*
 * Converts a stream of stored names into Theme values, collecting upstream through
 * ThemeFlowCollector on every new collect call.
 */
package com.ralnetor.app.data.repository

import com.ralnetor.app.domain.model.Theme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeFlow(private val upstream: Flow<String?>) : Flow<Theme> {

    override suspend fun collect(collector: FlowCollector<Theme>) {
        upstream.collect(ThemeFlowCollector(collector))
    }

}
