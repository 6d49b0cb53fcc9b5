/*
 * Lists the steps of one undo or redo history passed in the navigation args, building each step
 * from three parallel arrays. args chooses the toolbar title and whether a long click writes the
 * step into the title input or the body input. The view model, the clipboard and both inputs are
 * each obtained lazily from UndoRedoViewProvider, using a different number for each.
 */
package com.ralnetor.app.note

import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.fragment.navArgs
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.databinding.LayoutDialogUndoRedoBinding
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.SwitchingClickListener
import unnamed.UndoRedoViewProvider

/**
 * The undo or redo history of a note's title or body: a click copies a step's text, a long click
 * puts it back into the note's field.
 */
class UndoRedoDialogFragment : BaseDialogFragment() {

    val args by navArgs<UndoRedoDialogFragmentArgs>()

    val viewModel by viewModel<UndoRedoViewModel>(parameters = { UndoRedoViewProvider(this, 0).invoke() as ParametersHolder })

    val clipboardManager: ClipboardManager? by lazy { UndoRedoViewProvider(this, 1).invoke() as ClipboardManager? }

    private val titleInput: EditText? by lazy { UndoRedoViewProvider(this, 2).invoke() as EditText? }

    private val bodyInput: EditText? by lazy { UndoRedoViewProvider(this, 3).invoke() as EditText? }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogUndoRedoBinding.inflate(inflater, container, false)
        binding.toolbar.titleText.setText(if (args.isUndo) R.string.undo_history else R.string.redo_history)
        // The texts array sets the number of steps, and a missing start or end defaults to 0.
        // Example: three texts with selectionEnds [2, 5] give the third step an end of 0.
        val steps = args.texts.indices.map { index ->
            Triple(args.selectionStarts.getOrElse(index) { 0 }, args.selectionEnds.getOrElse(index) { 0 }, args.texts[index])
        }
        binding.list.withModels {
            // Each row's Epoxy id is its index, which keeps ids unique within the list.
            steps.forEachIndexed { index, step ->
                UndoRedoItem(
                    step.third,
                    SwitchingClickListener(11, this@UndoRedoDialogFragment, step),
                    View.OnLongClickListener {
                        // When the chosen input is null, the note is left as it is, but the sheet
                        // still closes.
                        val input = if (args.isTitle) titleInput else bodyInput
                        input?.setText(step.third)
                        // The cursor goes to the step's selection end, clamped to the text length.
                        // For example, an end of 9 on a three-character text becomes 3, so
                        // setSelection cannot go out of range.
                        input?.setSelection(step.second.coerceIn(0, step.third.length))
                        dismiss()
                        // Returning true consumes the long press, so the row's click listener does
                        // not fire as well.
                        true
                    },
                ).id(index.toLong()).addTo(this)
            }
        }
        return binding.root
    }
}
