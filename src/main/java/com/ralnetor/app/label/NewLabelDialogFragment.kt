/*
 * Shows a dialog that saves one label title for a folder through LabelViewModel. The save button
 * stays disabled until the title input holds non-blank text. When editing, the stored title is
 * filled in once the view model finds the label, and that also enables the button. A click trims
 * the input and starts createOrUpdateLabel. When the job ends, its completion cause goes to the
 * callback built for that click.
 */
package com.ralnetor.app.label

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.databinding.LayoutDialogNewLabelBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.ActionFunction0
import unnamed.DispatchFunction1

/** Makes a label for a folder, or renames the label given ([NewLabelDialogFragmentArgs.labelId] ≠ 0). */
class NewLabelDialogFragment : BaseDialogFragment() {

    val lazyArgs: Lazy<*> = lazy { NewLabelDialogFragmentArgs.fromBundle(requireArguments()) }

    /**
     * LabelModule reads the first two parameters as the folder id and then the label id, so the
     * holder must supply them in that order.
     */
    private val viewModel: LabelViewModel by viewModel(parameters = { ActionFunction0(this, 6).invoke() as ParametersHolder })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogNewLabelBinding.inflate(inflater, container, false)
        val args = lazyArgs.value as NewLabelDialogFragmentArgs
        binding.toolbar.titleText.setText(if (args.labelId == 0L) R.string.new_label else R.string.edit_label)
        binding.saveButton.isEnabled = false
        // Registered before the stored title is set, so filling in an existing label also enables
        // saving.
        binding.titleInput.doAfterTextChanged { binding.saveButton.isEnabled = !it.isNullOrBlank() }
        if (args.labelId != 0L) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Waits for the first non-null label, so the input is filled only after the labels
                // load. If no label with that id ever appears, it waits until the view is
                // destroyed.
                val label = viewModel.label.filterNotNull().first()
                binding.titleInput.setText(label.title)
                binding.titleInput.setSelection(label.title.length)
            }
        }
        binding.saveButton.setOnClickListener {
            val dismiss = DispatchFunction1(this, 14)
            // invokeOnCompletion passes null when the save finished normally, and the exception
            // when it failed or was cancelled.
            viewModel.createOrUpdateLabel(binding.titleInput.text.toString().trim())
                .invokeOnCompletion { dismiss.invoke(it) }
        }
        binding.titleInput.requestFocus()
        return binding.root
    }
}
