package com.ralnetor.app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.ValueProvider

/** The spacing and sizes the app's composables share. */
data class Dimensions(
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 24.dp,
    val extraLarge: Dp = 32.dp,
    val iconSize: Dp = 24.dp,
    val elevation: Dp = 2.dp,
)

@Suppress("UNCHECKED_CAST")
val LocalDimensions = staticCompositionLocalOf(ValueProvider(1) as () -> Dimensions)
