/*
 * Helpers that fill the view-based dialogs: one adds borderless action buttons to a menu, the
 * other fills an options list with radio buttons.
 */
package com.ralnetor.app.components

import android.view.View
import android.widget.RadioButton
import androidx.annotation.DrawableRes
import com.google.android.material.button.MaterialButton
import com.ralnetor.app.databinding.LayoutDialogMenuBinding
import com.ralnetor.app.databinding.LayoutDialogOptionsBinding

/** Adds one action to a menu dialog. */
fun LayoutDialogMenuBinding.addItem(text: String, @DrawableRes icon: Int, listener: View.OnClickListener): MaterialButton {
    // The third argument is the default style attribute, which gives the borderless look.
    val button = MaterialButton(root.context, null, com.google.android.material.R.attr.borderlessButtonStyle)
    button.text = text
    button.setIconResource(icon)
    button.setOnClickListener(listener)
    items.addView(button)
    return button
}

/** Fills an options dialog with [options], [selected] checked; a check hands its value to [onSelected]. */
fun <T> LayoutDialogOptionsBinding.setOptions(options: List<Pair<T, String>>, selected: T?, onSelected: (T) -> Unit) {
    options.forEach { (value, text) ->
        val button = RadioButton(root.context)
        // A fresh id per button, so buttons added to the same container never share one.
        button.id = View.generateViewId()
        button.text = text
        // Compared with ==, that is equals. A null selected checks nothing unless an option's
        // value is itself null.
        button.isChecked = value == selected
        // A click, not a check change, calls onSelected, so tapping the already checked option
        // reports it again.
        button.setOnClickListener { onSelected(value) }
        this.options.addView(button)
    }
}
