/*
 * Shows one filtered list of notes from FilteredViewModel. onViewCreated wires the buttons, the
 * note dialog's select request, the search field and a one-time scroll restore, then collects the
 * view model's flows while the view is started; onPause stores the scroll position. The list is
 * rebuilt from a combine of flows that differs by list type: All and Archived watch notes, query,
 * folder expansion, selection mode and font, while Recent and Scheduled watch only notes, query
 * and day expansion.
 */
package com.ralnetor.app.filtered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.databinding.FragmentFilteredBinding
import com.ralnetor.app.domain.model.Font
import com.ralnetor.app.folder.FolderFragment
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.hideKeyboard
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import unnamed.BillingOrFilteredFunction
import unnamed.ClickDispatcher
import unnamed.FilteredClickListener
import unnamed.FilteredFragmentProvider
import unnamed.FilteredModelsBuilder
import unnamed.ModelBuildLambda
import unnamed.PostedScrollRunnable
import unnamed.SwitchRunnable

/**
 * One filtered list of notes ([FilteredFragmentArgs.model]): All and Archived under their folders,
 * Recent and Scheduled under their days, with search, expand/collapse all and deletion of the
 * selected notes.
 */
class FilteredFragment : Fragment() {

    /**
     * Read on first use. requireArguments throws when the fragment has no arguments, and
     * fromBundle throws when "model" is missing.
     */
    val args: FilteredFragmentArgs by lazy { FilteredFragmentArgs.fromBundle(requireArguments()) }

    val viewModel: FilteredViewModel by viewModel(parameters = { FilteredFragmentProvider(this, 0).invoke() as ParametersHolder })

    val alarmManager: Lazy<Any?> = lazy(FilteredFragmentProvider(this, 1))

    /** The colour the list draws its items and snackbars in. */
    val notoColor: Lazy<Any?> = lazy(FilteredFragmentProvider(this, 2))

    /** Snackbars sit above the bottom bar. */
    val snackbarOffset: Lazy<Int> = lazy { binding?.bottomBar?.height ?: 0 }

    /**
     * Non-null only between onCreateView and onDestroyView. snackbarOffset caches the first height
     * it reads, which is 0 if the binding is null at that moment.
     */
    private var binding: FragmentFilteredBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFilteredBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every listener and collector below captures this local, so each one keeps this view's
        // binding.
        val binding = binding ?: return
        // This when covers every FilteredItemModel, as does the one choosing the list's flows
        // below, so a new list type needs a branch in both.
        binding.titleText.setText(
            when (args.model) {
                FilteredItemModel.All -> R.string.all
                FilteredItemModel.Recent -> R.string.recent
                FilteredItemModel.Scheduled -> R.string.scheduled
                FilteredItemModel.Archived -> R.string.archived
            }
        )
        binding.navigationButton.setOnClickListener(FilteredClickListener(this, 0))
        binding.foldersButton.setOnClickListener(FilteredClickListener(this, 1))
        binding.searchButton.setOnClickListener(FilteredClickListener(this, 2))
        binding.expandButton.setOnClickListener(FilteredClickListener(this, 3))
        binding.titleText.setOnClickListener(ClickDispatcher(binding, 5))
        binding.deleteButton.setOnClickListener {
            // Built before the deletion starts, while the notes are still marked as selected; the
            // job clears the selection when it ends.
            val deleted = ModelBuildLambda(requireContext(), viewModel.selectedNotes(), binding, this, 0)
            // invokeOnCompletion passes null when every delete finished, and the failure or
            // cancellation cause otherwise.
            viewModel.deleteSelectedNotes().invokeOnCompletion { deleted.invoke(it) }
        }
        // The note dialog's "Select" starts the list's selection with its note.
        val handle = findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle
        handle?.getLiveData<Long>(FolderFragment.SELECT_NOTE_KEY)?.observe(viewLifecycleOwner) { id ->
            if (id == null) return@observe
            // Removing the key stops the same id from being handled again when a new view observes
            // the handle.
            handle.remove<Long>(FolderFragment.SELECT_NOTE_KEY)
            // selectNote only adds the id, so selection mode is switched on here.
            viewModel.selectionModeEnabled.value = true
            viewModel.selectNote(id)
        }
        // Filled before the listener is attached, so restoring the query does not write it back to
        // the view model.
        binding.searchEditText.setText(viewModel.searchQuery.value)
        binding.searchEditText.doAfterTextChanged { viewModel.searchQuery.value = it?.toString().orEmpty() }

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        viewLifecycleOwner.lifecycleScope.launch {
            // Each value is read once, so later changes to the setting or the list do not scroll
            // again.
            val position = viewModel.scrollPosition()
            // Only while the settings' "Remember scrolling position" is on.
            val isRemembered = get<SettingsRepositoryImpl>().toggleSetting.first()
            // notes starts as an empty list, so this skips that first value. If the list stays
            // empty, the scroll never runs.
            viewModel.notes.first { it.isNotEmpty() } // the scroll waits for the list's rows
            binding.recyclerView.post(PostedScrollRunnable(binding, isRemembered, layoutManager, position))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors stop when the view stops and restart when it starts again. The
            // StateFlows hand over their current values at once, so the view catches up.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.searchActive.collect { isActive ->
                        binding.searchButton.isSelected = isActive
                        binding.searchEditText.isVisible = isActive
                        if (isActive) {
                            binding.searchEditText.post(SwitchRunnable(binding, 19))
                        } else {
                            // Closing search cleared the query; the field follows it.
                            if (!binding.searchEditText.text.isNullOrEmpty()) binding.searchEditText.setText("")
                            activity?.hideKeyboard(binding.searchEditText)
                        }
                    }
                }
                launch {
                    viewModel.selectionModeEnabled.collect { binding.deleteButton.isVisible = it }
                }
                launch {
                    when (args.model) {
                        // For All and Archived, a change in any of the five flows builds a new
                        // model builder and hands it to the RecyclerView.
                        FilteredItemModel.All, FilteredItemModel.Archived -> combine(
                            viewModel.notesByFolder,
                            viewModel.searchQuery,
                            viewModel.itemSelection,
                            viewModel.selectionModeEnabled,
                            viewModel.font,
                        ) { notes, query, expanded, isSelecting, font ->
                            FilteredModelsBuilder(this@FilteredFragment, notes, query, expanded, font, isSelecting, false)
                        }.collect { builder -> binding.recyclerView.withModels(builder) }

                        // Recent and Scheduled do not watch selection mode or the font setting;
                        // the font is fixed at Default.
                        FilteredItemModel.Recent, FilteredItemModel.Scheduled -> combine(
                            viewModel.notesByDate,
                            viewModel.searchQuery,
                            viewModel.groupSelection,
                        ) { notes, query, expanded ->
                            BillingOrFilteredFunction(this@FilteredFragment, notes, query, expanded, Font.Default)
                        }.collect { builder -> binding.recyclerView.withModels { builder.invoke(this) } }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val layoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager ?: return
        // findFirstVisibleItemPosition returns -1 when no row is shown, as on an empty list, and
        // coerceAtLeast turns that into 0. The view model writes the position inside
        // NonCancellable, so leaving the screen does not cut the save short.
        viewModel.updateScrollPosition(layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped because the fragment can outlive its view; every later read of the binding sees
        // null.
        binding = null
    }
}
