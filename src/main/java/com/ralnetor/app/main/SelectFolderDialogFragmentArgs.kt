/*
 * Carries the picker's options across navigation as a Bundle, with toBundle and fromBundle reading
 * and writing the same keys.
 */
package com.ralnetor.app.main

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The arguments of SelectFolderDialogFragment: the folders not to offer (with their sub-folders),
 * the title, the checked folder, whether "none" is offered, and the key the choice is returned
 * under.
 */
data class SelectFolderDialogFragmentArgs(
  public val filteredFolderIds: LongArray = longArrayOf(),
  public val title: String = "",
  public val isDismissible: Boolean = true,
  public val selectedFolderId: Long = 0L,
  public val isNoneEnabled: Boolean = false,
  public val isMainInterface: Boolean = false,
  public val resultKey: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLongArray("filtered_folder_ids", this.filteredFolderIds)
    result.putString("title", this.title)
    result.putBoolean("is_dismissible", this.isDismissible)
    result.putLong("selected_folder_id", this.selectedFolderId)
    result.putBoolean("is_none_enabled", this.isNoneEnabled)
    result.putBoolean("is_main_interface", this.isMainInterface)
    // The result key is stored under "key", not under its property name.
    result.putString("key", this.resultKey)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectFolderDialogFragmentArgs {
      bundle.setClassLoader(SelectFolderDialogFragmentArgs::class.java.classLoader)
      // Every argument is optional: a missing key gives the constructor's default. A missing title
      // or id array becomes empty rather than null, and only resultKey may stay null.
      return SelectFolderDialogFragmentArgs(
        filteredFolderIds = bundle.getLongArray("filtered_folder_ids") ?: longArrayOf(),
        title = bundle.getString("title") ?: "",
        isDismissible = bundle.getBoolean("is_dismissible", true),
        selectedFolderId = bundle.getLong("selected_folder_id", 0L),
        isNoneEnabled = bundle.getBoolean("is_none_enabled", false),
        isMainInterface = bundle.getBoolean("is_main_interface", false),
        resultKey = bundle.getString("key"),
      )
    }
  }
}
