/*
 * Carries the selection dialog's folder id and selected note ids to and from a Bundle, under the
 * keys folder_id and selected_note_ids.
 */
package com.ralnetor.app.note

import android.os.Bundle
import androidx.navigation.NavArgs

/** The selection dialog's arguments, under the keys FolderFragmentDirections writes. */
data class NoteSelectionDialogFragmentArgs(
    @JvmField val folderId: Long,
    @JvmField val selectedNoteIds: LongArray,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoteSelectionDialogFragmentArgs {
            bundle.setClassLoader(NoteSelectionDialogFragmentArgs::class.java.classLoader)
            // Unlike the pager's arguments, both keys are required here: a bundle without
            // folder_id, or without a long array under selected_note_ids, throws
            // IllegalArgumentException. An empty selection must therefore still be passed as an
            // empty array.
            if (!bundle.containsKey("folder_id")) {
                throw IllegalArgumentException("Required argument \"folder_id\" is missing and does not have an android:defaultValue")
            }
            val selectedNoteIds = bundle.getLongArray("selected_note_ids")
                ?: throw IllegalArgumentException("Argument \"selected_note_ids\" is marked as non-null but was passed a null value.")
            return NoteSelectionDialogFragmentArgs(bundle.getLong("folder_id"), selectedNoteIds)
        }
    }
}
