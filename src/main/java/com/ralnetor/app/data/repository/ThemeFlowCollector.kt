/*
 * Resolves each non-null string to the Theme constant of exactly that name; null yields
 * Theme.System, and valueOf throws on unknown names.
 */
package com.ralnetor.app.data.repository

import com.ralnetor.app.domain.model.Theme
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeFlowCollector(
    private val downstream: FlowCollector<Theme>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) =
        downstream.emit(value?.let { Theme.valueOf(it) } ?: Theme.System)

}
