package com.ralnetor.app.components

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The base of the app's dialogs: a bottom sheet. */
abstract class BaseDialogFragment : BottomSheetDialogFragment()
