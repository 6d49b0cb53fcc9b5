/*
 * Holds the note screen's navigation arguments and converts them to and from a Bundle. fromBundle
 * demands folder_id and gives every other field the constructor's default when its key is absent.
 * A bundle written by toBundle therefore reads back to the same field values.
 */
package com.ralnetor.app.note

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The note screen's arguments, under the keys FolderFragmentDirections writes: "scroll_position" is
 * the selection to restore (-1 for none), "is_title_visible"/"is_body_visible" say which input gets
 * the focus. Java callers read the fields.
 */
data class NoteFragmentArgs(
    @JvmField val folderId: Long,
    @JvmField val noteId: Long = 0L,
    @JvmField val body: String? = null,
    @JvmField val labelsIds: LongArray? = null,
    @JvmField val selection: Int = -1,
    @JvmField val searchInputFocused: Boolean = false,
    @JvmField val contentInputFocused: Boolean = false,
    @JvmField val selectedNoteIds: LongArray = LongArray(0),
    @JvmField val searchTerm: String? = null,
) : NavArgs {
    /**
     * A null body, labelsIds or searchTerm is written as a null entry rather than left out.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        result.putString("body", this.body)
        result.putLongArray("labels_ids", this.labelsIds)
        result.putInt("scroll_position", this.selection)
        result.putBoolean("is_title_visible", this.searchInputFocused)
        result.putBoolean("is_body_visible", this.contentInputFocused)
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        result.putString("search_term", this.searchTerm)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoteFragmentArgs {
            // Set before reading so that values in the bundle are unparcelled with this class's
            // loader.
            bundle.setClassLoader(NoteFragmentArgs::class.java.classLoader)
            // folder_id has no default, so a missing key fails at once with
            // IllegalArgumentException.
            if (!bundle.containsKey("folder_id")) {
                throw IllegalArgumentException("Required argument \"folder_id\" is missing and does not have an android:defaultValue")
            }
            // noteId falls back to 0 and selection to -1 only when the key is absent. A null
            // labels_ids stays null, while a missing selected_note_ids becomes an empty array.
            return NoteFragmentArgs(
                folderId = bundle.getLong("folder_id"),
                noteId = if (bundle.containsKey("note_id")) bundle.getLong("note_id") else 0L,
                body = bundle.getString("body"),
                labelsIds = bundle.getLongArray("labels_ids"),
                selection = if (bundle.containsKey("scroll_position")) bundle.getInt("scroll_position") else -1,
                searchInputFocused = bundle.getBoolean("is_title_visible", false),
                contentInputFocused = bundle.getBoolean("is_body_visible", false),
                selectedNoteIds = bundle.getLongArray("selected_note_ids") ?: LongArray(0),
                searchTerm = bundle.getString("search_term"),
            )
        }
    }
}
