/*
 * Extension helpers that turn resource ids into strings and colours, and turn a passcode into the
 * form it is stored in. notoColor resolves a color resource through ContextCompat, so it returns a
 * packed colour int rather than a resource id. hash encodes the string as UTF-8, takes its SHA-256
 * digest and prints each of the 32 bytes as two lowercase hex digits, which gives a 64-character
 * result.
 */
@file:JvmName("ResourceUtilsKt")

package com.ralnetor.app.util

import android.content.Context

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.ralnetor.app.domain.model.NotoColor

import java.security.MessageDigest

import note.colornote.notepad.reminder.app.R

fun Context.stringResource(@StringRes id: Int): String = getString(id)

/**
 * quantity only picks the plural form for the current locale; formatArgs are spread separately, so
 * a format such as "%d notes" needs the quantity passed again among them.
 */
fun Context.quantityStringResource(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String =
    resources.getQuantityString(id, quantity, *formatArgs)

/** The colour a folder colour is shown in. */
fun Context.notoColor(color: NotoColor): Int = ContextCompat.getColor(
    this,
    when (color) {
        // The when is used as an argument and has no else branch, so adding a NotoColor entry
        // won't compile until that entry is given a colour here.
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

/** The stored form of a passcode: its SHA-256 digest in hex. */
fun hash(value: String): String =
    MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }
