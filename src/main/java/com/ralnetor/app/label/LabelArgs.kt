package com.ralnetor.app.label

import android.os.Bundle
import androidx.navigation.NavArgs

/** The label dialog's arguments: the folder and its label. */
data class LabelDialogFragmentArgs(val folderId: Long, val labelId: Long) : NavArgs {
  fun toBundle(): Bundle = labelBundle(folderId, labelId)

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LabelDialogFragmentArgs =
        LabelDialogFragmentArgs(bundle.requireLong("folder_id"), bundle.requireLong("label_id"))
  }
}

/** The new-label dialog's arguments: the folder, and the label to edit (0 makes a new one). */
data class NewLabelDialogFragmentArgs(val folderId: Long, val labelId: Long = 0L) : NavArgs {
  fun toBundle(): Bundle = labelBundle(folderId, labelId)

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewLabelDialogFragmentArgs =
        NewLabelDialogFragmentArgs(bundle.requireLong("folder_id"), bundle.getLong("label_id", 0L))
  }
}

/** The reorder dialog's arguments: the folder whose labels are reordered, and the label it came from. */
data class ReorderLabelDialogFragmentArgs(val folderId: Long, val labelId: Long = 0L) : NavArgs {
  fun toBundle(): Bundle = labelBundle(folderId, labelId)

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReorderLabelDialogFragmentArgs =
        ReorderLabelDialogFragmentArgs(bundle.requireLong("folder_id"), bundle.getLong("label_id", 0L))
  }
}

private fun labelBundle(folderId: Long, labelId: Long): Bundle {
  val result = Bundle()
  result.putLong("folder_id", folderId)
  result.putLong("label_id", labelId)
  return result
}

private fun Bundle.requireLong(key: String): Long {
  if (!containsKey(key)) {
    throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
  }
  return getLong(key)
}
