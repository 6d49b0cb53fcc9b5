package com.ralnetor.app.folder

import android.graphics.Outline
import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ralnetor.app.util.notoColor
import com.ralnetor.app.databinding.LayoutItemNoteBinding
import com.ralnetor.app.domain.model.Font
import com.ralnetor.app.domain.model.NotoColor
import note.colornote.notepad.reminder.app.R
import unnamed.DispatchFunction1
import unnamed.TouchListenerDispatch

/** A round outline, to clip a rounded image to. */
private val roundOutline = object : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
}

/** A note in a list: title, body preview, labels, reminder and dates. */
abstract class NoteItem : EpoxyModelWithHolder<NoteItem.Holder>() {

    @EpoxyAttribute
    lateinit var note: NoteItemModel

    @EpoxyAttribute
    var font: Font = Font.Default

    @EpoxyAttribute
    var color: NotoColor = NotoColor.Gray

    @EpoxyAttribute
    var searchQuery: String = ""

    @EpoxyAttribute
    var previewSize: Int = 15

    /** The typeface style of the body preview (Typeface.NORMAL, BOLD, ITALIC…). */
    @EpoxyAttribute
    var previewStyle: Int = Typeface.NORMAL

    @EpoxyAttribute
    var isCalendarVisible: Boolean = false

    /** Whether the row's image (its check mark) is clipped round. */
    @EpoxyAttribute
    var isImageRounded: Boolean = false

    /** While selecting, every row shows its check mark, checked or not. */
    @EpoxyAttribute
    @JvmField
    var isSelectionMode: Boolean = false

    /** Draws the row checked, as a selected note is. */
    @EpoxyAttribute
    var isChecked: Boolean = false

    /** A draggable row leaves its long press to the drag. */
    @EpoxyAttribute
    var isDraggable: Boolean = false

    /** Shows the drag handle in the place of the check mark. */
    @EpoxyAttribute
    var enableHandle: Boolean = false

    /** The width of the list the row is in, which the row takes once it is known (0 before). */
    @EpoxyAttribute
    @JvmField
    var parentWidth: Int = 0

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClickListener: View.OnClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onLongClickListener: View.OnLongClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.layout_item_note

    override fun bind(holder: Holder) {
        val binding = holder.binding
        val context = binding.root.context
        val model = note
        val typeface = if (font == Font.Monospace) Typeface.MONOSPACE else Typeface.DEFAULT
        binding.title.text = model.note.title
        binding.title.typeface = typeface
        binding.title.isVisible = model.note.title.isNotBlank()
        binding.body.text = model.note.body.lines().take(previewSize).joinToString("\n")
        binding.body.setTypeface(typeface, previewStyle)
        binding.body.isVisible = model.note.body.isNotBlank() && previewSize > 0
        binding.title.setTextColor(context.notoColor(color))
        val reminder = model.note.reminderDate
        binding.reminderLayout.isVisible = reminder != null
        if (reminder != null) binding.reminder.text = context.dateText(reminder.toEpochMilliseconds())
        binding.creationDate.isVisible = isCalendarVisible
        binding.creationDate.text = context.dateText(model.note.creationDate.toEpochMilliseconds())
        val accessDate = model.note.accessDate
        binding.accessDate.isVisible = isCalendarVisible && accessDate != null
        if (accessDate != null) binding.accessDate.text = context.dateText(accessDate.toEpochMilliseconds())
        val checked = isChecked || model.isSelected
        binding.selectedIcon.isVisible = checked || isSelectionMode || enableHandle
        binding.selectedIcon.isActivated = checked
        binding.selectedIcon.setImageResource(if (enableHandle) R.drawable.ic_round_drag_handle_24 else 0)
        binding.selectedIcon.outlineProvider = if (isImageRounded) roundOutline else ViewOutlineProvider.BACKGROUND
        binding.selectedIcon.clipToOutline = isImageRounded
        binding.root.isActivated = checked
        binding.root.updateLayoutParams { width = if (parentWidth > 0) parentWidth else ViewGroup.LayoutParams.MATCH_PARENT }
        binding.notesList.isVisible = model.labels.isNotEmpty()
        binding.notesList.withModels { DispatchFunction1(this@NoteItem, 17).invoke(this) }
        binding.root.setOnClickListener(onClickListener)
        binding.root.setOnLongClickListener(if (isDraggable) null else onLongClickListener)
        // The body reacts to taps like the whole item and shows the pressed state.
        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                binding.root.performClick()
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                binding.root.performLongClick()
            }
        })
        binding.contentLayout.setOnTouchListener(TouchListenerDispatch(1, detector, binding))
    }

    override fun unbind(holder: Holder) {
        holder.binding.root.setOnClickListener(null)
        holder.binding.root.setOnLongClickListener(null)
        holder.binding.contentLayout.setOnTouchListener(null)
    }

    private fun android.content.Context.dateText(millis: Long): String =
        DateUtils.formatDateTime(this, millis, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)

    class Holder : EpoxyHolder() {
        lateinit var binding: LayoutItemNoteBinding

        override fun bindView(itemView: View) {
            binding = LayoutItemNoteBinding.bind(itemView)
        }
    }
}
