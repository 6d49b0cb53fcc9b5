/*
 * Builds the navigation actions that lead away from the folder screen. Each nested class
 * implements NavDirections by pairing a fixed action resource id with a Bundle of arguments,
 * written under the string keys the destination reads back. Instances hold only immutable vals.
 * Their equals, hashCode and toString use the same values that go into the bundle. The companion
 * create fills the note-screen action with fixed defaults, so callers supply only the folder, the
 * selection, and optionally the note, labels and search term.
 */
package com.ralnetor.app.folder

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import note.colornote.notepad.reminder.app.R

@SuppressLint("RestrictedApi")
@StabilityInferred(parameters = 0)
class FolderFragmentDirections private constructor() {

  companion object {
    /**
     * Returns the note-screen action with body null, scrollPosition -1 and both visibility flags
     * false, none of which the caller can override. noteId defaults to 0, and labelsIds and
     * searchTerm default to null. For example, create(5, longArrayOf(7)) yields folder_id 5,
     * note_id 0, selected_note_ids [7] and scroll_position -1.
     */
    fun create(
      folderId: Long,
      selectedNoteIds: LongArray,
      noteId: Long = 0,
      labelsIds: LongArray? = null,
      searchTerm: String? = null
    ): NavDirections = ActionFolderFragmentToNoteFragment(
      folderId = folderId,
      selectedNoteIds = selectedNoteIds,
      noteId = noteId,
      body = null,
      labelsIds = labelsIds,
      scrollPosition = -1,
      isTitleVisible = false,
      isBodyVisible = false,
      searchTerm = searchTerm
    )
  }

  /**
   * Takes no parameters, so every instance describes the same navigation: the new-folder screen
   * opened with zero values for folder and note count.
   */
  class ActionFolderDialogFragmentToNewFolderFragment : NavDirections {
    public override val actionId: Int = R.id.action_folderDialogFragment_to_newFolderFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // A fresh Bundle is built on every read of arguments, so changes a caller makes to one
        // returned Bundle never show up in a later read.
        val result = Bundle()
        result.putLong("folder_id", 0L)
        result.putInt("note_count", 0)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // With no fields to compare, any two instances of this class are equal once the type check
      // passes.
      if (other !is ActionFolderDialogFragmentToNewFolderFragment) return false
      return true
    }

    public override fun hashCode(): Int {
      // 0L.hashCode() is 0, and 31 * 0 + 0 is still 0, so every instance hashes to 0, which is
      // consistent with all instances being equal.
      var result = 0L.hashCode()
      result = 31 * result + 0.hashCode()
      return result
    }

