package com.ralnetor.app.note

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralnetor.app.databinding.LayoutDialogQuickNoteBinding
import com.ralnetor.app.util.updateNoteListWidgets
import com.ralnetor.app.util.updateNoteWidgets
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.QuickNoteFolderIdSupplier

/** Writes a note without opening the app's screens; its host closes when it does. */
class QuickNoteDialogFragment : BottomSheetDialogFragment() {

    /** The folder from the arguments' "folder_id"; -1 when there are no arguments. */
    @JvmField
    val folderId: Lazy<Any?> = lazy(QuickNoteFolderIdSupplier(this, 1))

    private val viewModel by viewModel<QuickNoteViewModel>(parameters = { QuickNoteFolderIdSupplier(this, 0).invoke() as ParametersHolder })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogQuickNoteBinding.inflate(inflater, container, false)
        binding.toolbar.titleText.setText(R.string.quick_note)
        binding.saveButton.setOnClickListener {
            val context = requireContext().applicationContext
            viewModel.saveNote(binding.titleInput.text.toString(), binding.bodyInput.text.toString())
                .invokeOnCompletion {
                    context.updateNoteWidgets()
                    context.updateNoteListWidgets()
                }
            dismiss()
        }
        binding.titleInput.requestFocus()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.takeIf { it.javaClass.simpleName == "TransparentActivity" }?.finish()
    }
}
