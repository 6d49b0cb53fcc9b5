@file:JvmName("EditorUtilsKt")

package com.ralnetor.app.util

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ralnetor.app.domain.model.Note

/** The view's top edge in the coordinates of its scrolling ancestor's content. */
fun topOf(view: View): Int {
    var top = view.top
    var parent = view.parent
    while (parent is ViewGroup && parent !is androidx.core.widget.NestedScrollView) {
        top += parent.top
        parent = parent.parent
    }
    return top
}

/** A cursor position that fits in the field's text. */
fun coerceCursor(editText: EditText, position: Int): Int =
    position.coerceIn(0, editText.text?.length ?: 0)

fun showKeyboard(activity: Activity, editText: EditText) {
    ContextCompat.getSystemService(activity, InputMethodManager::class.java)
        ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

/** The notes as plain text: each note's title and body, a blank line between two notes. */
fun notesText(notes: List<Note>): String =
    notes.joinToString("\n\n") { note -> listOf(note.title, note.body).filter { it.isNotBlank() }.joinToString("\n") }

/** Shares the notes as plain text. */
fun shareNotes(fragment: Fragment, notes: List<Note>) {
    val text = notesText(notes)
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    fragment.startActivity(Intent.createChooser(intent, null))
}
