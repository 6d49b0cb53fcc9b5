/*
 * Builds a folder picker from the live folders and notes. While the view is started, it combines
 * both, keeps the top-level folders that are neither archived nor filtered out, orders them by
 * position and strips filtered sub-folders at every depth. It then rebuilds the list with a notes
 * count per folder. Optional header rows come first: "none" and, for the main interface, a set of
 * filter options. Every row, header or folder, reports its choice through the one SwitchedCallback
 * built from this fragment.
 */
package com.ralnetor.app.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.components.HeaderItem_
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.databinding.LayoutDialogSelectFolderBinding
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.util.forEachFolder
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.android.ext.android.inject
import unnamed.FilterOptionClickListener
import unnamed.FolderClickListener2
import unnamed.SwitchedCallback

/**
 * Picks a folder: the tree of folders but the filtered ones, "none" when enabled. The choice goes
 * to [onFolderSelected] and, under the arguments' key, to the previous screen.
 */
class SelectFolderDialogFragment() : BaseDialogFragment() {

    /**
     * Does nothing by default; a fragment the system recreates through the no-argument constructor
     * gets this default back.
     */
    var onFolderSelected: (Long, String) -> Unit = { _, _ -> }

    constructor(onFolderSelected: (Long, String) -> Unit) : this() {
        this.onFolderSelected = onFolderSelected
    }

    private val folderRepository by inject<FolderRepository>()

    private val noteRepository by inject<NoteRepository>()

    /**
     * Reads the arguments afresh on each call; requireArguments throws when none were set.
     */
    fun args(): SelectFolderDialogFragmentArgs = SelectFolderDialogFragmentArgs.fromBundle(requireArguments())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutDialogSelectFolderBinding.inflate(inflater, container, false)
        val args = args()
        // A non-dismissible picker cannot be cancelled by back or by a tap outside it.
        isCancelable = args.isDismissible
        binding.toolbar.titleText.text = args.title.ifBlank { getString(R.string.select_folder) }
        val callback = SwitchedCallback(this, 3)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each folder's notes count, as the main list counts them.
                combine(folderRepository.getFolders(), noteRepository.getNotes()) { all, notes ->
                    all to notes.filter { !it.isArchived }.groupingBy { it.folderId }.eachCount()
                }.collect { (all, counts) ->
                    val roots = all.filter { it.parentId == null && !it.isArchived && it.id !in args.filteredFolderIds }
                        .sortedBy { it.position }
                        .map { it.parentId to it.withoutFiltered(args.filteredFolderIds) }
                    binding.list.withModels {
                        // A fragment that is no longer attached builds no rows.
                        val context = context ?: return@withModels
                        if (args.isNoneEnabled) {
                            // The "none" row reports folder id 0 with the "none" title.
                            HeaderItem_()
                                .id("none")
                                .title(context.getString(R.string.none))
                                .onClickListener { callback.invoke(0L, context.getString(R.string.none)) }
                                .addTo(this)
                        }
                        // The main interface may also be the folder list or one of the filtered lists.
                        if (args.isMainInterface) {
                            // mapOf keeps insertion order, so the options appear in the order
                            // written. Each key goes to the listener together with the callback
                            // and the context.
                            mapOf(3 to R.string.all_folders, 4 to R.string.all, 5 to R.string.recent, 0 to R.string.scheduled, 1 to R.string.archived)
                                .forEach { (option, title) ->
                                    HeaderItem_()
                                        .id("option $option")
                                        .title(context.getString(title))
                                        .onClickListener(FilterOptionClickListener(callback, context, option))
                                        .addTo(this)
                                }
                        }
                        // Rows follow the folder tree from the roots, starting at depth 1. A
                        // folder with no counted notes shows 0, and the row whose id equals
                        // selectedFolderId is marked selected.
                        forEachFolder(roots, 1) { entry, depth ->
                            val folder = entry.second as Folder
                            FolderItem_()
                                .id(folder.id)
                                .folder(folder)
                                .depth(depth)
                                .notesCount(counts[folder.id] ?: 0)
                                .isSelected(folder.id == args.selectedFolderId)
                                .onClickListener(FolderClickListener2(callback, entry as Pair<*, *>, context, 0))
                                .addTo(this)
                        }
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Dropping a filtered sub-folder also drops everything under it, because only kept sub-folders
     * are recursed into. For example, filtering 5 removes 5 and its children wherever 5 sits.
     */
    private fun Folder.withoutFiltered(filtered: LongArray): Folder =
        copy(subFolders = subFolders.filter { it.id !in filtered }.map { it.withoutFiltered(filtered) })
}
