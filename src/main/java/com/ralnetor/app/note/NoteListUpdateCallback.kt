package com.ralnetor.app.note

import androidx.recyclerview.widget.ListUpdateCallback
import com.ralnetor.app.databinding.FragmentNoteBinding

/** After the note's label list changes, scrolls to a label that was just added. */
class NoteListUpdateCallback(private val binding: FragmentNoteBinding) : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {
        binding.recyclerView.smoothScrollToPosition(position)
    }

    override fun onRemoved(position: Int, count: Int) {}

    override fun onMoved(fromPosition: Int, toPosition: Int) {}

    override fun onChanged(position: Int, count: Int, payload: Any?) {}
}
