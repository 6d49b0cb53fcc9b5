package unnamed

import android.content.Context

import com.ralnetor.app.databinding.FragmentNotePagerBinding
import com.ralnetor.app.note.NotePagerFragment
import com.ralnetor.app.util.quantityStringResource
import com.ralnetor.app.util.showSnackbar
import com.ralnetor.app.util.updateNoteListWidgets
import com.ralnetor.app.util.updateNoteWidgets

import kotlin.Unit
import kotlin.jvm.functions.Function1

import note.colornote.notepad.reminder.app.R

/**
 * Kind 0 reports an unarchive and any other kind reports a delete. Apart from the text and icon,
 * both paths run the same steps.
 */
class NoteRemovalHandler(
    val binding: FragmentNotePagerBinding,
    val context: Context,
    val fragment: NotePagerFragment,
    val kind: Int,
) : Function1<Throwable?, Unit> {
    /**
     * cause is never read, so the same feedback appears whether or not an exception was passed in.
     */
    override fun invoke(cause: Throwable?): Unit {
        when (kind) {
            0 -> {
                // The pager adapter is cleared before the snackbar is shown. Note widgets and
                // note-list widgets are refreshed afterwards.
                binding.viewPager.adapter = null
                // Count 1 selects the singular form and also fills the number placeholder.
                val text = context.quantityStringResource(R.plurals.note_is_unarchived, 1, 1)
                binding.root.showSnackbar(
                    text,
                    R.drawable.ic_round_unarchive_24,
                    fragment.anchorViewId,
                    fragment.folderColor)
                context.updateNoteWidgets()
                context.updateNoteListWidgets()
            }
            else -> {
                binding.viewPager.adapter = null
                val text = context.quantityStringResource(R.plurals.note_is_deleted, 1, 1)
                binding.root.showSnackbar(
                    text,
                    R.drawable.ic_round_delete_24,
                    fragment.anchorViewId,
                    fragment.folderColor)
                context.updateNoteWidgets()
                context.updateNoteListWidgets()
            }
        }
    }
}
