/*
 * Builds the Epoxy model list for a filtered notes screen. When invoked with a controller, it
 * walks foldersMap in iteration order, adding a header per folder and, for expanded folders, one
 * note row per model. Expansion comes from selectionMap, and the selecting and reordering flags
 * shape each row's handle, selection mode and click listeners. When every folder's list is empty,
 * a single placeholder is added instead, with a message chosen from the query and the fragment's
 * filter model.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController
import com.ralnetor.app.components.HeaderItem_
import com.ralnetor.app.components.PlaceholderItem_
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Font
import com.ralnetor.app.filtered.FilteredFragment
import com.ralnetor.app.filtered.FilteredItemModel
import com.ralnetor.app.filtered.FolderMenuClickListener
import com.ralnetor.app.filtered.NoteClickListener
import com.ralnetor.app.folder.NoteItemModel
import com.ralnetor.app.folder.NoteItem_
import com.ralnetor.app.util.getFolderTitle
import com.ralnetor.app.util.stringResource

import note.colornote.notepad.reminder.app.R

/**
 * Adds a header and the notes of each folder to the controller, or a placeholder when no folder has notes.
 */
class FilteredModelsBuilder(
    val fragment: FilteredFragment,
    val foldersMap: Map<Folder, List<NoteItemModel>>,
    val query: String,
    val selectionMap: Map<Folder, Boolean>,
    val font: Font,
    val isSelecting: Boolean,
    val isReordering: Boolean,
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        // Titles and strings need a context, so a fragment without one gets no models at all.
        fragment.context?.let { context ->
            if (foldersMap.values.any { it.isNotEmpty() }) {
                // Once any folder has notes, headers are added for empty folders too; for example
                // {A: [], B: [n1]} gives header A, header B, then n1.
                foldersMap.forEach { (folder, notes) ->
                    val isExpanded = selectionMap[folder] ?: true
                    // A folder missing from selectionMap counts as expanded. The ids of all notes
                    // in the folder are collected once here and shared by every row's click
                    // handlers.
                    val noteIds = notes.map { note -> note.note.id }.toLongArray()
                    val headerItem = HeaderItem_()
                    // The folder prefix in this string id keeps header ids apart from the numeric
                    // note ids used for rows.
                    headerItem.id("folder ${folder.id}")
                    headerItem.title(context.getFolderTitle(folder))
                    val color = folder.color
                    headerItem.color(color)
                    headerItem.isExpanded(isExpanded)
                    val clickListener = FolderClickListener3(fragment, folder, 0)
                    headerItem.onClickListener(clickListener)
                    val longClickListener = FolderClickListener3(fragment, folder, 1)
                    // Returning true marks the long press as consumed.
                    headerItem.onLongClickListener { view -> longClickListener.onClick(view); true }
                    val moreClickListener = FolderMenuClickListener(fragment, folder)
                    headerItem.onMoreClickListener(moreClickListener)
                    controller.add(headerItem)
                    if (isExpanded) {
                        notes.forEach { model ->
                            val noteItem = NoteItem_()
                            noteItem.id(model.note.id)
                            noteItem.note(model)
                            noteItem.font(font)
                            // Rows take the folder's color, so each note matches its header.
                            noteItem.color(color)
                            noteItem.searchQuery(query)
                            noteItem.isImageRounded(folder.isImageRounded)
                            noteItem.isCalendarVisible(folder.isCalendarVisible)
                            noteItem.isDraggable(false)
                            // The drag handle is enabled only while selecting and reordering
                            // together, and isDraggable stays false either way.
                            noteItem.enableHandle(isSelecting && isReordering)
                            noteItem.isSelectionMode = isSelecting
                            noteItem.onClickListener(
                                NoteClickListener(isSelecting, isReordering, model, fragment, notes, query, noteIds)
                            )
                            noteItem.onLongClickListener(
                                NoteLongClickListener2(isSelecting, fragment, model, noteIds)
                            )
                            controller.add(noteItem)
                        }
                    }
                }
            } else {
                // The order of checks matters: a non-blank query picks the search message before
                // the Archived or All filters are looked at, and a whitespace-only query falls
                // through to them.
                val textId = when {
                    query.isNotBlank() -> R.string.no_notes_found_search
                    fragment.args.model == FilteredItemModel.Archived -> R.string.no_archived_notes_found
                    fragment.args.model == FilteredItemModel.All -> R.string.no_relevant_notes_found
                    else -> R.string.no_notes_found
                }
                val placeholderItem = PlaceholderItem_()
                placeholderItem.id("placeholder")
                placeholderItem.text(context.stringResource(textId))
                controller.add(placeholderItem)
            }
        }
    }
}
