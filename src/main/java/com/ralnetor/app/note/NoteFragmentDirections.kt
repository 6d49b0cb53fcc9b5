/*
 * Builds the NavDirections the note screen navigates with. Each one pairs a navigation action id
 * with a bundle keyed by the names the destination reads. A dedicated class serves the undo and
 * redo history dialog, and a generic class carries a prebuilt bundle for every other action.
 */
package com.ralnetor.app.note

import android.os.Bundle
import androidx.navigation.NavDirections
import note.colornote.notepad.reminder.app.R

/**
 * The private constructor leaves the companion's factories as the only way in.
 */
class NoteFragmentDirections private constructor() {
  /** Opens the undo or redo history of the title or body: each step's selection and text. */
  private data class ToSearchDialogFragment(
    val folderId: Long,
    val noteId: Long,
    val isUndo: Boolean,
    val isTitle: Boolean,
    val title: String,
    val body: String,
    val selectionStarts: IntArray,
    val selectionEnds: IntArray,
    val texts: Array<String>,
  ) : NavDirections {
    override val actionId: Int = R.id.action_noteFragment_to_undoRedoDialogFragment

    /**
     * A fresh Bundle is built on every read, with the three history arrays stored as given.
     */
    override val arguments: Bundle
      get() {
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
  }

  /**
   * Holds an id and a bundle built by one of the factories below and returns them unchanged.
   */
  private data class ActionOnly(override val actionId: Int, override val arguments: Bundle) : NavDirections

  companion object {
    /**
     * Returns the history directions as the NavDirections interface, so callers never see the
     * private class.
     */
    fun toSearchDialogFragment(
      folderId: Long,
      noteId: Long,
      isUndo: Boolean,
      isTitle: Boolean,
      title: String,
      body: String,
      selectionStarts: IntArray,
      selectionEnds: IntArray,
      texts: Array<String>,
    ): NavDirections = ToSearchDialogFragment(folderId, noteId, isUndo, isTitle, title, body, selectionStarts, selectionEnds, texts)

    fun actionNoteFragmentToNoteReminderDialogFragment(folderId: Long, noteId: Long): NavDirections =
      ActionOnly(R.id.action_noteFragment_to_noteReminderDialogFragment, Bundle().apply {
        putLong("folder_id", folderId)
        putLong("note_id", noteId)
      })

    /**
     * destination tells the dialog which screen opened it. selected_note_ids is always empty from
     * here.
     */
    fun actionNoteFragmentToNoteDialogFragment(folderId: Long, noteId: Long, destination: Int): NavDirections =
      ActionOnly(R.id.action_noteFragment_to_noteDialogFragment, Bundle().apply {
        putLong("folder_id", folderId)
        putLong("note_id", noteId)
        putInt("destination", destination)
        putLongArray("selected_note_ids", LongArray(0))
      })

    /** The reading-mode pager at the note, through its folder's notes in or out of the archive. */
    fun actionNoteFragmentToNotePagerFragment(folderId: Long, noteId: Long, isArchive: Boolean): NavDirections =
      ActionOnly(R.id.action_noteFragment_to_notePagerFragment, Bundle().apply {
        putLong("folder_id", folderId)
        putLong("note_id", noteId)
        putLongArray("selected_note_ids", LongArray(0))
        putBoolean("is_archive", isArchive)
      })

    /**
     * NoteFragmentCallback passes labelId 0 for a new label.
     */
    fun actionNoteFragmentToNewLabelDialogFragment(folderId: Long, labelId: Long): NavDirections =
      ActionOnly(R.id.action_noteFragment_to_newLabelDialogFragment, Bundle().apply {
        putLong("folder_id", folderId)
        putLong("label_id", labelId)
      })
  }
}
