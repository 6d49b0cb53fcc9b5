package com.ralnetor.app.settings.general

import androidx.navigation.NavDirections
import com.ralnetor.app.NavGraphDirections

class GeneralSettingsFragmentDirections private constructor() {

  companion object {
    /** The folder picker (the graph's global action), from the general settings. */
    fun navigate(
      filteredFolderIds: LongArray,
      title: String,
      isDismissible: Boolean = true,
      selectedFolderId: Long,
      isNoneEnabled: Boolean = false,
      isMainInterface: Boolean = false,
      key: String? = null
    ): NavDirections = NavGraphDirections.actionGlobalSelectFolderDialogFragment(
      filteredFolderIds, title, isDismissible, selectedFolderId, isNoneEnabled, isMainInterface, key
    )
  }
}
