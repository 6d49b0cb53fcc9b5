@file:JvmName("ViewUtilsKt")

package com.ralnetor.app.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar
import com.ralnetor.app.domain.model.NotoColor

/** Navigates unless the directions don't start from the current destination (a double tap). */
fun NavController.navigateSafely(directions: NavDirections, navOptions: NavOptions?) {
    try {
        navigate(directions, navOptions)
    } catch (e: IllegalArgumentException) {
        // The action is not reachable from where the controller is now: nothing to do.
    }
}

/** The fragment's nav controller, or null when it is not hosted by a NavHostFragment. */
fun Fragment.findNavControllerOrNull(): NavController? =
    try {
        findNavController()
    } catch (e: IllegalStateException) {
        null
    }

/** A short snackbar on this view, with an icon, above the anchor view and tinted by the colour. */
fun View.showSnackbar(
    message: String,
    @DrawableRes iconRes: Int,
    anchorViewId: Int? = null,
    color: NotoColor? = null,
) {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
    snackbar.view.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)
        ?.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
    anchorViewId?.let { snackbar.setAnchorView(it) }
    color?.let { snackbar.setBackgroundTint(context.notoColor(it)) }
    snackbar.show()
}

fun Activity.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun Drawable.applyColor(color: Int) {
    DrawableCompat.setTint(this, color)
}
