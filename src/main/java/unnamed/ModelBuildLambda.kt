/*
 * Holds one of five callback bodies, chosen by kind, that either react to deleted notes or fill an
 * Epoxy controller with models. Kinds 0 and 1 take the deleted note list, show a plural snackbar
 * and refresh widgets. Kinds 2, 3 and the remaining branch take the controller as the argument and
 * add label chips, selectable note rows or reorderable label rows. The four untyped fields are
 * cast per kind, so a caller must pass values of the types that kind expects or a
 * ClassCastException follows. Every kind returns Unit.
 */
package unnamed

import android.app.AlarmManager
import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.ItemTouchHelper
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import com.ralnetor.app.databinding.FragmentFilteredBinding
import com.ralnetor.app.databinding.FragmentFolderArchiveBinding
import com.ralnetor.app.databinding.FragmentNoteBinding
import com.ralnetor.app.databinding.LayoutDialogNoteSelectionBinding
import com.ralnetor.app.databinding.LayoutDialogReorderLabelBinding
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Font
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.filtered.FilteredFragment
import com.ralnetor.app.folder.FolderArchiveFragment
import com.ralnetor.app.folder.NoteItemModel
import com.ralnetor.app.folder.NoteItem_
import com.ralnetor.app.label.LabelItem_
import com.ralnetor.app.label.LabelOrderItemTouchHelperCallback
import com.ralnetor.app.label.LabelOrderItem_
import com.ralnetor.app.label.NewLabelItem_
import com.ralnetor.app.label.ReorderLabelDialogFragment
import com.ralnetor.app.label.TouchListenerLabel
import com.ralnetor.app.note.LabelEntryCallback
import com.ralnetor.app.note.NoteFragment
import com.ralnetor.app.note.NoteFragmentCallback
import com.ralnetor.app.note.NoteFragmentEntryCallback
import com.ralnetor.app.util.cancelAlarm
import com.ralnetor.app.util.quantityStringResource
import com.ralnetor.app.util.showSnackbar
import com.ralnetor.app.util.updateAllWidgets
import com.ralnetor.app.util.updateNoteWidgets
import note.colornote.notepad.reminder.app.R

class ModelBuildLambda : (Any?) -> Any? {
    // Selects which callback body runs.
    @JvmField val kind: Int
    /**
     * Context for kinds 0 and 1, the label-to-selection map for kind 2, the note model list for
     * kind 3, and the reorder dialog fragment otherwise.
     */
    @JvmField val owner: Any?
    @JvmField val binding: Any?
    @JvmField val data: Any?
    @JvmField val extra: Any?

    constructor(
        fragment: ReorderLabelDialogFragment,
        binding: LayoutDialogReorderLabelBinding,
        labels: List<*>,
        color: NotoColor
    ) {
        // The typed constructor fixes kind 4, which falls to the reorder-label branch.
        kind = 4
        owner = fragment
        this.binding = binding
        data = labels
        extra = color
    }

