package com.ralnetor.app.folder

import android.app.AlarmManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ralnetor.app.NavGraphDirections
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.components.addItem
import com.ralnetor.app.databinding.LayoutDialogMenuBinding
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.getFolderTitle
import com.ralnetor.app.util.navigateSafely
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.ClickDispatcher
import unnamed.DialogActionFunction
import unnamed.DispatchFunction1
import unnamed.FolderDialogActionHandler
import unnamed.LazyFolderSupplier

/** A folder's actions: edit, archive, vault, pin, home-screen shortcut and delete. */
class FolderDialogFragment : BaseDialogFragment() {

    @JvmField
    val args = navArgs<FolderDialogFragmentArgs>()

    @Suppress("UNCHECKED_CAST")
    val viewModel by viewModel<FolderViewModel>(parameters = LazyFolderSupplier(this, 0) as () -> ParametersHolder)

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val alarmManager = lazy(LazyFolderSupplier(this, 1) as () -> AlarmManager?)

    /** The folder screen's view, where the result snackbars are shown. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val parentView = lazy(LazyFolderSupplier(this, 2) as () -> View?)

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val folderColor = lazy(LazyFolderSupplier(this, 3) as () -> NotoColor)

    /** The view the snackbars sit above, none here. */
    fun anchorView(): Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogMenuBinding.inflate(inflater, container, false)
        val context = requireContext()
        viewLifecycleOwner.lifecycleScope.launch {
            val folder = viewModel.folder.first { it.id == args.value.folderId }
            binding.titleText.text = context.getFolderTitle(folder)
            binding.addItem(context.getString(R.string.edit), R.drawable.ic_round_edit_24) {
                dismiss()
                findNavControllerOrNull()?.navigateSafely(NavGraphDirections.actionGlobalNewFolderFragment(folder.id, 0), null)
            }
            binding.addItem(
                context.getString(if (folder.isArchived) R.string.unarchive else R.string.archive),
                if (folder.isArchived) R.drawable.ic_round_unarchive_24 else R.drawable.ic_round_archive_24,
            ) {
                val done = DialogActionFunction(this@FolderDialogFragment, folder.isArchived, parentView.value)
                viewModel.toggleFolderIsArchived().invokeOnCompletion { done.invoke(it) }
            }
            binding.addItem(
                context.getString(if (folder.isVaulted) R.string.unvault else R.string.vault),
                if (folder.isVaulted) R.drawable.ic_round_lock_open_24 else R.drawable.ic_round_lock_24,
            ) {
                val done = FolderDialogActionHandler(folder.isVaulted, this@FolderDialogFragment, 0)
                viewModel.toggleFolderIsVaulted().invokeOnCompletion { done.invoke(it) }
            }
            binding.addItem(
                context.getString(if (folder.isPinned) R.string.unpin else R.string.pin),
                if (folder.isPinned) R.drawable.ic_round_pin_off_24 else R.drawable.ic_round_pin_24,
            ) {
                val done = FolderDialogActionHandler(folder.isPinned, this@FolderDialogFragment, 1)
                viewModel.toggleFolderIsPinned().invokeOnCompletion { done.invoke(it) }
            }
            binding.addItem(context.getString(R.string.add_to_home_screen), R.drawable.ic_round_home_24, ClickDispatcher(this@FolderDialogFragment, 8))
            binding.addItem(context.getString(R.string.delete), R.drawable.ic_round_delete_24) {
                findNavControllerOrNull()?.navigate(
                    R.id.action_folderDialogFragment_to_confirmationDialogFragment,
                    bundleOf("title" to context.getString(R.string.delete_folder_confirmation), "btn_text" to context.getString(R.string.delete)),
                )
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The confirmation dialog answers under "click_listener"; then the folder is deleted.
        val handle = findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle ?: return
        handle.getLiveData<Int>("click_listener").observe(viewLifecycleOwner) { value ->
            if (value == null) return@observe
            handle.remove<Int>("click_listener")
            val navController = findNavControllerOrNull()
            val done = DispatchFunction1(this@FolderDialogFragment, 6)
            viewModel.deleteFolder().invokeOnCompletion { done.invoke(it) }
            navController?.popBackStack(R.id.folderFragment, true)
        }
    }
}
