/*
 * A single-choice dialog that reports the picked FilteringType to listener and then closes.
 */
package com.ralnetor.app.widget

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralnetor.app.domain.model.FilteringType
import note.colornote.notepad.reminder.app.R

/** Picks how the widget's labels filter its notes: notes with any of them, or with all of them. */
class NoteListFilteringWidgetDialogFragment : DialogFragment() {

    /**
     * A plain field, so it is null after the dialog is recreated, and a pick then only closes the
     * dialog.
     */
    var listener: ((FilteringType) -> Unit)? = null

    /**
     * Sets which item starts checked; as a plain field it returns to Inclusive after recreation.
     */
    var filteringType: FilteringType = FilteringType.Inclusive

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Names are matched to entries by index, so they assume Inclusive comes first and
        // Exclusive second; reordering the enum would swap the labels.
        val types = FilteringType.entries
        val names = arrayOf(
            getString(R.string.widget_filtering_inclusive),
            getString(R.string.widget_filtering_exclusive),
        )
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.widget_filtering)
            .setSingleChoiceItems(names, types.indexOf(filteringType)) { dialog, which ->
                listener?.invoke(types[which])
                dialog.dismiss()
            }
            .create()
    }
}