    /**
     * Parameter order differs from field order: data comes before binding, so callers must follow
     * this signature, not the field layout.
     */
    constructor(owner: Any?, data: Any?, binding: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.data = data
        this.binding = binding
        this.extra = extra
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val notes = data as List<*>
                val count = notes.size
                val context = owner as Context
                // The list size goes in twice, as the plural quantity and as a further argument
                // for the message.
                val message = context.quantityStringResource(R.plurals.note_is_deleted, count, notes.size)
                val root: CoordinatorLayout = (binding as FragmentFilteredBinding).root
                val fragment = extra as FilteredFragment
                root.showSnackbar(message,
                    R.drawable.ic_round_delete_24,
                    (fragment.snackbarOffset.value as Number).toInt(),
                    fragment.notoColor.value as NotoColor)
                // Notes with a reminder date are collected first; only their alarms are cancelled
                // below, by note id.
                val withReminder = ArrayList<NoteItemModel>()
                for (item in notes) {
                    val model = item as NoteItemModel
                    if (model.note.reminderDate != null) {
                        withReminder.add(model)
                    }
                }
                for (model in withReminder) {
                    // The alarm manager is read once per note; when it is null, that note's cancel
                    // is skipped.
                    val alarmManager = fragment.alarmManager.value as AlarmManager?
                    if (alarmManager != null) {
                        alarmManager.cancelAlarm(context, model.note.id)
                    }
                }
                context.updateNoteWidgets()
                context.updateAllWidgets()
            }
            1 -> {
                val notes = data as List<*>
                val count = notes.size
                val context = owner as Context
                val message = context.quantityStringResource(R.plurals.note_is_deleted, count, notes.size)
                // Same flow as kind 0 for the archive screen, but no alarms are cancelled here.
                val root: CoordinatorLayout = (binding as FragmentFolderArchiveBinding).root
                val fragment = extra as FolderArchiveFragment
                root.showSnackbar(message,
                    R.drawable.ic_round_delete_24,
                    (fragment.snackbarOffset.value as Number).toInt(),
                    fragment.notoColor.value as NotoColor)
                context.updateNoteWidgets()
                context.updateAllWidgets()
            }
            2 -> {
                val controller = p1 as EpoxyController
                // The listener gets the note fragment binding, which this kind receives through
                // the data field.
                controller.addModelBuildListener(NoteListBuildFinishedListener(data as FragmentNoteBinding))
                val folder = binding as Folder
                val noteFragment = extra as NoteFragment
                // Each map entry is one label chip: the key is the label and the value its
                // selection state, which may be null.
                for (entry in (owner as Map<*, *>).entries) {
                    val labelItem = LabelItem_()
                    // Using the label id as the model id keeps each chip's identity stable across
                    // rebuilds.
                    labelItem.id((entry.key as Label).id)
                    labelItem.label(entry.key as Label)
                    labelItem.isSelected(entry.value as Boolean?)
                    labelItem.color(folder.color)
                    labelItem.onClickListener(NoteFragmentEntryCallback(2, entry, noteFragment))
                    labelItem.onLongClickListener(LabelEntryCallback(noteFragment, entry))
                    controller.add(labelItem)
                }
                // The new-label chip is added after all label chips and uses the same folder
                // colour.
                val newLabelItem = NewLabelItem_()
                newLabelItem.id("new")
                val color = folder.color
                newLabelItem.color(color)
                val listener = NoteFragmentCallback(noteFragment, 5)
                newLabelItem.onClickListener(listener)
                controller.add(newLabelItem)
            }
            3 -> {
                val collector: ModelCollector = p1 as EpoxyController
                // Every note becomes a selection-mode row that starts unchecked, is not draggable
                // and has an empty search query.
                for (model in owner as ArrayList<NoteItemModel>) {
                    val noteItem = NoteItem_()
                    noteItem.id(model.note.id)
                    noteItem.note(model)
                    noteItem.isSelectionMode = true
                    // The width is read from the dialog's recycler view for each model;
                    // View.getWidth returns 0 until that view has been laid out.
                    val width = (data as LayoutDialogNoteSelectionBinding).recyclerView.width
                    noteItem.parentWidth = width
                    noteItem.font(binding as Font)
                    val folder = extra as Folder
                    noteItem.color(folder.color)
                    noteItem.previewSize(folder.previewSize)
                    noteItem.previewStyle(folder.previewStyle)
                    noteItem.searchQuery("")
                    noteItem.isChecked(false)
                    noteItem.isDraggable(false)
                    collector.add(noteItem)
                }
            }
            else -> {
                val controller = p1 as EpoxyController
                val fragment = owner as ReorderLabelDialogFragment
                val touchHelper = fragment.itemTouchHelper
                val reorderBinding = binding as LayoutDialogReorderLabelBinding
                // The helper is created once and stored on the fragment; without this check every
                // model rebuild would attach another ItemTouchHelper to the same list.
                if (touchHelper == null) {
                    val callback = LabelOrderItemTouchHelperCallback(
                        controller,
                        TouchListenerLabel(reorderBinding, fragment)
                    )
                    val helper = ItemTouchHelper(callback)
                    helper.attachToRecyclerView(reorderBinding.list)
                    fragment.itemTouchHelper = helper
                }
                // Rows follow the order of the given label list, each tinted with the colour held
                // in extra.
                for (label in data as List<Label>) {
                    val labelOrderItem = LabelOrderItem_()
                    labelOrderItem.id(label.id)
                    labelOrderItem.label(label)
                    labelOrderItem.color(extra as NotoColor)
                    // A new kind-2 touch dispatcher is created for every row, all sharing the same
                    // binding and fragment.
                    val listener = TouchListenerDispatch(2, reorderBinding, fragment)
                    labelOrderItem.onDragHandleTouchListener(listener)
                    controller.add(labelOrderItem)
                }
            }
        }
        return Unit
    }
}
