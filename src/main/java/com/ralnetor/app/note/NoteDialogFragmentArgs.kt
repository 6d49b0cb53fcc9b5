/*
 * Converts the note options' arguments to and from a Bundle with matching keys. folder_id and
 * note_id are required when reading; every other key falls back to the constructor's default.
 */
package com.ralnetor.app.note

import android.os.Bundle
import androidx.navigation.NavArgs
import note.colornote.notepad.reminder.app.R

/**
 * The note options' arguments, under the keys FolderFragmentDirections writes; [destination] is the
 * screen to go back to once the note has moved.
 */
data class NoteDialogFragmentArgs(
    @JvmField val folderId: Long,
    @JvmField val noteId: Long,
    @JvmField val destination: Int = R.id.folderFragment,
    @JvmField val isSelectionEnabled: Boolean = false,
    @JvmField val isSelectAllEnabled: Boolean = false,
    @JvmField val selectedNoteIds: LongArray = LongArray(0),
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        result.putInt("destination", this.destination)
        result.putBoolean("is_selection_enabled", this.isSelectionEnabled)
        result.putBoolean("is_select_all_enabled", this.isSelectAllEnabled)
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoteDialogFragmentArgs {
            bundle.setClassLoader(NoteDialogFragmentArgs::class.java.classLoader)
            // A missing required id throws IllegalArgumentException rather than defaulting to 0.
            if (!bundle.containsKey("folder_id")) {
                throw IllegalArgumentException("Required argument \"folder_id\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("note_id")) {
                throw IllegalArgumentException("Required argument \"note_id\" is missing and does not have an android:defaultValue")
            }
            return NoteDialogFragmentArgs(
                folderId = bundle.getLong("folder_id"),
                noteId = bundle.getLong("note_id"),
                destination = if (bundle.containsKey("destination")) bundle.getInt("destination") else R.id.folderFragment,
                isSelectionEnabled = bundle.getBoolean("is_selection_enabled", false),
                isSelectAllEnabled = bundle.getBoolean("is_select_all_enabled", false),
                selectedNoteIds = bundle.getLongArray("selected_note_ids") ?: LongArray(0),
            )
        }
    }
}
