package com.ralnetor.app.settings.vault

import androidx.compose.runtime.Composable
import com.ralnetor.app.domain.model.VaultTimeout
import com.ralnetor.app.settings.SettingsChoiceDialogFragment
import com.ralnetor.app.settings.SettingsViewModel
import com.ralnetor.app.settings.displayName
import note.colornote.notepad.reminder.app.R

/** Picks when the opened vault closes again. */
class VaultTimeoutDialogFragment : SettingsChoiceDialogFragment<VaultTimeout>() {
    override val title = R.string.settings_vault_timeout
    override val icon = R.drawable.ic_settings_timer
    override val choices = VaultTimeout.entries
    override fun selected(viewModel: SettingsViewModel) = viewModel.vaultTimeout
    override fun onChoice(viewModel: SettingsViewModel, choice: VaultTimeout) {
        viewModel.updateVaultTimeout(choice)
    }

    @Composable
    override fun label(choice: VaultTimeout) = choice.displayName()
}
