package com.ralnetor.app.components

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet every dialog screen of the app is shown in (folder, note, vault passcode,
 * archive and vault lists).
 */
abstract class BaseDialogFragment : BottomSheetDialogFragment()
