/*
 * Two Compose rows for sheets and settings groups. Both are clickable across their full width and
 * dimmed to half opacity when disabled. The ColumnScope variant adds an optional subtitle, uses
 * small vertical padding and tints only the icon, falling back to the primary colour. The other
 * variant tints icon and title alike, uses medium padding and has no defaults. Each wraps its body
 * in a restart group with its own key.
 */
package com.ralnetor.app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.ralnetor.app.theme.LocalDimensions
import unnamed.BottomSheetItemColumnComposable
import unnamed.BottomSheetItemComposable

/** A row of a sheet or settings group with a subtitle under its title. */
@JvmName("a")
@NonRestartableComposable
@Composable
fun ColumnScope.BottomSheetDialogItem(
    title: String,
    onClick: () -> Unit,
    icon: Painter,
    subtitle: String?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = Color.Unspecified,
) {
    val composer = currentComposer.startRestartGroup(0x5e7720)
    val dimensions = LocalDimensions.current
    // clickable comes before padding, so the tap area and ripple cover the padding too. alpha dims
    // the whole row, to 0.5 when enabled is false.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .alpha(if (enabled) 1F else 0.5F)
            .padding(horizontal = dimensions.medium, vertical = dimensions.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensions.medium),
    ) {
        // Color.Unspecified, the default, means the primary colour; the title keeps its theme
        // colour either way.
        Icon(icon, contentDescription = null, tint = if (color == Color.Unspecified) MaterialTheme.colorScheme.primary else color)
        Column {
            Text(text = title, style = MaterialTheme.typography.bodyLarge)
            // A null, empty or blank subtitle draws no second line, so the row shows only the
            // title.
            if (!subtitle.isNullOrBlank()) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
    // The receiving ColumnScope is passed to the restart object along with the other arguments.
    composer.endRestartGroup()?.updateScope(
        BottomSheetItemColumnComposable(this, title, onClick, icon, subtitle, modifier, enabled, color.value.toLong(), 0, 0).asRestart()
    )
}

/** A row of a sheet: the icon in [color] beside the title. */
@JvmName("b")
@NonRestartableComposable
@Composable
fun BottomSheetDialogItem(
    title: String,
    onClick: () -> Unit,
    icon: Painter,
    modifier: Modifier,
    enabled: Boolean,
    color: Color,
) {
    val composer = currentComposer.startRestartGroup(0x5e7721)
    val dimensions = LocalDimensions.current
    // Same modifier order as the subtitle row, but with medium vertical padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .alpha(if (enabled) 1F else 0.5F)
            .padding(horizontal = dimensions.medium, vertical = dimensions.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensions.medium),
    ) {
        // No fallback here: the colour, even an unspecified one, is passed straight to both icon
        // and text.
        Icon(icon, contentDescription = null, tint = color)
        Text(text = title, style = MaterialTheme.typography.bodyLarge, color = color)
    }
    composer.endRestartGroup()?.updateScope(
        BottomSheetItemComposable(title, onClick, icon, modifier, enabled, color.value.toLong(), 0).asRestart()
    )
}
