/*
 * A dialog that checks a typed vault passcode and opens the vault when it matches. The typed text
 * is hashed with hash before it is compared, so the value held in MainViewModel.vaultPasscode has
 * to be in digest form for any match. When the check passes, the dialog either replaces the main
 * menu with the vault's folders or hands a flag back to the screen that opened it.
 */
package com.ralnetor.app.vault

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.databinding.LayoutDialogValidateVaultPasscodeBinding
import com.ralnetor.app.main.MainViewModel
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.hash
import com.ralnetor.app.util.hideKeyboard
import androidx.navigation.navOptions
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.PasscodeClickListener
import unnamed.VaultPasscodeEditorActionListener

/**
 * Asks for the vault passcode. A right one opens the vault: from the main menu it goes on to the
 * vault's folders, elsewhere the previous screen is told under "IsPasscodeValid".
 */
class ValidateVaultPasscodeDialogFragment : BaseDialogFragment() {

    /**
     * viewModel() ties this MainViewModel to the dialog rather than the activity; vaultPasscode is
     * read from this instance and openVault is called on it.
     */
    val viewModel by viewModel<MainViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogValidateVaultPasscodeBinding.inflate(inflater, container, false)
        binding.primaryButton.setOnClickListener(PasscodeClickListener(this, binding, 0))
        binding.secondaryButton.setOnClickListener(PasscodeClickListener(this, binding, 1))
        binding.passcodeEditText.setOnEditorActionListener(VaultPasscodeEditorActionListener(this, binding))
        return binding.root
    }

    fun onPrimaryButtonClick(binding: LayoutDialogValidateVaultPasscodeBinding) {
        validatePasscode(binding)
    }

    fun onSecondaryButtonClick(binding: LayoutDialogValidateVaultPasscodeBinding) {
        activity?.hideKeyboard(binding.passcodeEditText)
        dismiss()
    }

    fun validatePasscode(binding: LayoutDialogValidateVaultPasscodeBinding) {
        // A null text becomes an empty string, which the blank check below rejects.
        val passcode = binding.passcodeEditText.text?.toString().orEmpty()
        when {
            // Empty or whitespace-only input is rejected with its own message, without being
            // hashed.
            passcode.isBlank() -> binding.passcodeInputLayout.error = getString(R.string.passcode_empty_message)
            // On a mismatch the error is shown and the dialog stays open; a null stored value
            // never equals a digest, so every input fails in that case.
            hash(passcode) != viewModel.vaultPasscode.value -> binding.passcodeInputLayout.error = getString(R.string.passcode_doesnt_match)
            else -> {
                // Clears any error left by an earlier failed attempt.
                binding.passcodeInputLayout.error = null
                activity?.hideKeyboard(binding.passcodeEditText)
                // openVault runs before either navigation branch below.
                viewModel.openVault()
                val navController = findNavControllerOrNull()
                val previous = navController?.previousBackStackEntry
                // From the main menu dialog, popUpTo with inclusive removes that dialog and this
                // one, then pushes the vault screen, so Back does not return to the menu.
                if (previous?.destination?.id == R.id.mainDialogFragment) {
                    navController.navigate(
                        R.id.mainVaultFragment,
                        null,
                        navOptions { popUpTo(R.id.mainDialogFragment) { inclusive = true } },
                    )
                } else {
                    // Other callers read the flag from their own SavedStateHandle under this key;
                    // with no nav controller or no previous entry, nothing is set and the dialog
                    // just closes.
                    previous?.savedStateHandle?.set("IsPasscodeValid", true)
                    dismiss()
                }
            }
        }
    }
}
