/*
 * Handles clicks on the widget configuration screen. Kind 0 completes the configuration with true.
 * Any other kind opens the filtering dialog, preset to the view model's current filtering and
 * wired to the activity, through the support fragment manager with no tag.
 */
package unnamed

import android.view.View
import com.ralnetor.app.widget.NoteListFilterListener
import com.ralnetor.app.widget.NoteListFilteringWidgetDialogFragment
import com.ralnetor.app.widget.NoteListWidgetConfigActivity
import kotlinx.coroutines.flow.asStateFlow

/** Click handlers of the widget configuration screen, selected by [kind]. */
class NoteListWidgetConfigClickListener(
    val activity: NoteListWidgetConfigActivity,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.completeConfiguration(true)
            }

            else -> {
                // Read at click time, so the dialog opens with the latest selection.
                val currentFiltering = activity.viewModel.filtering.asStateFlow().value

                NoteListFilteringWidgetDialogFragment().apply {
                    // The label is needed because inside apply, this is the dialog.
                    listener = NoteListFilterListener(this@NoteListWidgetConfigClickListener.activity)
                    filteringType = currentFiltering
                }.show(activity.supportFragmentManager, null)
            }
        }
    }
}
