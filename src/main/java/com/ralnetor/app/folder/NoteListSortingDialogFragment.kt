/*
 * Offers the four sort keys for a folder's notes (creation date, modification date, alphabetical
 * and manual), with the folder's current key preselected. Because the folder comes from a flow,
 * onCreateView returns an empty vertical layout, and a view-lifecycle coroutine fills it after the
 * first emission whose id equals the argument's folderId. Choosing a key passes it, the nav
 * controller, case 7 and this fragment to MultiCaseAction; with no nav controller, the dialog is
 * dismissed instead.
 */
package com.ralnetor.app.folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.components.setOptions
import com.ralnetor.app.databinding.LayoutDialogOptionsBinding
import com.ralnetor.app.domain.model.NoteListSortingType
import com.ralnetor.app.util.findNavControllerOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.ActionFunction0
import unnamed.MultiCaseAction

/** The order key of a folder's notes. */
class NoteListSortingDialogFragment : BaseDialogFragment() {

    @JvmField
    val lazyArgs = navArgs<NoteListSortingDialogFragmentArgs>()

    @Suppress("UNCHECKED_CAST")
    val viewModel by viewModel<FolderViewModel>(parameters = ActionFunction0(this, 11) as () -> ParametersHolder)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        viewLifecycleOwner.lifecycleScope.launch {
            // first suspends until the matching folder is emitted, so a flow that first carries
            // another folder does not fill the dialog with that folder's settings.
            val folder = viewModel.folder.first { it.id == lazyArgs.value.folderId }
            root.addOptions(R.string.sorting, listOf(NoteListSortingType.CreationDate to getString(R.string.creation_date), NoteListSortingType.ModificationDate to getString(R.string.modification_date), NoteListSortingType.Alphabetical to getString(R.string.alphabetical), NoteListSortingType.Manual to getString(R.string.manual)), folder.sortingType, 7)
        }
        return root
    }

    private fun <T> LinearLayout.addOptions(title: Int, options: List<Pair<T, String>>, selected: T, case: Int) {
        val binding = LayoutDialogOptionsBinding.inflate(LayoutInflater.from(context), this, true)
        binding.titleText.setText(title)
        binding.setOptions(options, selected) { value ->
            val navController = findNavControllerOrNull() ?: return@setOptions dismiss()
            MultiCaseAction(navController, value, case, this@NoteListSortingDialogFragment).invoke()
        }
    }
}
