/*
 * Holds a folder's label list as one outer Epoxy row whose binding contains a nested list. Each
 * bind hands the nested list a model-building callback made from this model. withModels runs that
 * callback with the nested controller as receiver and asks for a fresh build on every later bind.
 * bind reads none of the attributes itself; it passes the whole model to the callback.
 */
package com.ralnetor.app.label

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ralnetor.app.databinding.LayoutItemLabelListBinding
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.NotoColor
import note.colornote.notepad.reminder.app.R
import unnamed.DispatchFunction1

/**
 * A folder's labels as one horizontal list: the "All" chip, a chip per label and the "new label"
 * button. Its own list is built by [DispatchFunction1] kind 10.
 */
abstract class LabelListItem : EpoxyModelWithHolder<LabelListItem.Holder>() {
    @JvmField var labels: List<LabelItemModel> = emptyList()
    @JvmField var color: NotoColor = NotoColor.Gray
    @JvmField var onAllLabelClickListener: View.OnClickListener? = null
    @JvmField var onLabelClickListener: (Label) -> Unit = {}
    @JvmField var onLabelLongClickListener: (Label) -> Unit = {}
    @JvmField var onNewLabelClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_label_list

    override fun bind(holder: Holder) {
        val builder = DispatchFunction1(this, 10)
        holder.binding.secondaryList.withModels { builder.invoke(this) }
    }

    /**
     * Lets Epoxy save and restore the nested list's view state, such as its scroll position, when
     * this row is recycled.
     */
    override fun shouldSaveViewState(): Boolean = true

    class Holder : EpoxyHolder() {
        lateinit var binding: LayoutItemLabelListBinding

        override fun bindView(itemView: View) {
            binding = LayoutItemLabelListBinding.bind(itemView)
        }
    }
}
