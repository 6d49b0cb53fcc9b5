/*
 * Shows the archived folders in a list titled Archive, rebuilt while the view is at least started.
 * Each rebuild hands the folders to DialogActionFunction together with this fragment.
 * destinationId is computed lazily by ActionFunction0 on first read.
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
import com.ralnetor.app.databinding.FragmentArchiveBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActionFunction0
import unnamed.DialogActionFunction

/** The archived folders; a tap opens one. */
class MainArchiveFragment : BaseDialogFragment() {

    val viewModel by viewModel<MainViewModel>()

    /** This dialog's destination, which a tapped folder replaces. */
    @Suppress("UNCHECKED_CAST")
    val destinationId = lazy(ActionFunction0(this, 3) as () -> Int?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentArchiveBinding.inflate(inflater, container, false)
        binding.toolbar.titleText.setText(R.string.archive)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The counts are dropped, but combining with them makes every count change rebuild
                // the list as well.
                combine(viewModel.archivedFolders, viewModel.notesCount) { folders, _ -> folders }.collect { folders ->
                    binding.list.withModels { DialogActionFunction(this@MainArchiveFragment, folders, false, 1).invoke(this) }
                }
            }
        }
        return binding.root
    }
}
