/*
 * Shows one note's options and wires each option to a view-model call whose Job hands its result,
 * on completion, to a callback built from this fragment. Move and copy go through the folder
 * picker, which writes the chosen folder id into this entry's saved state under MOVE_KEY or
 * COPY_KEY. The observers on that state then start the move or the copy. The selection items
 * instead write into the previous entry's saved state, for the screen beneath, and close the
 * dialog.
 */
package com.ralnetor.app.note

import android.app.AlarmManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.NavGraphDirections
import com.ralnetor.app.databinding.LayoutDialogNoteSelectionBinding
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.folder.FolderFragment
import com.google.android.material.textview.MaterialTextView
import com.ralnetor.app.util.cancelAlarm
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.navigateSafely
import com.ralnetor.app.util.notesText
import com.ralnetor.app.util.shareNotes
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.DispatchFunction1
import unnamed.FolderDialogActionHandler
import unnamed.MultiCaseCallback
import unnamed.NoteMoveCopyCallback

/** The options of one note: copy, share, archive, delete, pin, move, copy to a folder and duplicate. */
class NoteDialogFragment : BaseDialogFragment() {

    val args by navArgs<NoteDialogFragmentArgs>()

    val viewModel by viewModel<NoteDialogViewModel>(parameters = { parametersOf(args.folderId, args.noteId) })

    /**
     * Null once the fragment has no context.
     */
    val alarmManager: AlarmManager?
        get() = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

    /** The screen under the dialog, where the result snackbars go. */
    val parentView: View?
        get() = parentFragment?.view

    /** The screen's bottom bar, when it has one, so the snackbar stands above it. */
    val anchorView: Int?
        get() = R.id.bab.takeIf { parentView?.findViewById<View>(it) != null }

    val snackbarColor: NotoColor
        get() = viewModel.folder.value.color

    /** Whether the moved/copied message takes the count before the folder's title. */
    @JvmField
    val hasCountArgument: Lazy<Boolean> = lazy { resources.getQuantityString(R.plurals.note_is_moved, 1).contains("%2") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogNoteSelectionBinding.inflate(inflater, container, false)
        binding.toolbar.titleText.setText(R.string.more)
        // The preview and the list in this shared layout are not used by the note options.
        binding.previewList.isVisible = false
        binding.recyclerView.isVisible = false
        // Pin and unpin differ only in the flag given to the handler: false after pinning, true
        // after unpinning.
        binding.hintText.setOnClickListener { viewModel.pinNote().invokeOnCompletion { FolderDialogActionHandler(this, false).invoke(it) } }
        binding.footerText.setOnClickListener { viewModel.unpinNote().invokeOnCompletion { FolderDialogActionHandler(this, true).invoke(it) } }
        binding.dateText.setOnClickListener {
            viewModel.note.value?.let { note ->
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                clipboard?.setPrimaryClip(ClipData.newPlainText(viewModel.folder.value.title, notesText(listOf(note))))
            }
            // The dialog closes after copying even when the note has not loaded yet.
            dismiss()
        }
        binding.timeText.setOnClickListener {
            viewModel.note.value?.let { shareNotes(this, listOf(it)) }
            dismiss()
        }
        binding.counterText.setOnClickListener {
            // The note is captured before the toggle and handed to the completion callback.
            val note = viewModel.note.value ?: return@setOnClickListener
            viewModel.toggleNoteIsArchived().invokeOnCompletion { MultiCaseCallback(6, this, note).invoke(it) }
        }
        binding.statusText.setOnClickListener {
            val note = viewModel.note.value ?: return@setOnClickListener
            // The application context outlives this dialog and is used by the completion that runs
            // after the delete.
            val context = requireContext().applicationContext
            // A pending reminder's alarm is cancelled before the delete, so a deleted note fires
            // no reminder.
            if (note.reminderDate != null) alarmManager?.cancelAlarm(context, note.id)
            // The note's own screen closes with it.
            if (args.destination == R.id.noteFragment) findNavControllerOrNull()?.popBackStack(R.id.noteFragment, true)
            viewModel.deleteNote().invokeOnCompletion { MultiCaseCallback(7, context, this).invoke(it) }
        }
        binding.emptyText.setOnClickListener {
            viewModel.duplicateNote().invokeOnCompletion { DispatchFunction1(this, 15).invoke(it) }
        }
        // Opened from a folder's list, the dialog starts the list's selection: with this note, or with all its notes.
        if (args.isSelectionEnabled) addSelectionItem(binding, R.string.select, FolderFragment.SELECT_NOTE_KEY, args.noteId)
        // Select all passes true, while single selection passes the note id.
        if (args.isSelectAllEnabled) addSelectionItem(binding, R.string.select_all, FolderFragment.SELECT_ALL_KEY, true)
        binding.summaryText.setOnClickListener { pickFolder(MOVE_KEY) }
        binding.actionText.setOnClickListener { pickFolder(COPY_KEY) }
        val handle = findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle
        // getLiveData delivers a value already stored under the key when observation starts. Each
        // value the picker sets then moves the note to that folder; copy works the same way under
        // COPY_KEY.
        handle?.getLiveData<Long>(MOVE_KEY)?.observe(viewLifecycleOwner) { folderId ->
            viewModel.moveNote(folderId).invokeOnCompletion { NoteMoveCopyCallback(0, handle, this).invoke(it) }
        }
        handle?.getLiveData<Long>(COPY_KEY)?.observe(viewLifecycleOwner) { folderId ->
            viewModel.copyNote(folderId).invokeOnCompletion { NoteMoveCopyCallback(1, handle, this).invoke(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // With no note the title is cleared, and a blank title falls back to the body.
                    // The archive option reads unarchive for an archived note.
                    viewModel.note.collect { note ->
                        binding.titleText.text = note?.title?.ifBlank { note.body }
                        binding.counterText.setText(if (note?.isArchived == true) R.string.unarchive else R.string.archive)
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * The item joins the duplicate option's parent and copies its horizontal padding and layout
     * params, so it lines up with the existing options.
     */
    private fun addSelectionItem(binding: LayoutDialogNoteSelectionBinding, text: Int, key: String, value: Any) {
        val item = MaterialTextView(requireContext())
        item.setText(text)
        item.gravity = Gravity.CENTER_VERTICAL
        item.setPaddingRelative(binding.emptyText.paddingStart, 0, binding.emptyText.paddingEnd, 0)
        item.setOnClickListener {
            // The value goes to the screen below this dialog, which reads it under the given key.
            findNavControllerOrNull()?.previousBackStackEntry?.savedStateHandle?.set(key, value)
            dismiss()
        }
        (binding.emptyText.parent as ViewGroup).addView(item, ViewGroup.LayoutParams(binding.emptyText.layoutParams))
    }

    /**
     * The current folder is filtered out and shown as selected, and the picker can be dismissed.
     * The chosen id comes back under key to this entry's saved state.
     */
    private fun pickFolder(key: String) {
        findNavControllerOrNull()?.navigateSafely(
            NavGraphDirections.actionGlobalSelectFolderDialogFragment(
                filteredFolderIds = longArrayOf(args.folderId),
                title = getString(if (key == MOVE_KEY) R.string.move_to_folder else R.string.copy_to_folder),
                isDismissible = true,
                selectedFolderId = args.folderId,
                isNoneEnabled = false,
                isMainInterface = false,
                key = key,
            ),
            null
        )
    }

    private companion object {
        const val MOVE_KEY = "move_folder_id"
        const val COPY_KEY = "copy_folder_id"
    }
}
