/*
 * Routes a two-argument call to the handler that caseIndex selects, casting target and both
 * arguments to that handler's types. Case 0 logs an analytics event, case 2 picks a folder in the
 * widget config view model, and any other index returns a folder choice through the previous
 * navigation entry before dismissing the dialog. A wrong target or argument type throws
 * ClassCastException.
 */
package unnamed

import android.content.ComponentCallbacks
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ralnetor.app.App
import com.ralnetor.app.cdo.MetaLogger
import com.ralnetor.app.main.SelectFolderDialogFragment
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.widget.NoteListWidgetConfigActivity
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Two-argument callback shared by several components; [caseIndex] selects which
 * component's handler runs for the given [target].
 */
class SwitchedCallback(
    @JvmField val target: ComponentCallbacks,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val eventName = first as String
                val bundle = second as Bundle
                MetaLogger.logEvent(eventName, bundle)
                // The same name and bundle go to both loggers; target must be the App because it
                // is the Context for the Firebase instance.
                FirebaseAnalytics.getInstance(target as App).logEvent(eventName, bundle)
                return Unit
            }
            2 -> {
                val folderId = first as Long
                // The title is not needed here, only the type is checked.
                second as String
                (target as NoteListWidgetConfigActivity).viewModel.selectFolder(folderId)
                return Unit
            }
            else -> {
                // Every index other than 0 and 2, including 1, runs this branch.
                val fragment = target as SelectFolderDialogFragment
                val folderId = first as Long
                val title = second as String
                try {
                    val controller: NavController? = fragment.findNavControllerOrNull()
                    if (controller != null) {
                        val entry: NavBackStackEntry? = controller.previousBackStackEntry
                        if (entry != null) {
                            val handle: SavedStateHandle? = entry.savedStateHandle
                            if (handle != null) {
                                handle["folder_title"] = title
                                val resultKey = fragment.args().resultKey
                                // A null resultKey falls back to "folder_id", while the title
                                // always uses "folder_title".
                                handle[resultKey ?: "folder_id"] = folderId
                            }
                        }
                    }
                    fragment.onFolderSelected.invoke(folderId, title)
                } catch (e: IllegalStateException) {
                    // The listener still fires when the navigation lookup throws
                    // IllegalStateException, so the dialog always reports the choice before
                    // closing.
                    fragment.onFolderSelected.invoke(folderId, title)
                }
                fragment.dismiss()
                return Unit
            }
        }
    }
}
