/*
 * Shows a menu with sorting and ordering entries, each of which hands the nav controller to
 * FolderDialogNavigator with its own index. Once the view exists, it watches two keys, SortingType
 * and SortingOrder, on the saved state of the back stack entry that is current at that moment. A
 * value arriving there is removed and then written through the view model. When that write's job
 * completes, DispatchFunction1 receives the completion cause.
 */
package com.ralnetor.app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.components.addItem
import com.ralnetor.app.databinding.LayoutDialogMenuBinding
import com.ralnetor.app.domain.model.FolderListSortingType
import com.ralnetor.app.domain.model.SortingOrder
import com.ralnetor.app.util.findNavControllerOrNull
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchFunction1
import unnamed.FolderDialogNavigator

/** How the folder list is sorted: opens the sorting and ordering choices and saves what comes back. */
class FolderListViewDialogFragment : BaseDialogFragment() {

    val viewModel by viewModel<MainViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogMenuBinding.inflate(inflater, container, false)
        binding.titleText.setText(R.string.folder_list_view)
        binding.addItem(getString(R.string.sorting), R.drawable.ic_round_sort_24) {
            findNavControllerOrNull()?.let { FolderDialogNavigator(it, 0).invoke() }
        }
        binding.addItem(getString(R.string.ordering), R.drawable.ic_round_swap_vert_24) {
            findNavControllerOrNull()?.let { FolderDialogNavigator(it, 1).invoke() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no nav controller or no current entry, nothing is observed and returned values are
        // never applied.
        val handle = findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle ?: return
        handle.getLiveData<FolderListSortingType>("SortingType").observe(viewLifecycleOwner) { value ->
            if (value != null) {
                // Removing the key first consumes the value, so a recreated view that observes
                // again does not apply it a second time.
                handle.remove<FolderListSortingType>("SortingType")
                val done = DispatchFunction1(this, 8)
                // The handler gets null when the update finished normally, or else the exception
                // or cancellation that ended it.
                viewModel.updateSortingType(value).invokeOnCompletion { done.invoke(it) }
            }
        }
        handle.getLiveData<SortingOrder>("SortingOrder").observe(viewLifecycleOwner) { value ->
            if (value != null) {
                handle.remove<SortingOrder>("SortingOrder")
                val done = DispatchFunction1(this, 8)
                viewModel.updateSortingOrder(value).invokeOnCompletion { done.invoke(it) }
            }
        }
    }
}
