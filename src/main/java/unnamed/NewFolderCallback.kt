/*
 * Runs one of four follow-ups for the new-folder screen, chosen by kind. Kinds 0 and 2 pop the
 * back stack, kind 1 refreshes widgets and may pop, and any other kind shows an interstitial.
 * Navigation and widget calls are skipped silently when the fragment has no nav controller or
 * context.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.ralnetor.app.admodule.showInterstitialByLevel
import com.ralnetor.app.folder.NewFolderFragment
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.util.updateAllWidgets
import com.ralnetor.app.util.updateNoteWidgets
import com.ralnetor.app.util.updateWidgetsLabel

class NewFolderCallback : (Any?) -> Any? {
    // Selects which callback body runs.
    @JvmField val kind: Int
    @JvmField val fragment: NewFolderFragment

    constructor(fragment: NewFolderFragment, kind: Int) {
        this.kind = kind
        this.fragment = fragment
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val controller = fragment.findNavControllerOrNull()
                if (controller != null) {
                    controller.popBackStack()
                }
            }
            1 -> {
                // Context is fetched again before each refresh, so each of the three updates is
                // skipped on its own when the fragment has no context.
                val context: Context? = fragment.context
                if (context != null) {
                    context.updateNoteWidgets()
                }
                val context1: Context? = fragment.context
                if (context1 != null) {
                    context1.updateWidgetsLabel()
                }
                val context2: Context? = fragment.context
                if (context2 != null) {
                    context2.updateAllWidgets()
                }
                // Navigation back happens only for a nonzero folderId; with 0 the fragment stays
                // on screen after the refresh.
                if (fragment.args.folderId != 0L) {
                    val controller = fragment.findNavControllerOrNull()
                    if (controller != null) {
                        controller.popBackStack()
                    }
                }
            }
            2 -> {
                val controller = fragment.findNavControllerOrNull()
                if (controller != null) {
                    controller.popBackStack()
                }
            }
            else -> {
                val fragment: NewFolderFragment = fragment
                val activity: FragmentActivity? = fragment.activity
                if (activity != null) {
                    // The lambda builds a kind-0 callback, so whenever the ad helper invokes it,
                    // the screen pops back.
                    activity.showInterstitialByLevel { NewFolderCallback(fragment, 0).invoke(it) }
                }
            }
        }
        return Unit
    }
}
