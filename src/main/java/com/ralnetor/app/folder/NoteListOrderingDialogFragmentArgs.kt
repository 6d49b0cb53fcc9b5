/*
 * Carries the folder id that NoteListOrderingDialogFragment needs and converts it to and from a
 * navigation Bundle under "folder_id". toBundle always writes exactly that one key, and fromBundle
 * reads only it.
 */
package com.ralnetor.app.folder

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/** The arguments of NoteListOrderingDialogFragment: the folder's id under "folder_id". */
data class NoteListOrderingDialogFragmentArgs(
  @JvmField public val folderId: Long,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("folder_id", this.folderId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NoteListOrderingDialogFragmentArgs {
      bundle.setClassLoader(NoteListOrderingDialogFragmentArgs::class.java.classLoader)
      val __folderId : Long
      // The presence check makes a missing id fail with IllegalArgumentException instead of
      // quietly becoming 0, the value getLong returns for an absent key.
      if (bundle.containsKey("folder_id")) {
        __folderId = bundle.getLong("folder_id")
      } else {
        throw IllegalArgumentException("Required argument \"folder_id\" is missing and does not have an android:defaultValue")
      }
      return NoteListOrderingDialogFragmentArgs(__folderId)
    }
  }
}
