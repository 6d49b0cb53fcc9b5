/*
 * Carries one history between screens in a Bundle, so toBundle and fromBundle must use the same
 * keys. A history is split into three parallel arrays indexed by step. Readers such as
 * UndoRedoDialogFragment take the length of texts as the step count and default any missing
 * position to 0. fromBundle accepts absent keys: numbers read as 0 or false, strings as empty, and
 * arrays as empty, so a bare Bundle gives a history with no steps.
 */
package com.ralnetor.app.note

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The undo or redo history shown by [UndoRedoDialogFragment], as NoteFragmentDirections writes it:
 * each step's selection start and end and its text.
 */
data class UndoRedoDialogFragmentArgs(
    @JvmField val folderId: Long,
    @JvmField val noteId: Long,
    @JvmField val isUndo: Boolean,
    @JvmField val isTitle: Boolean,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val selectionStarts: IntArray,
    @JvmField val selectionEnds: IntArray,
    @JvmField val texts: Array<String>,
) : NavArgs {
    /** The label of a copied step: the note's title, else its body. */
    val label: String
        get() = title.ifBlank { body }

    /**
     * Each field is written under the key that fromBundle reads back. Renaming a key on only one
     * side silently loses that value, which is then read as its default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        result.putBoolean("is_undo", this.isUndo)
        result.putBoolean("is_title", this.isTitle)
        result.putString("title", this.title)
        result.putString("body", this.body)
        result.putIntArray("selection_starts", this.selectionStarts)
        result.putIntArray("selection_ends", this.selectionEnds)
        result.putStringArray("texts", this.texts)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UndoRedoDialogFragmentArgs {
            // Gives the bundle this class's loader before any value is read from it.
            bundle.setClassLoader(UndoRedoDialogFragmentArgs::class.java.classLoader)
            return UndoRedoDialogFragmentArgs(
                folderId = bundle.getLong("folder_id"),
                noteId = bundle.getLong("note_id"),
                isUndo = bundle.getBoolean("is_undo"),
                isTitle = bundle.getBoolean("is_title"),
                title = bundle.getString("title").orEmpty(),
                body = bundle.getString("body").orEmpty(),
                selectionStarts = bundle.getIntArray("selection_starts") ?: IntArray(0),
                selectionEnds = bundle.getIntArray("selection_ends") ?: IntArray(0),
                texts = bundle.getStringArray("texts") ?: emptyArray(),
            )
        }
    }
}
