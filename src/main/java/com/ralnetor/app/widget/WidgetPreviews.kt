package com.ralnetor.app.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** The widgets' background with corners of [radius] dp, as the configuration screens preview it. */
internal fun Context.widgetBackground(radius: Int): GradientDrawable =
    GradientDrawable().apply {
        setColor(0xFFF5F5F5.toInt())
        cornerRadius = radius * resources.displayMetrics.density
    }
