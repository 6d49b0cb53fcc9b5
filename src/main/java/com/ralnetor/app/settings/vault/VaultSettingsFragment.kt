package com.ralnetor.app.settings.vault

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralnetor.app.components.BottomSheetDialogItem
import com.ralnetor.app.components.Group
import com.ralnetor.app.components.Screen
import com.ralnetor.app.settings.SettingsViewModel
import com.ralnetor.app.settings.SwitchItem
import com.ralnetor.app.settings.asUnit
import com.ralnetor.app.settings.displayName
import com.ralnetor.app.theme.LocalDimensions
import com.ralnetor.app.theme.NotoTheme
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActionFunction
import unnamed.VaultSettingsAction
import unnamed.VaultSettingsCallback

/** The vault's settings: its passcode, when it closes, opening on launch, and turning it off. */
class VaultSettingsFragment : Fragment() {

    @JvmField
    val viewModelLazy: Lazy<SettingsViewModel> = viewModel()

    private val viewModel by viewModelLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(inflater.context)
        val disableVault = VaultSettingsCallback(this, composeView, inflater.context)
        return composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val theme by viewModel.theme.collectAsState()
                val vaultTimeout by viewModel.vaultTimeout.collectAsState()
                val isAppLockOnLaunch by viewModel.isAppLockOnLaunch.collectAsState()
                NotoTheme(theme) {
                    Screen(
                        fragment = this@VaultSettingsFragment,
                        title = stringResource(R.string.settings_vault),
                        modifier = Modifier,
                        subtitle = null,
                        onClick = {},
                        actions = {},
                        bottomBar = {},
                        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.medium),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Group(Modifier) {
                            BottomSheetDialogItem(
                                title = stringResource(R.string.settings_vault_passcode),
                                onClick = VaultSettingsAction(this@VaultSettingsFragment, 0).asUnit(),
                                icon = painterResource(R.drawable.ic_settings_vault),
                                subtitle = stringResource(R.string.settings_vault_passcode_description),
                            )
                            BottomSheetDialogItem(
                                title = stringResource(R.string.settings_vault_timeout),
                                onClick = VaultSettingsAction(this@VaultSettingsFragment, 1).asUnit(),
                                icon = painterResource(R.drawable.ic_settings_timer),
                                subtitle = vaultTimeout.displayName(),
                            )
                            SwitchItem(
                                stringResource(R.string.settings_vault_open_on_launch),
                                painterResource(R.drawable.ic_settings_toggle),
                                isAppLockOnLaunch,
                                VaultSettingsAction(this@VaultSettingsFragment, 2).asUnit(),
                            )
                        }
                        Group(Modifier) {
                            BottomSheetDialogItem(
                                title = stringResource(R.string.settings_disable_vault),
                                onClick = { confirmDisableVault(disableVault) },
                                icon = painterResource(R.drawable.ic_round_vault_off_24),
                                subtitle = null,
                                color = MaterialTheme.colorScheme.error,
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val back = ActionFunction(this, 0)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { back(this) }
    }

    /** Asks before the vault is turned off; the answer's button goes to [onConfirm]. */
    private fun confirmDisableVault(onConfirm: VaultSettingsCallback) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.settings_disable_vault)
            .setMessage(R.string.settings_disable_vault_message)
            .setPositiveButton(R.string.settings_disable) { _, which -> onConfirm.invoke(which) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
