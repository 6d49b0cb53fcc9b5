/*
 * Describes the actions out of the filtered screen as NavDirections. Each action class pairs its
 * action id with a Bundle of its arguments, built anew on every read. Each class also has value
 * equality, so equal actions compare and hash alike. Array fields are compared and hashed by
 * content, and nullable fields hash as 0 when null. The companion's factories fill in the fixed
 * arguments, so callers pass only what varies.
 */
package com.ralnetor.app.filtered

import android.os.Bundle
import androidx.navigation.NavDirections
import note.colornote.notepad.reminder.app.R

/** The actions that leave the filtered screen, in the style of the other direction classes. */
class FilteredFragmentDirections private constructor() {

  /** Back to the main screen (the folders list); it carries no arguments. */
  class ActionFilteredFragmentToMainFragment : NavDirections {
    public override val actionId: Int = R.id.action_filteredFragment_to_mainFragment

    public override val arguments: Bundle
      get() = Bundle()

    /**
     * There are no fields, so any two instances are equal. hashCode returns the action id, so
     * equal instances also hash alike.
     */
    public override fun equals(other: Any?): Boolean = other is ActionFilteredFragmentToMainFragment

    public override fun hashCode(): Int = actionId

    public override fun toString(): String = "ActionFilteredFragmentToMainFragment()"
  }

  /**
   * Opens a note. Each constructor field is written to the Bundle under its own snake_case key.
   */
  class ActionFilteredFragmentToNoteFragment(
    public val folderId: Long,
    public val selectedNoteIds: LongArray,
    public val noteId: Long,
    public val body: String?,
    public val labelsIds: LongArray?,
    public val scrollPosition: Int,
    public val isTitleVisible: Boolean,
    public val isBodyVisible: Boolean,
    public val searchTerm: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_filteredFragment_to_noteFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        // A null body, labelsIds or searchTerm is still written, as a null entry, so every key is
        // present in the Bundle.
        result.putString("body", this.body)
        result.putLongArray("labels_ids", this.labelsIds)
        result.putInt("scroll_position", this.scrollPosition)
        result.putBoolean("is_title_visible", this.isTitleVisible)
        result.putBoolean("is_body_visible", this.isBodyVisible)
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        result.putString("search_term", this.searchTerm)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFilteredFragmentToNoteFragment) return false
      if (this.folderId != other.folderId) return false
      // Arrays compare by content: the same ids held in two different LongArray instances are
      // equal, and two null labelsIds are equal too.
      if (!this.selectedNoteIds.contentEquals(other.selectedNoteIds)) return false
      if (this.noteId != other.noteId) return false
      if (this.body != other.body) return false
      if (!this.labelsIds.contentEquals(other.labelsIds)) return false
      if (this.scrollPosition != other.scrollPosition) return false
      if (this.isTitleVisible != other.isTitleVisible) return false
      if (this.isBodyVisible != other.isBodyVisible) return false
      if (this.searchTerm != other.searchTerm) return false
      return true
    }

    public override fun hashCode(): Int {
      // A Long hashes as (value xor (value ushr 32)).toInt(), so folderId 7 starts the hash at 7.
      // Each following field multiplies the total by 31 and adds its own hash.
      var result = folderId.hashCode()
      result = 31 * result + selectedNoteIds.contentHashCode()
      result = 31 * result + noteId.hashCode()
      result = 31 * result + (body?.hashCode() ?: 0)
      result = 31 * result + (labelsIds?.contentHashCode() ?: 0)
      result = 31 * result + scrollPosition.hashCode()
      result = 31 * result + isTitleVisible.hashCode()
      result = 31 * result + isBodyVisible.hashCode()
      result = 31 * result + (searchTerm?.hashCode() ?: 0)
      return result
    }

    /**
     * The arrays print by content, for example [1, 2], rather than by identity.
     */
    public override fun toString(): String =
        "ActionFilteredFragmentToNoteFragment(folderId=${this.folderId}, selectedNoteIds=${selectedNoteIds.contentToString()}, noteId=${this.noteId}, body=${this.body}, labelsIds=${labelsIds?.contentToString()}, scrollPosition=${this.scrollPosition}, isTitleVisible=${this.isTitleVisible}, isBodyVisible=${this.isBodyVisible}, searchTerm=${this.searchTerm})"
  }

  class ActionFilteredFragmentToNoteDialogFragment(
    public val folderId: Long,
    public val noteId: Long,
    public val selectedNoteIds: LongArray,
    public val isSelectionEnabled: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_filteredFragment_to_noteDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        // The dialog reports back to the screen it was opened from.
        result.putInt("destination", R.id.filteredFragment)
        result.putBoolean("is_selection_enabled", this.isSelectionEnabled)
        // The note dialog opened from this screen never offers select all; only isSelectionEnabled
        // can turn on its Select.
        result.putBoolean("is_select_all_enabled", false)
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        return result
      }

    /**
     * Only the four constructor fields are compared, since destination and select all are
     * constants.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFilteredFragmentToNoteDialogFragment) return false
      if (this.folderId != other.folderId) return false
      if (this.noteId != other.noteId) return false
      if (!this.selectedNoteIds.contentEquals(other.selectedNoteIds)) return false
      if (this.isSelectionEnabled != other.isSelectionEnabled) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = folderId.hashCode()
      result = 31 * result + noteId.hashCode()
      result = 31 * result + selectedNoteIds.contentHashCode()
      result = 31 * result + isSelectionEnabled.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionFilteredFragmentToNoteDialogFragment(folderId=${this.folderId}, noteId=${this.noteId}, selectedNoteIds=${selectedNoteIds.contentToString()}, isSelectionEnabled=${this.isSelectionEnabled})"
  }

  companion object {
    /**
     * Returns a new instance on each call; all of these instances are equal.
     */
    fun actionOpen(): NavDirections = ActionFilteredFragmentToMainFragment()

    /** A note of [folderId] (a new one when [noteId] is 0), paged among [selectedNoteIds]. */
    fun actionFilteredToNote(
      folderId: Long,
      selectedNoteIds: LongArray,
      noteId: Long = 0,
      searchTerm: String? = null,
    ): NavDirections = ActionFilteredFragmentToNoteFragment(
      folderId = folderId,
      selectedNoteIds = selectedNoteIds,
      noteId = noteId,
      body = null,
      labelsIds = null,
      scrollPosition = -1,
      isTitleVisible = false,
      isBodyVisible = false,
      searchTerm = searchTerm,
    )

    /** The note's dialog; [isSelectionEnabled] offers "Select", for the lists whose rows take a selection. */
    @JvmOverloads
    fun actionFilteredToNoteDialog(selectedNoteIds: LongArray, folderId: Long, noteId: Long, isSelectionEnabled: Boolean = false): NavDirections =
        ActionFilteredFragmentToNoteDialogFragment(folderId, noteId, selectedNoteIds, isSelectionEnabled)
  }
}
