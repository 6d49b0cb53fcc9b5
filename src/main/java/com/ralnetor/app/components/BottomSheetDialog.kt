/*
 * Draws the inside of the app's bottom sheets in Compose. BottomSheetDialog stacks DragHandle,
 * then BottomSheetHeader when an icon is given or BottomSheetText otherwise, then a scrolling
 * column. One scroll state feeds both that column and the check that decides the header's
 * elevation. Each of the four composables opens a restart group under its own key. When that group
 * ends with a scope, it registers an object built from its own arguments for redrawing it.
 */
package com.ralnetor.app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnetor.app.theme.LocalDimensions
import unnamed.BottomSheetDialogComposable
import unnamed.BottomSheetDialogComposable2
import unnamed.BottomSheetDialogLambda
import unnamed.BottomSheetTextComposable
import unnamed.ScrollBackwardCheck

/**
 * The content of a [BaseDialogFragment]'s bottom sheet: a drag handle, a header with the icon and
 * title that lifts once the content is scrolled, then the scrolling [content].
 */
@JvmName("a")
@NonRestartableComposable
@Composable
fun BottomSheetDialog(
    fragment: BaseDialogFragment,
    title: String,
    modifier: Modifier = Modifier,
    tint: Color? = null,
    icon: Painter? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Opens this function's restart group; every path must reach endRestartGroup below so the
    // groups stay balanced.
    val composer = currentComposer.startRestartGroup(RESTART_DIALOG)
    val dimensions = LocalDimensions.current
    // Shared by the scrolling column and the check, so the header reacts to the same scroll that
    // moves the content.
    val scrollState = rememberScrollState()
    // Keyed on the scroll state, so one check object lives as long as that state.
    val check = remember(scrollState) { ScrollBackwardCheck(scrollState, 0) }
    // derivedStateOf recomposes readers only when the check's Boolean result flips, not on every
    // scrolled pixel.
    val isScrolled by remember(check) { derivedStateOf { check.invoke() as Boolean } }
    // Keyed on the fragment, so it runs once per fragment. The safe cast leaves the sheet as it is
    // when the dialog is missing or of another type.
    LaunchedEffect(fragment) {
        // Opens the sheet fully, so a long list is not cut at the peek height.
        (fragment.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
    Column(modifier = modifier.fillMaxWidth()) {
        DragHandle(MaterialTheme.colorScheme.outline, Modifier.align(Alignment.CenterHorizontally))
        // Only the icon header carries the elevation: scrolled gives 4 dp of shadow, unscrolled 0.
        // The plain title never lifts.
        if (icon != null) {
            BottomSheetHeader(title, icon, tint, if (isScrolled) 4F else 0F, Modifier)
        } else {
            BottomSheetText(title, MaterialTheme.colorScheme.onSurface, Modifier.padding(dimensions.medium))
        }
        // Only this inner column scrolls, so the handle and header stay in place above it.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(bottom = dimensions.medium),
            content = content,
        )
    }
    // endRestartGroup returns null when nothing inside can trigger a redraw. Otherwise the scope
    // gets an object holding this call's arguments, the content among them.
    composer.endRestartGroup()?.updateScope(
        BottomSheetDialogComposable2(fragment, title, modifier, tint, icon, content.asComposableLambda(), 0, 0).asRestart()
    )
}

/** The sheet's header: the icon in [color] (the primary colour when null) beside the title. */
@JvmName("b")
@NonRestartableComposable
@Composable
fun BottomSheetHeader(title: String, icon: Painter, color: Color?, elevation: Float, modifier: Modifier) {
    val composer = currentComposer.startRestartGroup(RESTART_HEADER)
    val dimensions = LocalDimensions.current
    // The elevation Float becomes dp; for example, 4F gives a 4.dp shadow.
    Surface(modifier = modifier.fillMaxWidth(), shadowElevation = elevation.dp) {
        Row(
            modifier = Modifier.padding(dimensions.medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimensions.medium),
        ) {
            // A null color falls back to the theme's primary colour.
            Icon(icon, contentDescription = null, tint = color ?: MaterialTheme.colorScheme.primary)
            Text(text = title, style = MaterialTheme.typography.titleMedium)
        }
    }
    composer.endRestartGroup()?.updateScope(BottomSheetDialogComposable(title, icon, color, elevation, modifier, 0).asRestart())
}

/** A text line of the sheet in [color]. */
@JvmName("d")
@NonRestartableComposable
@Composable
fun BottomSheetText(text: String, color: Color, modifier: Modifier) {
    val composer = currentComposer.startRestartGroup(RESTART_TEXT)
    Text(text = text, modifier = modifier, color = color, style = MaterialTheme.typography.titleMedium)
    // Colours reach the restart object as their packed bits, from Color.value converted to Long.
    composer.endRestartGroup()?.updateScope(BottomSheetTextComposable(text, color.value.toLong(), modifier, 0).asRestart())
}

/** The small rounded bar at the top of the sheet. */
@JvmName("DragHandle")
@NonRestartableComposable
@Composable
fun DragHandle(color: Color, modifier: Modifier) {
    val composer = currentComposer.startRestartGroup(RESTART_DRAG_HANDLE)
    // A 32 by 4 dp bar with 8 dp above and below, so the handle takes 20 dp of height; CircleShape
    // rounds its ends.
    Box(
        modifier = modifier
            .padding(vertical = 8.dp)
            .size(width = 32.dp, height = 4.dp)
            .background(color, CircleShape)
    )
    composer.endRestartGroup()?.updateScope(BottomSheetDialogLambda(color.value.toLong(), modifier, 0).asRestart())
}

/**
 * Group keys, one per composable, so the four restart groups are told apart.
 */
private const val RESTART_DIALOG = 0x5e7710
private const val RESTART_HEADER = 0x5e7711
private const val RESTART_TEXT = 0x5e7712
private const val RESTART_DRAG_HANDLE = 0x5e7713
