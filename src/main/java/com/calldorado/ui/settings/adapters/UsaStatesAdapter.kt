/*
 * Shows a list of US states as single-choice radio rows in a RecyclerView. A tap on a row checks
 * its radio button and passes the row's position to a lambda built in onCreateViewHolder. That
 * lambda stores the position in selectedPosition, rebinds every row, and then forwards the
 * position to the caller's listener. On rebind, onBindViewHolder unchecks every row except the
 * stored one, so at most one row stays checked.
 */
package com.calldorado.ui.settings.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calldorado.ui.views.radiobutton.RadioButtonMaterial
import com.calldorado.util.LegislationUtil.UsaStates

import note.colornote.notepad.reminder.app.R

class UsaStatesAdapter(
    private val mStatesList: List<UsaStates>,
    private val listener: ((Int) -> Unit)
) :
    RecyclerView.Adapter<UsaStatesAdapter.StateViewHolder>() {

    /**
     * Each holder receives the adapter's click lambda at creation, so the holder itself keeps no
     * selection state.
     */
    class StateViewHolder(view: View, onItemClick: ((Int) -> Unit)) :
        RecyclerView.ViewHolder(view) {
        val stateName: TextView = view.findViewById(R.id.state_name)
        val radioButton: RadioButtonMaterial = view.findViewById(R.id.radio_button)

        init {
            view.setOnClickListener {
                radioButton.isChecked = true
                onItemClick.invoke(adapterPosition)
            }
        }
    }

    /**
     * Starts at -1, which matches no row, so every row binds unchecked until the first tap.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return mStatesList.size
    }

    override fun onBindViewHolder(viewHolder: StateViewHolder, position: Int) {
        val state = mStatesList[position]

        viewHolder.stateName.text = state.value

        // Only the selected row may stay checked
        if (viewHolder.radioButton.isChecked != (position == selectedPosition)) {
            // A recycled holder keeps the checked state of the row it last showed, so that state
            // is reset here.
            viewHolder.radioButton.isChecked = position == selectedPosition
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): StateViewHolder {
        return StateViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.cdo_settings_usa_legislation_list_row, viewGroup, false),
            { position ->
                selectedPosition = position
                // Rebinds all rows so that the row checked before this tap is unchecked in
                // onBindViewHolder.
                notifyDataSetChanged()
                listener.invoke(position)
            }
        )
    }

}
