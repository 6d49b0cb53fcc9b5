package com.ralnetor.app.settings.readingmode

import androidx.compose.runtime.Composable
import com.ralnetor.app.domain.model.ScreenBrightnessLevel
import com.ralnetor.app.settings.SettingsChoiceDialogFragment
import com.ralnetor.app.settings.SettingsViewModel
import com.ralnetor.app.settings.displayName
import note.colornote.notepad.reminder.app.R

/** Picks the screen brightness of the reading mode. */
class ScreenBrightnessLevelDialogFragment : SettingsChoiceDialogFragment<ScreenBrightnessLevel>() {
    override val title = R.string.settings_screen_brightness
    override val icon = R.drawable.ic_settings_brightness
    override val choices = ScreenBrightnessLevel.entries
    override fun selected(viewModel: SettingsViewModel) = viewModel.screenBrightnessLevel
    override fun onChoice(viewModel: SettingsViewModel, choice: ScreenBrightnessLevel) {
        viewModel.updateScreenBrightnessLevel(choice)
    }

    @Composable
    override fun label(choice: ScreenBrightnessLevel) = choice.displayName()
}
