/*
 * Gives the settings screens their shared pieces: row and title composables that take spacing from
 * LocalDimensions and colors and text styles from MaterialTheme, and helpers that map setting
 * enums to display strings. The rows hold no state. What they show comes from the caller's
 * collected flows, and a tap only reports back through a callback.
 */
package com.ralnetor.app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.ralnetor.app.domain.model.Font
import com.ralnetor.app.domain.model.ScreenBrightnessLevel
import com.ralnetor.app.domain.model.Theme
import com.ralnetor.app.domain.model.VaultTimeout
import com.ralnetor.app.theme.LocalDimensions
import note.colornote.notepad.reminder.app.R

/** A settings row with a switch; a tap anywhere on the row runs [onClick]. */
@Composable
internal fun SwitchItem(title: String, icon: Painter, checked: Boolean, onClick: () -> Unit, subtitle: String? = null) {
    val dimensions = LocalDimensions.current
    // The whole row is a single toggleable target with the switch role. onValueChange drops the
    // new value and calls onClick, so the caller must flip the stored setting itself, and checked
    // only changes once the caller's state does.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Switch, onValueChange = { onClick() })
            .padding(horizontal = dimensions.medium, vertical = dimensions.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensions.medium),
    ) {
        // No content description: the icon is decorative, and the title text names the row for
        // accessibility.
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        // Weight 1F lets the texts take the free width and pushes the switch to the row's end.
        Column(modifier = Modifier.weight(1F)) {
            Text(text = title, style = MaterialTheme.typography.bodyLarge)
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
        // A null onCheckedChange leaves the switch unclickable on its own, so a tap on it goes to
        // the row's toggleable and the row's action runs once.
        Switch(checked = checked, onCheckedChange = null)
    }
}

/** The small title above a group of settings. */
@Composable
internal fun GroupTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = LocalDimensions.current.small),
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.colorScheme.primary,
    )
}

/** A screen's Java action (a Function0 with its kind) as a click callback. */
internal fun Function0<*>.asUnit(): () -> Unit = { invoke() }

/**
 * The when covers every enum constant, so a new Theme constant fails to compile until it gets a
 * string here.
 */
@Composable
internal fun Theme.displayName(): String = stringResource(
    when (this) {
        Theme.System -> R.string.settings_theme_system
        Theme.Light -> R.string.settings_theme_light
        Theme.Dark -> R.string.settings_theme_dark
    }
)

@Composable
internal fun Font.displayName(): String = stringResource(
    when (this) {
        Font.Default -> R.string.settings_font_default
        Font.Monospace -> R.string.settings_font_monospace
    }
)

@Composable
internal fun VaultTimeout.displayName(): String = stringResource(
    when (this) {
        VaultTimeout.Immediately -> R.string.settings_vault_timeout_immediately
        VaultTimeout.OnAppClose -> R.string.settings_vault_timeout_on_app_close
        VaultTimeout.After1Hour -> R.string.settings_vault_timeout_1_hour
        VaultTimeout.After4Hours -> R.string.settings_vault_timeout_4_hours
        VaultTimeout.After12Hours -> R.string.settings_vault_timeout_12_hours
    }
)

/**
 * Composable because stringResource reads the current configuration's resources, so the label
 * follows the app's locale.
 */
@Composable
internal fun ScreenBrightnessLevel.displayName(): String = stringResource(
    when (this) {
        ScreenBrightnessLevel.System -> R.string.settings_brightness_system
        ScreenBrightnessLevel.VeryLow -> R.string.settings_brightness_very_low
        ScreenBrightnessLevel.Low -> R.string.settings_brightness_low
        ScreenBrightnessLevel.Medium -> R.string.settings_brightness_medium
        ScreenBrightnessLevel.High -> R.string.settings_brightness_high
        ScreenBrightnessLevel.VeryHigh -> R.string.settings_brightness_very_high
    }
)
