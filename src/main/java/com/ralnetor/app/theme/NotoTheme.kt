package com.ralnetor.app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.ralnetor.app.components.asComposableLambda
import com.ralnetor.app.components.asRestart
import com.ralnetor.app.domain.model.Theme
import unnamed.ComposeContentLambda

private val LightColors = lightColorScheme(
    primary = Color(0xFF1565C0),
    onPrimary = Color.White,
    secondary = Color(0xFF00897B),
    background = Color(0xFFFAFAFA),
    surface = Color.White,
)

private val DarkColors = darkColorScheme(
    primary = Color(0xFF90CAF9),
    onPrimary = Color(0xFF0D1B2A),
    secondary = Color(0xFF80CBC4),
    background = Color(0xFF121212),
    surface = Color(0xFF1E1E1E),
)

/** The app's Material theme in the chosen [theme]; [Theme.System] follows the device. */
@JvmName("a")
@NonRestartableComposable
@Composable
fun NotoTheme(theme: Theme, content: @Composable () -> Unit) {
    val composer = currentComposer.startRestartGroup(0x5e7790)
    val isDark = when (theme) {
        Theme.System -> isSystemInDarkTheme()
        Theme.Light -> false
        Theme.Dark -> true
    }
    MaterialTheme(colorScheme = if (isDark) DarkColors else LightColors, content = content)
    composer.endRestartGroup()?.updateScope(ComposeContentLambda(theme, content.asComposableLambda(), 0, 1).asRestart())
}
