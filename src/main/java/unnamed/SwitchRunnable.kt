/*
 * Runs one action on an untyped target, chosen by caseIndex: focusing a search field, showing the
 * search layout, or cancelling a job. Indices other than 16, 19, 21 and 24 do nothing.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.ralnetor.app.databinding.FragmentFilteredBinding
import com.ralnetor.app.databinding.FragmentFolderBinding
import kotlinx.coroutines.Job

class SwitchRunnable(
    val target: Any?,
    val caseIndex: Int
) : Runnable {
    override fun run() {
        when (caseIndex) {
            16 -> {
                val view: View = target as EditText
                view.requestFocus()
                // View.post queues the ViewActionRunnable on the view's message queue, so it runs
                // after this focus request.
                view.post(ViewActionRunnable(view, 2))
            }

            19 -> {
                (target as FragmentFilteredBinding).searchEditText.requestFocus()
            }

            21 -> {
                val fragmentFolderBinding = target as FragmentFolderBinding
                fragmentFolderBinding.searchEditText.requestFocus()
                val tilSearch: View = fragmentFolderBinding.searchInputLayout
                // Zero is View.VISIBLE, so the search layout is shown once its field has focus.
                tilSearch.setVisibility(0)
            }

            24 -> {
                // The cast accepts null, and in that case there is no job to cancel.
                val job = target as Job?
                if (job != null) {
                    job.cancel(null)
                }
            }
        }
    }
}
