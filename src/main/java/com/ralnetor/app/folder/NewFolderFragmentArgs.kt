/*
 * Converts the new-folder screen's arguments, a folder id and a note count, to and from a Bundle
 * under "folder_id" and "note_count".
 */
package com.ralnetor.app.folder

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/** The arguments of NewFolderFragment: the folder to edit (0 for a new one) and its note count. */
data class NewFolderFragmentArgs(
  @JvmField public val folderId: Long = 0L,
  @JvmField public val noteCount: Int = 0,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("folder_id", this.folderId)
    result.putInt("note_count", this.noteCount)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewFolderFragmentArgs {
      bundle.setClassLoader(NewFolderFragmentArgs::class.java.classLoader)
      // Both keys are optional and a missing one falls back to 0. An empty Bundle therefore gives
      // folderId 0, which the screen treats as a new folder.
      val __folderId : Long = if (bundle.containsKey("folder_id")) bundle.getLong("folder_id") else 0L
      val __noteCount : Int = if (bundle.containsKey("note_count")) bundle.getInt("note_count") else 0
      return NewFolderFragmentArgs(__folderId, __noteCount)
    }
  }
}
