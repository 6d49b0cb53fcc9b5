/*
 * Holds a target and a fixed branch number, and on each call runs the single action that branch
 * selects. Some branches build Koin parameter sets from a screen's navigation arguments. Others
 * read or pop navigation state, show an image view, clear a listener, or return the notification
 * manager. The branch never changes after construction, so an instance always repeats the same
 * action. The target must have the type its branch casts to, or invoke throws ClassCastException.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.ralnetor.app.components.ConfirmationDialogFragment
import com.ralnetor.app.components.TransparentActivity
import com.ralnetor.app.folder.NewFolderFragment
import com.ralnetor.app.folder.NoteListFilteringDialogFragment
import com.ralnetor.app.folder.NoteListFilteringDialogFragmentArgs
import com.ralnetor.app.folder.NoteListGroupingDialogFragment
import com.ralnetor.app.folder.NoteListGroupingDialogFragmentArgs
import com.ralnetor.app.folder.NoteListOrderingDialogFragment
import com.ralnetor.app.folder.NoteListOrderingDialogFragmentArgs
import com.ralnetor.app.folder.NoteListSortingDialogFragment
import com.ralnetor.app.folder.NoteListSortingDialogFragmentArgs
import com.ralnetor.app.folder.NoteListViewDialogFragment
import com.ralnetor.app.label.LabelDialogFragment
import com.ralnetor.app.label.NewLabelDialogFragment
import com.ralnetor.app.label.NewLabelDialogFragmentArgs
import com.ralnetor.app.label.ReorderLabelDialogFragment
import com.ralnetor.app.label.ReorderLabelDialogFragmentArgs
import com.ralnetor.app.main.MainArchiveFragment
import com.ralnetor.app.main.MainVaultFragment
import com.ralnetor.app.note.NoteFragment
import com.ralnetor.app.util.findNavControllerOrNull
import com.google.android.material.imageview.ShapeableImageView

import org.koin.core.parameter.parametersOf

class ActionFunction0(@JvmField val target: Any?, @JvmField val branch: Int) : () -> Any? {
  /**
   * Any branch not listed, including 0 and 16, returns Unit without touching target.
   */
  override fun invoke(): Any? = when (branch) {
    1 -> run {
        val receiver = target as ConfirmationDialogFragment
        // Stores 0 under "click_listener" in the previous back stack entry's saved state. If there
        // is no nav controller or no previous entry, the ?. chain skips the write and the dialog
        // is still dismissed.
        receiver.findNavControllerOrNull()?.previousBackStackEntry?.savedStateHandle?.set("click_listener", 0)
        Unit.also { receiver.dismiss() }
    }
    2 -> {
        // Parameters are positional, so folderId must stay first and labelId second for the
        // definition that reads them.
        val parametersOf = parametersOf(
      (target as LabelDialogFragment).args().folderId,
      target.args().labelId)
        parametersOf
    }
    // Yields the current destination id, or null when there is no nav controller or no current
    // destination. Branch 4 does the same for the other screen.
    3 -> (target as MainArchiveFragment).findNavControllerOrNull()?.currentDestination?.id
    4 -> (target as MainVaultFragment).findNavControllerOrNull()?.currentDestination?.id
    5 -> {
        val parametersOf = parametersOf((target as NewFolderFragment).args.folderId)
        parametersOf
    }
    6 -> {
        // Reading lazyArgs.value runs the lazy initializer on first access, and the result is then
        // cast to the concrete args type.
        val parametersOf = parametersOf(
      ((target as NewLabelDialogFragment).lazyArgs.value as NewLabelDialogFragmentArgs).folderId,
      (target.lazyArgs.value as NewLabelDialogFragmentArgs).labelId)
        parametersOf
    }
    7 -> {
        // Four values passed in order: folderId, noteId, body, labelsIds.
        val parametersOf = parametersOf((target as NoteFragment).args.folderId,
      target.args.noteId,
      target.args.body,
      target.args.labelsIds)
        parametersOf
    }
    8 -> {
        // Branches 8 to 11 follow one pattern: read lazy args, cast to that dialog's args type,
        // and pass only folderId.
        val parametersOf = parametersOf(((target as NoteListFilteringDialogFragment).lazyArgs.value as NoteListFilteringDialogFragmentArgs).folderId)
        parametersOf
    }
    9 -> {
        val parametersOf = parametersOf(((target as NoteListGroupingDialogFragment).lazyArgs.value as NoteListGroupingDialogFragmentArgs).folderId)
        parametersOf
    }
    10 -> {
        val parametersOf = parametersOf(((target as NoteListOrderingDialogFragment).lazyArgs.value as NoteListOrderingDialogFragmentArgs).folderId)
        parametersOf
    }
    11 -> {
        val parametersOf = parametersOf(((target as NoteListSortingDialogFragment).lazyArgs.value as NoteListSortingDialogFragmentArgs).folderId)
        parametersOf
    }
    12 -> {
        val parametersOf = parametersOf((target as NoteListViewDialogFragment).args.folderId)
        parametersOf
    }
    13 -> run {
        // Makes the image view visible and returns Unit.
        val view = target as ShapeableImageView
        view.visibility = View.VISIBLE
        Unit
    }
    14 -> {
        val parametersOf = parametersOf(
      ((target as ReorderLabelDialogFragment).lazyArgs.value as ReorderLabelDialogFragmentArgs).folderId,
      (target.lazyArgs.value as ReorderLabelDialogFragmentArgs).labelId)
        parametersOf
    }
    15 -> {
        (target as Fragment).findNavControllerOrNull()?.popBackStack()
        Unit
    }
    17 -> run {
        val first = target as TransparentActivity
        // The manager itself is the return value of invoke.
        first.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    18 -> {
        (target as View).setOnFocusChangeListener(null)
        Unit
    }
    19 -> {
        (target as NestedScrollView).setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        Unit
    }
    else -> Unit
  }
}
