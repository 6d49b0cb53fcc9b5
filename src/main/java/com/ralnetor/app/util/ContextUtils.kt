package com.ralnetor.app.util

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.Window

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/** Lets the activity draw behind the system bars; the screen pads its content by the insets. */
fun configureWindow(activity: Activity, window: Window) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

/** The colour a theme attribute of the context resolves to. */
fun resolveAttrColor(@AttrRes attr: Int, context: Context): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}

fun resolveColor(@ColorRes color: Int, context: Context): Int = ContextCompat.getColor(context, color)
