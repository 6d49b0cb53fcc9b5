/*
 * Lists the vaulted folders in a dialog and keeps the list current. While the view is at least
 * started, it collects the view model's vaulted folders together with the notes counts and
 * rebuilds the list's models on each change. Model building is handed to a DialogActionFunction
 * with this fragment and the folders.
 */
package com.ralnetor.app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.databinding.FragmentVaultBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActionFunction0
import unnamed.DialogActionFunction

/** The vaulted folders, once the vault is open; a tap opens one. */
class MainVaultFragment : BaseDialogFragment() {

    val viewModel by viewModel<MainViewModel>()

    /** This dialog's destination, which a tapped folder replaces. */
    @Suppress("UNCHECKED_CAST")
    val destinationId = lazy(ActionFunction0(this, 4) as () -> Int?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentVaultBinding.inflate(inflater, container, false)
        binding.toolbar.titleText.setText(R.string.vault)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from the latest
            // values when it comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The counts are dropped but still combined in, so a change in any notes count
                // also rebuilds the list, not only a change in the folders.
                combine(viewModel.vaultedFolders, viewModel.notesCount) { folders, _ -> folders }.collect { folders ->
                    binding.recyclerView.withModels { DialogActionFunction(this@MainVaultFragment, folders, false, 2).invoke(this) }
                }
            }
        }
        return binding.root
    }
}
