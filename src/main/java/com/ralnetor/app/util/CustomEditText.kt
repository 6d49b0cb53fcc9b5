package com.ralnetor.app.util

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The note editor's text field: it reports where the cursor moves to and, while text is selected,
 * the selected text.
 */
class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var onCursorPositionChangedListener: ((Int) -> Unit)? = null
    private var onSelectionChangedListener: ((String) -> Unit)? = null

    fun setOnCursorPositionChangedListener(listener: ((Int) -> Unit)?) {
        onCursorPositionChangedListener = listener
    }

    fun setOnSelectionChangedListener(listener: ((String) -> Unit)?) {
        onSelectionChangedListener = listener
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // The super constructor sets the first selection before the listener fields exist.
        onCursorPositionChangedListener?.invoke(selEnd)
        if (selStart != selEnd) {
            val text = text ?: return
            onSelectionChangedListener?.invoke(text.substring(minOf(selStart, selEnd), maxOf(selStart, selEnd)))
        }
    }
}
