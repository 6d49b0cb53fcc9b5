/*
 * Runs the main bottom sheet, which FoldersController builds: entries for the filtered lists, then
 * the folders as an indented tree, then language and settings entries. While the view is at least
 * started, two collectors feed the controller and request a build. One carries the notes-count
 * setting; the other carries folders, per-folder counts and sorting type. Drag reordering is
 * attached only under manual sorting and writes sibling positions through the view model. Each
 * navigation made in this file calls dismiss first.
 */
package com.ralnetor.app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navOptions
import androidx.recyclerview.widget.ItemTouchHelper
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyTouchHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralnetor.app.NavGraphDirections
import com.ralnetor.app.components.HeaderItem_
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.databinding.FragmentMainBinding
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.FolderListSortingType
import com.ralnetor.app.filtered.FilteredItemModel
import com.ralnetor.app.util.findFolder
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.forEachFolder
import com.ralnetor.app.util.navigateSafely
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.MainDestinationProvider
import unnamed.MainNavClickListener
import unnamed.MainNavigationAction
import unnamed.TouchListenerDispatch

/**
 * The main sheet: the filtered lists, the folders in their tree, and the way to the app's menu,
 * the folder list's view options, the language and the settings.
 */
class MainFragment : BottomSheetDialogFragment() {

    val viewModel by viewModel<MainViewModel>()

    /** The drag helper of the folder list while it is sorted by hand. */
    @JvmField
    var itemTouchHelper: ItemTouchHelper? = null

    /** Closes the sheet; shown as a screen of its own, it stays and the navigation replaces it. */
    override fun dismiss() {
        if (showsDialog) super.dismiss()
    }

    /** The screen under this sheet, which the sheet's navigations replace. */
    fun destinationId(): Int = MainDestinationProvider(this, 1).invoke() as Int

