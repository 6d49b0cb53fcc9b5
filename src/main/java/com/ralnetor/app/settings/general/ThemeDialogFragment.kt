package com.ralnetor.app.settings.general

import androidx.compose.runtime.Composable
import com.ralnetor.app.domain.model.Theme
import com.ralnetor.app.settings.SettingsChoiceDialogFragment
import com.ralnetor.app.settings.SettingsViewModel
import com.ralnetor.app.settings.displayName
import note.colornote.notepad.reminder.app.R

/** Picks the app theme. */
class ThemeDialogFragment : SettingsChoiceDialogFragment<Theme>() {
    override val title = R.string.settings_theme
    override val icon = R.drawable.ic_settings_theme
    override val choices = Theme.entries
    override fun selected(viewModel: SettingsViewModel) = viewModel.theme
    override fun onChoice(viewModel: SettingsViewModel, choice: Theme) {
        viewModel.updateTheme(choice)
    }

    @Composable
    override fun label(choice: Theme) = choice.displayName()
}
