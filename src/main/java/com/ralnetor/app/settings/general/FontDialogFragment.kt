/*
 * Binds the shared choice sheet to the font setting: it lists Font.entries, marks the view model's
 * font and stores a tap through updateFont.
 */
package com.ralnetor.app.settings.general

import androidx.compose.runtime.Composable
import com.ralnetor.app.domain.model.Font
import com.ralnetor.app.settings.SettingsChoiceDialogFragment
import com.ralnetor.app.settings.SettingsViewModel
import com.ralnetor.app.settings.displayName
import note.colornote.notepad.reminder.app.R

/** Picks the notes' font. */
class FontDialogFragment : SettingsChoiceDialogFragment<Font>() {
    override val title = R.string.settings_font
    override val icon = R.drawable.ic_settings_font
    /**
     * Entries come in declaration order, so a new Font constant shows up here without further
     * changes.
     */
    override val choices = Font.entries
    override fun selected(viewModel: SettingsViewModel) = viewModel.font
    override fun onChoice(viewModel: SettingsViewModel, choice: Font) {
        viewModel.updateFont(choice)
    }

    @Composable
    override fun label(choice: Font) = choice.displayName()
}