    /** The folder open under this sheet, if any. */
    fun getFolder(): Folder? {
        // A missing nav controller, previous entry or argument all end up as 0, which means no
        // folder.
        val folderId = findNavControllerOrNull()?.previousBackStackEntry?.arguments?.getLong("folder_id", 0L) ?: 0L
        if (folderId == 0L) return null
        // With folder_id 7, this returns the current folder whose id is 7, or null if none
        // matches.
        return findFolder(viewModel.folders.value.map { it.second }) { it.second.id == folderId }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMainBinding.inflate(inflater, container, false)
        val controller = FoldersController(binding)
        binding.list.setController(controller)
        binding.titleText.setText(R.string.folders)
        binding.menuButton.setOnClickListener(MainNavClickListener(this, 3))
        binding.vaultButton.setOnClickListener(MainNavClickListener(this, 1))
        binding.searchButton.setOnClickListener { openFiltered(FilteredItemModel.All, 1) }
        binding.archiveButton.setOnClickListener { openFiltered(FilteredItemModel.Archived, 4) }
        binding.addButton.setOnClickListener {
            dismiss()
            findNavControllerOrNull()?.navigateSafely(NavGraphDirections.actionGlobalNewFolderFragment(0L, 0), null)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched as a child so it runs alongside the combine below; collect never
                // returns, so run one after the other the second would never start.
                launch { get<SettingsRepositoryImpl>().booleanSetting.collect { controller.isShowNotesCount = it; controller.requestModelBuild() } }
                // Emits once all three flows have a value, then on each change of any of them. The
                // ticker shows the sum of all counts, so counts of 3 and 5 show 8.
                combine(viewModel.folders, viewModel.notesCount, viewModel.sortingType) { folders, counts, type ->
                    Triple(folders, counts, type)
                }.collect { (folders, counts, type) ->
                    binding.ticker.setText(counts.values.sum().toString(), true)
                    controller.folders = folders
                    controller.counts = counts
                    controller.isManualSorting = type == FolderListSortingType.Manual
                    // Runs before the build, so the drag helper already matches the sorting type
                    // the new rows are drawn for.
                    setupDragging(binding, controller, type == FolderListSortingType.Manual)
                    controller.requestModelBuild()
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The helper is detached before its reference is dropped, so the destroyed list keeps no
        // helper. setupDragging skips when a helper exists, so clearing it lets setupDragging make
        // a fresh one for the next view.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = null
        super.onDestroyView()
    }

    private fun openFiltered(model: FilteredItemModel, mode: Int) {
        val navController = findNavControllerOrNull() ?: return
        val options = navOptions(MainNavigationAction(this, mode))
        dismiss()
        navController.navigate(R.id.filteredFragment, bundleOf("model" to model), options)
    }

    private fun openFolder(folder: Folder) {
        val navController = findNavControllerOrNull() ?: return
        val options = navOptions(MainNavigationAction(this, 0))
        dismiss()
        navController.navigateSafely(NavGraphDirections.actionGlobalFolderFragment(folder.id), options)
    }

    private fun setupDragging(binding: FragmentMainBinding, controller: FoldersController, isManualSorting: Boolean) {
        // Runs on every emission and gives the same result each time. Leaving manual sorting
        // detaches and clears the helper, and staying manual keeps the existing one.
        if (!isManualSorting) {
            itemTouchHelper?.attachToRecyclerView(null)
            itemTouchHelper = null
            return
        }
        if (itemTouchHelper != null) return
        // Only FolderItem_ rows can be dragged, so the header rows above and below the folders
        // stay in place.
        itemTouchHelper = EpoxyTouchHelper.initDragging(controller)
            .withRecyclerView(binding.list)
            .forVerticalList()
            .withTarget(FolderItem_::class.java)
            .andCallbacks(object : EpoxyTouchHelper.DragCallbacks<FolderItem_>() {
                override fun onModelMoved(fromPosition: Int, toPosition: Int, modelBeingMoved: FolderItem_, itemView: View) {
                    // Only folders of one parent trade places.
                    val moved = modelBeingMoved.folder()
                    // Epoxy has already moved the model when this runs, so the copy is in the new
                    // order. Example: with top-level A and B and A's child C, dragging B above A
                    // gives [B, A].
                    val siblings = controller.adapter.copyOfModels.filterIsInstance<FolderItem_>()
                        .map { it.folder() }
                        .filter { it.parentId == moved.parentId }
                    // Called on each step of a drag, so positions are written every time a row
                    // passes another, not only on drop.
                    viewModel.updateFoldersPositions(siblings)
                }
            })
    }

    /**
     * Inner, so row callbacks reach the fragment's navigation methods; its fields hold the
     * collectors' latest values.
     */
    private inner class FoldersController(val binding: FragmentMainBinding) : EpoxyController() {
        var folders: List<Pair<Long?, Folder>> = emptyList()
        var counts: Map<Long, Int> = emptyMap()
        var isManualSorting = false
        var isShowNotesCount = true

        override fun buildModels() {
            // context here is the fragment's; it is null once the fragment is detached, and then
            // the build adds no models.
            val context = context ?: return
            listOf(
                Triple(FilteredItemModel.All, R.string.all_notes, 1),
                Triple(FilteredItemModel.Recent, R.string.recent, 2),
                Triple(FilteredItemModel.Scheduled, R.string.scheduled, 3),
            ).forEach { (model, title, mode) ->
                HeaderItem_()
                    .id("filtered ${model.name}")
                    .title(context.getString(title))
                    .onClickListener { openFiltered(model, mode) }
                    .addTo(this)
            }
            forEachFolder(folders, 1) { entry, depth ->
                val folder = entry.second as Folder
                // Keyed by folder id, so a folder keeps its row across builds, and a folder
                // missing from counts shows 0. isSelected calls getFolder for every row, which
                // searches the folder list again each time.
                FolderItem_()
                    .id(folder.id)
                    .folder(folder)
                    .depth(depth)
                    .notesCount(counts[folder.id] ?: 0)
                    .isShowNotesCount(isShowNotesCount)
                    .isManualSorting(isManualSorting)
                    .isSelected(folder.id == getFolder()?.id)
                    .onClickListener { openFolder(folder) }
                    .onDragHandleTouchListener(TouchListenerDispatch(0, binding, this@MainFragment))
                    .addTo(this)
            }
            HeaderItem_()
                .id("language")
                .title(context.getString(R.string.language))
                .onClickListener(MainNavClickListener(this@MainFragment, 0))
                .addTo(this)
            HeaderItem_()
                .id("settings")
                .title(context.getString(R.string.settings))
                .onClickListener(MainNavClickListener(this@MainFragment, 2))
                .addTo(this)
        }
    }
}
