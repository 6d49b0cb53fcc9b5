/*
 * Shows a bottom sheet where a note is typed and saved through QuickNoteViewModel, then reports
 * the outcome to listeners on REQUEST_KEY. The folder label follows viewModel.folder. The save
 * button disables itself, awaits saveNote, refreshes both widget kinds only when an id came back,
 * and then dismisses. savedNoteId carries the save's result into onDismiss, which uses it to
 * choose between a bundle holding note_id and an empty one.
 */
package com.ralnetor.app.note

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralnetor.app.databinding.LayoutDialogQuickNoteBinding
import com.ralnetor.app.util.getFolderTitle
import com.ralnetor.app.util.updateNoteListWidgets
import com.ralnetor.app.util.updateNoteWidgets
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.QuickNoteFolderIdSupplier

/**
 * Writes a note without opening the app. On dismissal it hands the saved note's id (none when
 * nothing was saved) to [REQUEST_KEY].
 */
class QuickNoteDialogFragment : BottomSheetDialogFragment() {

    @JvmField
    val folderId: Lazy<Long> = lazy(QuickNoteFolderIdSupplier(this, 1) as () -> Long)

    @Suppress("UNCHECKED_CAST")
    private val viewModel by viewModel<QuickNoteViewModel>(
        parameters = QuickNoteFolderIdSupplier(this, 0) as () -> ParametersHolder
    )

    /**
     * Stays 0 until a save returns an id; 0 means nothing was stored, and onDismiss then posts an
     * empty bundle.
     */
    private var savedNoteId = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogQuickNoteBinding.inflate(inflater, container, false)
        lifecycleScope.launch {
            // A null folder (none stored, or none qualifies) shows an empty label rather than a
            // stale one.
            viewModel.folder.collect { binding.tvFolder.text = it?.let { folder -> requireContext().getFolderTitle(folder) }.orEmpty() }
        }
        binding.btnSave.setOnClickListener {
            // Disabled at once so a second tap cannot start another save while the first is
            // awaited; it is never re-enabled because the sheet closes afterwards.
            binding.btnSave.isEnabled = false
            lifecycleScope.launch {
                // await suspends until the view model finishes; it yields 0 for blank text or when
                // no folder is found.
                savedNoteId = viewModel.saveNote(binding.etTitle.text.toString(), binding.etBody.text.toString()).await()
                if (savedNoteId != 0L) {
                    requireContext().updateNoteWidgets()
                    requireContext().updateNoteListWidgets()
                }
                // Dismissing only after the id is stored lets onDismiss read the final
                // savedNoteId.
                dismiss()
            }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismissal during a configuration change posts no result. isAdded is checked first
        // because requireActivity throws once the fragment is detached.
        if (isAdded && !requireActivity().isChangingConfigurations) {
            // Example: a save returning 42 posts a bundle with note_id 42, while a blank note
            // posts an empty Bundle, so listeners must check for the key.
            setFragmentResult(REQUEST_KEY, if (savedNoteId != 0L) bundleOf("note_id" to savedNoteId) else Bundle())
        }
    }

    companion object {
        const val REQUEST_KEY = "quick_note"
    }
}
