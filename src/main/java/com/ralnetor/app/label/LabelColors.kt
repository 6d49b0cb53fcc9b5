package com.ralnetor.app.label

import android.graphics.Color
import com.ralnetor.app.domain.model.NotoColor

/** The colour a label item is drawn in for its folder's [NotoColor], one plain colour per constant. */
internal fun NotoColor.labelColor(): Int = when (this) {
    NotoColor.Gray -> Color.rgb(0x75, 0x75, 0x75)
    NotoColor.Blue -> Color.rgb(0x1E, 0x88, 0xE5)
    NotoColor.Pink -> Color.rgb(0xD8, 0x1B, 0x60)
    NotoColor.Cyan -> Color.rgb(0x00, 0xAC, 0xC1)
    NotoColor.Purple -> Color.rgb(0x8E, 0x24, 0xAA)
    NotoColor.Red -> Color.rgb(0xE5, 0x39, 0x35)
    NotoColor.Yellow -> Color.rgb(0xFD, 0xD8, 0x35)
    NotoColor.Orange -> Color.rgb(0xFB, 0x8C, 0x00)
    NotoColor.Green -> Color.rgb(0x43, 0xA0, 0x47)
    NotoColor.Brown -> Color.rgb(0x6D, 0x4C, 0x41)
    NotoColor.Black -> Color.BLACK
}
