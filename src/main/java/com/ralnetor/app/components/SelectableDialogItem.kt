package com.ralnetor.app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.ralnetor.app.theme.LocalDimensions
import unnamed.SelectableDialogItemComposable

/** One choice of a single-choice dialog: a radio button and its content. */
@JvmName("a")
@NonRestartableComposable
@Composable
fun SelectableDialogItem(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    content: @Composable RowScope.() -> Unit,
) {
    val composer = currentComposer.startRestartGroup(0x5e7760)
    val dimensions = LocalDimensions.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .selectable(selected = selected, enabled = enabled, role = Role.RadioButton, onClick = onClick)
            .padding(horizontal = dimensions.medium, vertical = dimensions.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensions.medium),
    ) {
        RadioButton(selected = selected, onClick = null, enabled = enabled)
        content()
    }
    composer.endRestartGroup()?.updateScope(
        SelectableDialogItemComposable(selected, onClick, modifier, enabled, content.asComposableLambda(), 0).asRestart()
    )
}
