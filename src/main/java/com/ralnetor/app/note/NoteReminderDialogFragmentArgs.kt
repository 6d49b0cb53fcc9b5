/*
 * Carries the reminder dialog's folder and note ids to and from a Bundle, under the keys folder_id
 * and note_id.
 */
package com.ralnetor.app.note

import android.os.Bundle
import androidx.navigation.NavArgs

/** The reminder dialog's arguments, under the keys FolderFragmentDirections writes. */
data class NoteReminderDialogFragmentArgs(
    @JvmField val folderId: Long,
    @JvmField val noteId: Long,
) : NavArgs {
    /**
     * Both ids are always written, so a bundle made here always passes fromBundle's checks.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoteReminderDialogFragmentArgs {
            // There are no defaults: fromBundle throws IllegalArgumentException naming the first
            // required key that is absent, checking folder_id before note_id.
            bundle.setClassLoader(NoteReminderDialogFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("folder_id")) {
                throw IllegalArgumentException("Required argument \"folder_id\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("note_id")) {
                throw IllegalArgumentException("Required argument \"note_id\" is missing and does not have an android:defaultValue")
            }
            return NoteReminderDialogFragmentArgs(bundle.getLong("folder_id"), bundle.getLong("note_id"))
        }
    }
}
