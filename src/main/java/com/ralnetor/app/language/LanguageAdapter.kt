/*
 * Lists languages as rows of flag, name and radio button, and checks the row whose code equals
 * selectedLanguage. That field starts as the value stored under the "language" key, or "en" when
 * none is stored. Each bind gives the row an OptionClickListener built from the adapter, the row's
 * position and its LanguageInfo.
 */
package com.ralnetor.app.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coder.apps.space.library.helper.TinyDB

import note.colornote.notepad.reminder.app.R

import unnamed.OptionClickListener

/** The language rows; the stored language is selected until a row is tapped. */
class LanguageAdapter(context: Context, @JvmField val listener: LanguageListener?) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    @JvmField
    var selectedLanguage: String? = TinyDB(context).preferences.getString("language", "en")

    /** The rows; the selection starts at the stored language's row, which is drawn checked. */
    var languages: List<LanguageInfo> = emptyList()
        set(value) {
            field = value
            // indexOfFirst returns -1 when no row has that code, the same value as
            // RecyclerView.NO_POSITION.
            selectedPosition = value.indexOfFirst { it.code == selectedLanguage }
        }

    @JvmField
    var selectedPosition = RecyclerView.NO_POSITION

    @JvmField
    var previousPosition = RecyclerView.NO_POSITION

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! calls throw if the row layout lacks any of these three ids.
         */
        val flag: ImageView = view.findViewById<ImageView>(R.id.iv_language_flag)!!
        val name: TextView = view.findViewById<TextView>(R.id.tv_language_name)!!
        val selected: RadioButton = view.findViewById<RadioButton>(R.id.rb_language_selected)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_item_language, parent, false)
    )

    override fun getItemCount() = languages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val languageInfo = languages[position]
        holder.flag.setImageResource(languageInfo.flag)
        holder.name.text = languageInfo.name
        // The check is decided by code, not by selectedPosition, so it follows selectedLanguage
        // each time rows are rebound.
        holder.selected.isChecked = languageInfo.code == selectedLanguage
        holder.itemView.setOnClickListener(OptionClickListener(this, position, languageInfo))
    }
}
