/*
 * Acts as the hub for a folder's list settings. Four menu rows each navigate to a choice dialog,
 * passing the folder id under "folder_id", the key each choice dialog's arguments class requires.
 * Results come back through the back-stack SavedStateHandle under SortingType, SortingOrder,
 * GroupingType, GroupingOrder and FilteringType. Each non-null value is removed from the handle
 * and passed to the matching FolderViewModel update, and the completion of that update's Job is
 * handed to DispatchFunction1.
 */
package com.ralnetor.app.folder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.components.addItem
import com.ralnetor.app.databinding.LayoutDialogMenuBinding
import com.ralnetor.app.domain.model.FilteringType
import com.ralnetor.app.domain.model.Grouping
import com.ralnetor.app.domain.model.GroupingOrder
import com.ralnetor.app.domain.model.NoteListSortingType
import com.ralnetor.app.domain.model.SortingOrder
import com.ralnetor.app.util.findNavControllerOrNull
import kotlinx.coroutines.Job
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.ActionFunction0
import unnamed.DispatchFunction1

/**
 * How a folder lists its notes: opens the sorting, ordering, grouping and filtering choices and
 * saves the one that comes back.
 */
class NoteListViewDialogFragment : BaseDialogFragment() {

    val args by navArgs<NoteListViewDialogFragmentArgs>()

    @Suppress("UNCHECKED_CAST")
    val viewModel by viewModel<FolderViewModel>(parameters = ActionFunction0(this, 12) as () -> ParametersHolder)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogMenuBinding.inflate(inflater, container, false)
        binding.titleText.setText(R.string.note_list_view)
        // Built once and shared by all four rows. Without "folder_id", the target's fromBundle,
        // which navArgs calls, would throw IllegalArgumentException.
        val arguments = bundleOf("folder_id" to args.folderId)
        binding.addItem(getString(R.string.sorting), R.drawable.ic_round_sort_24) {
            // When no nav controller is found, the tap does nothing.
            findNavControllerOrNull()?.navigate(R.id.action_noteListViewDialogFragment_to_noteListSortingDialogFragment, arguments)
        }
        binding.addItem(getString(R.string.ordering), R.drawable.ic_round_swap_vert_24) {
            findNavControllerOrNull()?.navigate(R.id.action_noteListViewDialogFragment_to_noteListOrderingDialogFragment, arguments)
        }
        binding.addItem(getString(R.string.grouping), R.drawable.ic_round_view_agenda_24) {
            findNavControllerOrNull()?.navigate(R.id.action_noteListViewDialogFragment_to_noteListGroupingDialogFragment, arguments)
        }
        binding.addItem(getString(R.string.filtering), R.drawable.ic_round_filter_list_24) {
            findNavControllerOrNull()?.navigate(R.id.action_noteListViewDialogFragment_to_noteListFilteringDialogFragment, arguments)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured once, from the entry that is current while this view is created. If there is no
        // nav controller or entry, no results are observed at all.
        val handle = findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle ?: return
        fun <T> onResult(key: String, update: (T) -> Job) {
            handle.getLiveData<T>(key).observe(viewLifecycleOwner) { value ->
                if (value != null) {
                    handle.remove<T>(key)
                    val done = DispatchFunction1(this, 18)
                    update(value).invokeOnCompletion { done.invoke(it) }
                }
            }
        }
        onResult<NoteListSortingType>("SortingType", viewModel::updateSortingType)
        onResult<SortingOrder>("SortingOrder", viewModel::updateSortingOrder)
        onResult<Grouping>("GroupingType", viewModel::updateGrouping)
        onResult<GroupingOrder>("GroupingOrder", viewModel::updateGroupingOrder)
        onResult<FilteringType>("FilteringType", viewModel::updateFilteringType)
    }
}
