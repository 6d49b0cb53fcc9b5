/*
 * Carries the note pager's four arguments to and from a Bundle. toBundle writes each one under its
 * key, and fromBundle reads them back: folder_id and note_id are required, and the other two get
 * defaults.
 */
package com.ralnetor.app.note

import android.os.Bundle
import androidx.navigation.NavArgs

/** The note pager's arguments, under the keys FolderFragmentDirections writes. */
data class NotePagerFragmentArgs(
    val folderId: Long,
    val noteId: Long,
    val selectedNoteIds: LongArray,
    val isArchive: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        result.putBoolean("is_archive", this.isArchive)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotePagerFragmentArgs {
            // The class loader is set before any read, so the bundle unpacks its values with this
            // class's loader.
            bundle.setClassLoader(NotePagerFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("folder_id")) {
                throw IllegalArgumentException("Required argument \"folder_id\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("note_id")) {
                throw IllegalArgumentException("Required argument \"note_id\" is missing and does not have an android:defaultValue")
            }
            // A bundle without selected_note_ids yields an empty array, which NotePagerViewModel
            // treats as no selection, so the pager shows the folder's notes filtered by isArchive
            // instead; a bundle without is_archive yields false.
            return NotePagerFragmentArgs(
                folderId = bundle.getLong("folder_id"),
                noteId = bundle.getLong("note_id"),
                selectedNoteIds = bundle.getLongArray("selected_note_ids") ?: LongArray(0),
                isArchive = bundle.getBoolean("is_archive", false),
            )
        }
    }
}
