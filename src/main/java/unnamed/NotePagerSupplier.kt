/*
 * Yields one of four values for a NotePagerFragment, chosen by kind, each time it is invoked.
 * Every value is read from the fragment at call time, so the result reflects its current
 * arguments, view model and attachment. Kind 0 builds injection parameters, kind 1 reads the
 * folder colour, kind 2 builds an insets controller, and any other kind fetches the notification
 * service.
 */
package unnamed

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.Window

import androidx.core.view.WindowInsetsControllerCompat

import com.ralnetor.app.note.NotePagerFragment

import kotlin.jvm.functions.Function0

import org.koin.core.parameter.parametersOf

class NotePagerSupplier(
    val fragment: NotePagerFragment,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            // Parameters are positional, so this order must match the order in which the receiving
            // definition reads them.
            0 -> return parametersOf(
                fragment.args.folderId,
                fragment.args.noteId,
                fragment.args.selectedNoteIds,
                fragment.args.isArchive
            )
            1 -> return fragment.viewModel.folder.value.color
            2 -> {
                val activity: Activity? = fragment.activity
                val window: Window? = activity?.window
                val decorView: View? = window?.decorView
                // Returns null when the fragment has no activity or the activity has no window.
                return if (window != null && decorView != null) {
                    WindowInsetsControllerCompat(window, decorView)
                } else null
            }
            else -> {
                val context: Context? = fragment.context
                val systemService = context?.getSystemService("notification")
                // Needs the fragment attached: with a null context the non-null cast throws.
                return systemService as NotificationManager
            }
        }
    }
}
