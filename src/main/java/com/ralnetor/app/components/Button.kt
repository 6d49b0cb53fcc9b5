/*
 * A filled Material 3 button stretched to full width, its colours defaulting to the theme's
 * primary and onPrimary pair.
 */
package com.ralnetor.app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import unnamed.ButtonComposable

/** The app's full-width filled button. */
@JvmName("AppButton")
@NonRestartableComposable
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
) {
    // Opens the button's restart group under its own key.
    val composer = currentComposer.startRestartGroup(0x5e7730)
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
    ) {
        // The label uses titleSmall and takes its colour from the button's contentColor.
        Text(text = text, style = MaterialTheme.typography.titleSmall)
    }
    // The default colours were read from the theme at the call. The resolved values, not the
    // defaults, are stored for a restart as packed bits.
    composer.endRestartGroup()?.updateScope(
        ButtonComposable(text, onClick, modifier, containerColor.value.toLong(), contentColor.value.toLong(), 0, 0).asRestart()
    )
}