    /**
     * The text repeats the literal zeros written into the bundle, so it must be edited together
     * with the getter if those values change.
     */
    public override fun toString(): String =
        "ActionFolderDialogFragmentToNewFolderFragment(folderId=0, noteCount=0)"
  }

  /**
   * Carries only the folder id, stored under "folder_id", for the archive screen of that folder.
   */
  class ActionFolderFragmentToFolderArchiveFragment(
    public val folderId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_folderFragment_to_folderArchiveFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFolderFragmentToFolderArchiveFragment) return false
      if (this.folderId != other.folderId) return false
      return true
    }

    /**
     * Long.hashCode xors the high and low 32 bits. folderId 1 hashes to 1, and folderId -1 hashes
     * to 0 because both halves are all ones.
     */
    public override fun hashCode(): Int = folderId.hashCode()

    public override fun toString(): String =
        "ActionFolderFragmentToFolderArchiveFragment(folderId=${this.folderId})"
  }

  /**
   * Has the same shape and key as the archive action but a different action id. The is-check in
   * equals keeps instances of the two classes unequal even when their folderId matches.
   */
  class ActionFolderFragmentToFolderDialogFragment(
    public val folderId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_folderFragment_to_folderDialogFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFolderFragmentToFolderDialogFragment) return false
      if (this.folderId != other.folderId) return false
      return true
    }

    public override fun hashCode(): Int = folderId.hashCode()

    public override fun toString(): String =
        "ActionFolderFragmentToFolderDialogFragment(folderId=${this.folderId})"
  }

  /**
   * Sends both the folder id and the label id, under "folder_id" and "label_id", to the label
   * dialog.
   */
  class ActionFolderFragmentToLabelDialogFragment(
    public val folderId: Long,
    public val labelId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_folderFragment_to_labelDialogFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("label_id", this.labelId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFolderFragmentToLabelDialogFragment) return false
      if (this.folderId != other.folderId) return false
      if (this.labelId != other.labelId) return false
      return true
    }

    /**
     * The multiply by 31 makes the order of the fields matter. folderId 1 with labelId 2 gives 31
     * * 1 + 2 = 33, while the swapped pair gives 31 * 2 + 1 = 63.
     */
    public override fun hashCode(): Int {
      var result = folderId.hashCode()
      result = 31 * result + labelId.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionFolderFragmentToLabelDialogFragment(folderId=${this.folderId}, labelId=${this.labelId})"
  }

  /**
   * Carries a single Boolean, stored under the key "exit", and no ids.
   */
  class ActionFolderFragmentToMainFragment(
    public val exit: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_folderFragment_to_mainFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("exit", this.exit)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFolderFragmentToMainFragment) return false
      if (this.exit != other.exit) return false
      return true
    }

    /**
     * On the JVM, Boolean.hashCode is 1231 for true and 1237 for false, so the two possible
     * instances hash differently.
     */
    public override fun hashCode(): Int = exit.hashCode()

    public override fun toString(): String = "ActionFolderFragmentToMainFragment(exit=${this.exit})"
  }

  /**
   * Uses the same keys and field types as the label-dialog action but targets a different action
   * id. Because of the type check in equals, an instance of this class never equals a label-dialog
   * action with the same ids.
   */
  class ActionFolderFragmentToNewLabelDialogFragment(
    public val folderId: Long,
    public val labelId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_folderFragment_to_newLabelDialogFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("label_id", this.labelId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFolderFragmentToNewLabelDialogFragment) return false
      if (this.folderId != other.folderId) return false
      if (this.labelId != other.labelId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = folderId.hashCode()
      result = 31 * result + labelId.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionFolderFragmentToNewLabelDialogFragment(folderId=${this.folderId}, labelId=${this.labelId})"
  }

  /**
   * The widest action here, with nine values. Three of them are nullable (body, labelsIds,
   * searchTerm), and the companion create fills in the fixed ones.
   */
  class ActionFolderFragmentToNoteFragment(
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
    public override val actionId: Int = R.id.action_folderFragment_to_noteFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // putString and putLongArray accept null. A null body, labelsIds or searchTerm is
        // therefore stored as a null entry under its key rather than left out, and all nine keys
        // are always present.
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        result.putString("body", this.body)
        result.putLongArray("labels_ids", this.labelsIds)
        result.putInt("scroll_position", this.scrollPosition)
        result.putBoolean("is_title_visible", this.isTitleVisible)
        result.putBoolean("is_body_visible", this.isBodyVisible)
        // This key is written after the others even though selectedNoteIds is the second
        // constructor parameter. Bundle lookups go by key, so the write order does not affect what
        // the destination reads.
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        result.putString("search_term", this.searchTerm)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFolderFragmentToNoteFragment) return false
      if (this.folderId != other.folderId) return false
      if (this.selectedNoteIds != other.selectedNoteIds) return false
      if (this.noteId != other.noteId) return false
      if (this.body != other.body) return false
      if (this.labelsIds != other.labelsIds) return false
      if (this.scrollPosition != other.scrollPosition) return false
      if (this.isTitleVisible != other.isTitleVisible) return false
      if (this.isBodyVisible != other.isBodyVisible) return false
      if (this.searchTerm != other.searchTerm) return false
      return true
    }

    /**
     * Arrays are folded in by contentHashCode, so their elements count rather than their identity.
     * Nullable fields add 0 when null, and scrollPosition is added as its raw Int. The -1 that
     * create passes therefore contributes -1 at that step before the remaining multiplications.
     */
    public override fun hashCode(): Int {
      var result = folderId.hashCode()
      result = 31 * result + selectedNoteIds.contentHashCode()
      result = 31 * result + noteId.hashCode()
      result = 31 * result + (body?.hashCode() ?: 0)
      result = 31 * result + (labelsIds?.contentHashCode() ?: 0)
      result = 31 * result + scrollPosition
      result = 31 * result + isTitleVisible.hashCode()
      result = 31 * result + isBodyVisible.hashCode()
      result = 31 * result + (searchTerm?.hashCode() ?: 0)
      return result
    }

    /**
     * contentToString prints the elements, for example [3, 4], instead of the array's identity. A
     * null labelsIds gives null through the safe call and prints as "null".
     */
    public override fun toString(): String {
      val __selectedNoteIds = selectedNoteIds.contentToString()
      val __labelsIds = labelsIds?.contentToString()
      return "ActionFolderFragmentToNoteFragment(folderId=${this.folderId}, selectedNoteIds=$__selectedNoteIds, noteId=${this.noteId}, body=${this.body}, labelsIds=$__labelsIds, scrollPosition=${this.scrollPosition}, isTitleVisible=${this.isTitleVisible}, isBodyVisible=${this.isBodyVisible}, searchTerm=${this.searchTerm})"
    }
  }

  /**
   * Passes only the folder id, under "folder_id", to the list-view dialog.
   */
  class ActionFolderFragmentToNoteListViewDialogFragment(
    public val folderId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_folderFragment_to_noteListViewDialogFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFolderFragmentToNoteListViewDialogFragment) return false
      if (this.folderId != other.folderId) return false
      return true
    }

    public override fun hashCode(): Int = folderId.hashCode()

    public override fun toString(): String =
        "ActionFolderFragmentToNoteListViewDialogFragment(folderId=${this.folderId})"
  }

  /**
   * Carries the folder, the starting note id, the selected note ids and an archive flag, each
   * under its own key, to the pager screen.
   */
  class ActionFolderFragmentToNotePagerFragment(
    public val folderId: Long,
    public val noteId: Long,
    public val selectedNoteIds: LongArray,
    public val isArchive: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_folderFragment_to_notePagerFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        result.putBoolean("is_archive", this.isArchive)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFolderFragmentToNotePagerFragment) return false
      if (this.folderId != other.folderId) return false
      if (this.noteId != other.noteId) return false
      if (this.selectedNoteIds != other.selectedNoteIds) return false
      if (this.isArchive != other.isArchive) return false
      return true
    }

    /**
     * Fields are hashed in constructor order, with the array hashed by content and isArchive
     * contributing 1231 or 1237.
     */
    public override fun hashCode(): Int {
      var result = folderId.hashCode()
      result = 31 * result + noteId.hashCode()
      result = 31 * result + selectedNoteIds.contentHashCode()
      result = 31 * result + isArchive.hashCode()
      return result
    }

    public override fun toString(): String {
      val __selectedNoteIds = selectedNoteIds.contentToString()
      return "ActionFolderFragmentToNotePagerFragment(folderId=${this.folderId}, noteId=${this.noteId}, selectedNoteIds=$__selectedNoteIds, isArchive=${this.isArchive})"
    }
  }

  /**
   * Carries the folder and note ids, under "folder_id" and "note_id", to the reminder dialog.
   */
  class ActionFolderFragmentToNoteReminderDialogFragment(
    public val folderId: Long,
    public val noteId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_folderFragment_to_noteReminderDialogFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFolderFragmentToNoteReminderDialogFragment) return false
      if (this.folderId != other.folderId) return false
      if (this.noteId != other.noteId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = folderId.hashCode()
      result = 31 * result + noteId.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionFolderFragmentToNoteReminderDialogFragment(folderId=${this.folderId}, noteId=${this.noteId})"
  }

  /**
   * Unlike the other actions, its bundle also includes a "destination" entry that is not a
   * constructor parameter.
   */
  class ActionFolderFragmentToNoteDialogFragment(
    public val folderId: Long,
    public val noteId: Long,
    public val selectedNoteIds: LongArray,
    public val isSelectionEnabled: Boolean,
    public val isSelectAllEnabled: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_folderFragment_to_noteDialogFragment

    override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLong("note_id", this.noteId)
        // Written from the constant R.id.folderFragment, so every instance carries the same
        // destination value no matter how it was constructed.
        result.putInt("destination", R.id.folderFragment)
        result.putBoolean("is_selection_enabled", this.isSelectionEnabled)
        result.putBoolean("is_select_all_enabled", this.isSelectAllEnabled)
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFolderFragmentToNoteDialogFragment) return false
      if (this.folderId != other.folderId) return false
      if (this.noteId != other.noteId) return false
      if (this.selectedNoteIds != other.selectedNoteIds) return false
      if (this.isSelectionEnabled != other.isSelectionEnabled) return false
      if (this.isSelectAllEnabled != other.isSelectAllEnabled) return false
      return true
    }

    override fun hashCode(): Int {
      var result = folderId.hashCode()
      result = 31 * result + noteId.hashCode()
      // The constant is folded in at the same step for every instance. It changes the final
      // numbers but never tells two instances apart, which matches equals leaving destination out.
      result = 31 * result + R.id.folderFragment
      result = 31 * result + selectedNoteIds.contentHashCode()
      result = 31 * result + isSelectionEnabled.hashCode()
      result = 31 * result + isSelectAllEnabled.hashCode()
      return result
    }

    override fun toString(): String {
      val __selectedNoteIds = this.selectedNoteIds.contentToString()
      // The printed destination is the numeric resource id itself, not a name.
      return "ActionFolderFragmentToNoteDialogFragment(folderId=${this.folderId}, noteId=${this.noteId}, destination=${R.id.folderFragment}, selectedNoteIds=$__selectedNoteIds, isSelectionEnabled=${this.isSelectionEnabled}, isSelectAllEnabled=${this.isSelectAllEnabled})"
    }
  }

  /**
   * The constructor takes selectedNoteIds before folderId, the reverse of the other actions, so
   * positional callers must pass the array first.
   */
  class ActionFolderFragmentToNoteSelectionDialogFragment(
    public val selectedNoteIds: LongArray,
    public val folderId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_folderFragment_to_noteSelectionDialogFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // The bundle carries exactly the two constructor values, under "folder_id" and
        // "selected_note_ids".
        val result = Bundle()
        result.putLong("folder_id", this.folderId)
        result.putLongArray("selected_note_ids", this.selectedNoteIds)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFolderFragmentToNoteSelectionDialogFragment) return false
      if (this.folderId != other.folderId) return false
      if (this.selectedNoteIds != other.selectedNoteIds) return false
      return true
    }

    /**
     * Example: folderId 2 with an empty array gives 31 * 2 + contentHashCode of the empty array,
     * which is 1, for a total of 63.
     */
    public override fun hashCode(): Int {
      var result = folderId.hashCode()
      result = 31 * result + selectedNoteIds.contentHashCode()
      return result
    }

    public override fun toString(): String {
      val __selectedNoteIds = selectedNoteIds.contentToString()
      return "ActionFolderFragmentToNoteSelectionDialogFragment(folderId=${this.folderId}, selectedNoteIds=$__selectedNoteIds)"
    }
  }
}
