/*
 * Offers three actions on one label. Edit and reorder navigate to the new-label and reorder
 * dialogs with the same folder and label ids this dialog received. Delete runs the view model's
 * deleteLabel and passes the finished Job's outcome to DispatchFunction1. While the view is at
 * least started, the label flow keeps the toolbar title current.
 */
package com.ralnetor.app.label

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.databinding.LayoutDialogLabelBinding
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.navigateSafely
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.ActionFunction0
import unnamed.DispatchFunction1

/** A label's options: edit it, reorder the folder's labels, or delete it. */
class LabelDialogFragment : BaseDialogFragment() {

    /**
     * Parsed on first use. requireArguments throws IllegalStateException if no arguments were set,
     * and fromBundle throws IllegalArgumentException if folder_id or label_id is missing.
     */
    private val args by lazy { LabelDialogFragmentArgs.fromBundle(requireArguments()) }

    private val viewModel: LabelViewModel by viewModel(parameters = { ActionFunction0(this, 2).invoke() as ParametersHolder })

    fun args(): LabelDialogFragmentArgs = args

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogLabelBinding.inflate(inflater, container, false)
        binding.editButton.setOnClickListener {
            findNavControllerOrNull()?.navigateSafely(
                LabelDialogFragmentDirections.actionLabelDialogFragmentToNewLabelDialogFragment(args.folderId, args.labelId),
                null,
            )
        }
        binding.reorderButton.setOnClickListener {
            findNavControllerOrNull()?.navigateSafely(
                LabelDialogFragmentDirections.actionLabelDialogFragmentToReorderLabelDialogFragment(args.folderId, args.labelId),
                null,
            )
        }
        binding.deleteButton.setOnClickListener {
            val dismiss = DispatchFunction1(this, 9)
            viewModel.deleteLabel().invokeOnCompletion { dismiss.invoke(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // a stopped dialog does not update its views.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null label sets a null title, which clears the text.
                viewModel.label.collect { label -> binding.toolbar.titleText.text = label?.title }
            }
        }
        return binding.root
    }
}
