/*
 * Shows a dialog that offers Ascending and Descending, with the view model's current sortingOrder
 * preselected. A choice goes, together with the nav controller and this dialog, to
 * MultiCaseAction. When no nav controller is found, the dialog only dismisses itself.
 */
package com.ralnetor.app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.components.setOptions
import com.ralnetor.app.databinding.LayoutDialogOptionsBinding
import com.ralnetor.app.domain.model.SortingOrder
import com.ralnetor.app.util.findNavControllerOrNull
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.MultiCaseAction

/** The direction the folder list is sorted in. */
class FolderListOrderingDialogFragment : BaseDialogFragment() {

    val viewModel by viewModel<MainViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogOptionsBinding.inflate(inflater, container, false)
        binding.titleText.setText(R.string.ordering)
        // The preselected value is read once, when the view is made, so a later change of
        // sortingOrder does not move the selection.
        binding.setOptions(
            listOf(SortingOrder.Ascending to getString(R.string.ascending), SortingOrder.Descending to getString(R.string.descending)),
            viewModel.sortingOrder.value,
        ) { value ->
            val navController = findNavControllerOrNull() ?: return@setOptions dismiss()
            MultiCaseAction(navController, value, 1, this).invoke()
        }
        return binding.root
    }
}
