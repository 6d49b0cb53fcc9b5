package com.ralnetor.app.components

import android.content.Context
import androidx.core.content.ContextCompat
import com.ralnetor.app.domain.model.NotoColor
import note.colornote.notepad.reminder.app.R

/** The colour a [NotoColor] is drawn in. */
fun Context.colorOf(color: NotoColor): Int = ContextCompat.getColor(
    this,
    when (color) {
        NotoColor.Gray -> R.color.noto_gray
        NotoColor.Blue -> R.color.noto_blue
        NotoColor.Pink -> R.color.noto_pink
        NotoColor.Cyan -> R.color.noto_cyan
        NotoColor.Purple -> R.color.noto_purple
        NotoColor.Red -> R.color.noto_red
        NotoColor.Yellow -> R.color.noto_yellow
        NotoColor.Orange -> R.color.noto_orange
        NotoColor.Green -> R.color.noto_green
        NotoColor.Brown -> R.color.noto_brown
        NotoColor.Black -> R.color.noto_black
    }
)
