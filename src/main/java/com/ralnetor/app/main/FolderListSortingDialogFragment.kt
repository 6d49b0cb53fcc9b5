/*
 * Shows a dialog that offers manual, creation-date and alphabetical folder sorting, with the view
 * model's current sortingType preselected. A choice goes, together with the nav controller and
 * this dialog, to MultiCaseAction. When no nav controller is found, the dialog just dismisses.
 */
package com.ralnetor.app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.components.setOptions
import com.ralnetor.app.databinding.LayoutDialogOptionsBinding
import com.ralnetor.app.domain.model.FolderListSortingType
import com.ralnetor.app.util.findNavControllerOrNull
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.MultiCaseAction

/** The order key of the folder list. */
class FolderListSortingDialogFragment : BaseDialogFragment() {

    val viewModel by viewModel<MainViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogOptionsBinding.inflate(inflater, container, false)
        binding.titleText.setText(R.string.sorting)
        // Each pair ties a FolderListSortingType to its label text; the preselected value is read
        // once, when the view is made.
        binding.setOptions(
            listOf(FolderListSortingType.Manual to getString(R.string.manual), FolderListSortingType.CreationDate to getString(R.string.creation_date), FolderListSortingType.Alphabetical to getString(R.string.alphabetical)),
            viewModel.sortingType.value,
        ) { value ->
            val navController = findNavControllerOrNull() ?: return@setOptions dismiss()
            MultiCaseAction(navController, value, 2, this).invoke()
        }
        return binding.root
    }
}
