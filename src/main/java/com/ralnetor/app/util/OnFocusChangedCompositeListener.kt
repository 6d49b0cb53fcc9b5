package com.ralnetor.app.util

import android.view.View

/** Hands one view's focus changes to every listener added, so several flows can watch one field. */
class OnFocusChangedCompositeListener : View.OnFocusChangeListener {

    @JvmField
    val listeners: MutableCollection<View.OnFocusChangeListener> = LinkedHashSet()

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        listeners.toList().forEach { it.onFocusChange(v, hasFocus) }
    }
}
