package com.ralnetor.app.vault

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.databinding.LayoutDialogVaultPasscodeBinding
import com.ralnetor.app.settings.SettingsViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.SwitchingClickListener

/** Sets the vault passcode, or changes it after the current one is entered. */
class VaultPasscodeDialogFragment : BaseDialogFragment() {

    val viewModel by activityViewModel<SettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogVaultPasscodeBinding.inflate(inflater, container, false)
        // The current passcode is asked for only when one is set.
        binding.currentPasscodeInputLayout.isVisible = viewModel.vaultPasscode.value != null
        binding.saveButton.setOnClickListener(SwitchingClickListener(12, binding, this))
        return binding.root
    }
}
