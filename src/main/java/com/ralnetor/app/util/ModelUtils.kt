@file:JvmName("ModelUtilsKt")

package com.ralnetor.app.util

import android.content.Context
import com.ralnetor.app.domain.model.FilteringType
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.folder.NoteItemModel
import com.ralnetor.app.label.LabelItemModel
import note.colornote.notepad.reminder.app.R

/** The labels of [labels] that are selected, in list order. */
fun selectedLabels(labels: List<LabelItemModel>): ArrayList<Label> =
    labels.filter { it.isSelected }.mapTo(ArrayList()) { it.label }

/**
 * The notes that carry the [labels]: with [FilteringType.Inclusive] any one of them, with
 * [FilteringType.Exclusive] all of them. No label keeps every note.
 */
fun filterByLabels(notes: List<NoteItemModel>, labels: List<Label>, filteringType: FilteringType): List<NoteItemModel> {
    if (labels.isEmpty()) return notes
    val ids = labels.map { it.id }.toSet()
    return notes.filter { model ->
        val noteLabelIds = model.labels.map { it.id }.toSet()
        when (filteringType) {
            FilteringType.Inclusive -> noteLabelIds.any { it in ids }
            FilteringType.Exclusive -> noteLabelIds.containsAll(ids)
        }
    }
}

/** The notes whose title or body holds [query], ignoring case. A blank query keeps every note. */
fun filterByQuery(notes: List<NoteItemModel>, query: CharSequence): ArrayList<NoteItemModel> {
    if (query.isBlank()) return ArrayList(notes)
    val term = query.trim()
    return notes.filterTo(ArrayList()) {
        it.note.title.contains(term, ignoreCase = true) || it.note.body.contains(term, ignoreCase = true)
    }
}

/**
 * The first folder of [folders] or of their sub-folders, depth first, that [predicate] accepts; it
 * sees each folder with its parent's id.
 */
fun findFolder(folders: List<Folder>, predicate: (Pair<Long?, Folder>) -> Boolean): Folder? {
    for (folder in folders) {
        if (predicate(folder.parentId to folder)) return folder
        findFolder(folder.subFolders, predicate)?.let { return it }
    }
    return null
}

/**
 * Runs [action] on each entry of [folders] (pairs of a parent id and a folder) at [depth], each
 * followed by its sub-folders one level deeper.
 */
fun forEachFolder(folders: List<*>, depth: Int, action: (Pair<*, *>, Int) -> Unit) {
    for (item in folders) {
        val entry = item as Pair<*, *>
        action(entry, depth)
        val folder = entry.second as Folder
        forEachFolder(folder.subFolders.map { it.parentId to it }, depth + 1, action)
    }
}

/** A folder's title as shown, or a default name when it has none. */
fun Context.getFolderTitle(folder: Folder): String =
    folder.title.ifBlank { getString(R.string.untitled_folder) }
