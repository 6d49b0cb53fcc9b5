/*
 * A Compose card on the surface-variant colour that lays its content out in a column, under its
 * own restart group key.
 */
package com.ralnetor.app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import unnamed.ComposeContentLambda

/** A rounded card that groups the rows of one settings section. */
@JvmName("a")
@NonRestartableComposable
@Composable
fun Group(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    val composer = currentComposer.startRestartGroup(0x5e7740)
    // clip and shape use the same large shape, so the rows' ripples are cut at the rounded corners
    // too.
    Surface(
        modifier = modifier.fillMaxWidth().clip(MaterialTheme.shapes.large),
        color = MaterialTheme.colorScheme.surfaceVariant,
        shape = MaterialTheme.shapes.large,
    ) {
        Column(content = content)
    }
    // Stores the modifier and content for a restart when the group has a scope.
    composer.endRestartGroup()?.updateScope(ComposeContentLambda(modifier, content.asComposableLambda(), 0, 0).asRestart())
}
