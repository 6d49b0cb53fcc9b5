/*
 * Builds the navigation actions that leave the label dialog as NavDirections values, each carrying
 * a folder id and a label id. The companion factories return one of two action classes. A
 * NavController reads actionId to choose the destination and reads arguments for the pair, which
 * each class packs through the destination's own Args type. Equality and hashing cover both ids,
 * so two actions to the same destination with equal ids compare equal.
 */
package com.ralnetor.app.label

import android.os.Bundle
import androidx.navigation.NavDirections
import note.colornote.notepad.reminder.app.R

/** The actions that leave the label dialog: edit the label, or reorder the folder's labels. */
class LabelDialogFragmentDirections private constructor() {

  class ActionLabelDialogFragmentToNewLabelDialogFragment(
    public val folderId: Long,
    public val labelId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_labelDialogFragment_to_newLabelDialogFragment

    /**
     * Rebuilt on every read, so it always reflects the two ids. Both Args types receive folderId
     * before labelId.
     */
    public override val arguments: Bundle
      get() = NewLabelDialogFragmentArgs(folderId, labelId).toBundle()

    public override fun equals(other: Any?): Boolean =
        other is ActionLabelDialogFragmentToNewLabelDialogFragment && folderId == other.folderId && labelId == other.labelId

    /**
     * Mixes the ids as 31 × hash(folderId) + hash(labelId). For example, folderId 1 and labelId 2
     * give 31 × 1 + 2 = 33, because a small non-negative Long hashes to its own value.
     */
    public override fun hashCode(): Int = 31 * folderId.hashCode() + labelId.hashCode()

    public override fun toString(): String =
        "ActionLabelDialogFragmentToNewLabelDialogFragment(folderId=${this.folderId}, labelId=${this.labelId})"
  }

  class ActionLabelDialogFragmentToReorderLabelDialogFragment(
    public val folderId: Long,
    public val labelId: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_labelDialogFragment_to_reorderLabelDialogFragment

    public override val arguments: Bundle
      get() = ReorderLabelDialogFragmentArgs(folderId, labelId).toBundle()

    public override fun equals(other: Any?): Boolean =
        other is ActionLabelDialogFragmentToReorderLabelDialogFragment && folderId == other.folderId && labelId == other.labelId

    public override fun hashCode(): Int = 31 * folderId.hashCode() + labelId.hashCode()

    public override fun toString(): String =
        "ActionLabelDialogFragmentToReorderLabelDialogFragment(folderId=${this.folderId}, labelId=${this.labelId})"
  }

  companion object {
    fun actionLabelDialogFragmentToNewLabelDialogFragment(folderId: Long, labelId: Long): NavDirections =
        ActionLabelDialogFragmentToNewLabelDialogFragment(folderId, labelId)

    fun actionLabelDialogFragmentToReorderLabelDialogFragment(folderId: Long, labelId: Long): NavDirections =
        ActionLabelDialogFragmentToReorderLabelDialogFragment(folderId, labelId)
  }
}
