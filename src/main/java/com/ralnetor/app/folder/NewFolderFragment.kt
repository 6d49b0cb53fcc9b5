/*
 * Shows the screen that creates a folder, or edits one when the arguments carry a non-zero id. The
 * title field, parent button and colour list are tied to a FolderViewModel. The parent label and
 * colour list redraw from its flows while the view is at least started. Saving trims the typed
 * title and hands it to createOrUpdateFolder. A new folder then replaces this screen with the
 * folder's own screen once its id is known.
 */
package com.ralnetor.app.folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.ralnetor.app.NavGraphDirections
import com.ralnetor.app.databinding.FragmentNewFolderBinding
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.getFolderTitle
import com.ralnetor.app.util.navigateSafely
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.ActionFunction0
import unnamed.ClickDispatcher
import unnamed.MultiCaseCallback
import unnamed.NewFolderCallback
import unnamed.NewFolderClickListener

/** Creates a folder, or edits the one in the arguments: title, parent folder and colour. */
class NewFolderFragment : Fragment() {

    val args by navArgs<NewFolderFragmentArgs>()

    @Suppress("UNCHECKED_CAST")
    val viewModel by viewModel<FolderViewModel>(parameters = ActionFunction0(this, 5) as () -> ParametersHolder)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNewFolderBinding.inflate(inflater, container, false)
        val context = requireContext()
        // A non-zero id means editing, so the heading changes.
        if (args.folderId != 0L) binding.titleText.setText(R.string.edit_folder)
        binding.titleText.setOnClickListener(ClickDispatcher(binding, 14))
        binding.closeButton.setOnClickListener(NewFolderClickListener(this, 0))
        binding.parentFolderButton.setOnClickListener(NewFolderClickListener(this, 1))
        binding.saveButton.setOnClickListener {
            // Only surrounding spaces are dropped; an empty title is passed on as it is.
            val title = binding.titleEditText.text?.toString().orEmpty().trim()
            // The controller is looked up before the save starts; when it is null, the later
            // navigation is skipped.
            val navController = findNavControllerOrNull()
            val save = viewModel.createOrUpdateFolder(title)
            // The completion handler runs on success and failure alike, receiving the failure or
            // null.
            save.invokeOnCompletion { NewFolderCallback(this, 1).invoke(it) }
            if (args.folderId == 0L) {
                // A new folder opens once it is saved, in place of this screen.
                viewLifecycleOwner.lifecycleScope.launch {
                    // await rethrows a failed save, so no navigation follows it. A destroyed view
                    // cancels this coroutine with its lifecycle scope.
                    val id = save.await()
                    navController?.navigateSafely(
                        NavGraphDirections.actionGlobalFolderFragment(id),
                        navOptions { popUpTo(R.id.newFolderFragment) { inclusive = true } },
                    )
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            NewFolderCallback(this@NewFolderFragment, 3).invoke(null)
        }
        if (args.folderId != 0L) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Waits until folder holds the one with this id, then fills the title once. Later
                // folder changes do not overwrite what the user typed.
                val folder = viewModel.folder.first { it.id == args.folderId }
                binding.titleEditText.setText(folder.title)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the button and list always
            // show the latest values.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.parentFolder.collect { parent ->
                        binding.parentFolderButton.text = if (parent == null) {
                            getString(R.string.parent_folder_none)
                        } else {
                            getString(R.string.parent_folder_is, context.getFolderTitle(parent))
                        }
                    }
                }
                launch {
                    viewModel.colors.collect { colors ->
                        binding.colorsList.withModels { MultiCaseCallback(4, colors, this@NewFolderFragment).invoke(this) }
                    }
                }
            }
        }
        return binding.root
    }
}
