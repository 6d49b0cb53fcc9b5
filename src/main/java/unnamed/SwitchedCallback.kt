package unnamed

import android.content.ComponentCallbacks
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.aftercall.fragments.QI_
import com.calldorado.ui.aftercall.weather.inm
import com.calldorado.ui.news.data.NewsItemKotlin
import com.ralnetor.app.App
import com.ralnetor.app.cdo.MetaLogger
import com.ralnetor.app.main.SelectFolderDialogFragment
import com.ralnetor.app.util.findNavControllerOrNull
import com.ralnetor.app.widget.NoteListWidgetConfigActivity
import com.google.firebase.analytics.FirebaseAnalytics
import note.colornote.notepad.reminder.app.R

/**
 * Two-argument callback shared by several components; [caseIndex] selects which
 * component's handler runs for the given [target].
 */
class SwitchedCallback(
    @JvmField val target: ComponentCallbacks,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Each case casts target and both arguments to its own types, so a caseIndex paired with the
     * wrong component or argument types throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val eventName = first as String
                val bundle = second as Bundle
                MetaLogger.logEvent(eventName, bundle)
                // target must be the App instance; the same name and bundle go to both loggers.
                FirebaseAnalytics.getInstance(target as App).logEvent(eventName, bundle)
                return Unit
            }
            1 -> {
                val newsItem = first as NewsItemKotlin
                val position = second as Int
                val activity = target as CallerIdActivity
                activity.m0.a()
                if (activity.R.equals("AftercallFragment")) {
                    activity.l0.i(QI_.QI__2.scD.a)
                }
                val bundle = Bundle()
                bundle.putSerializable("newsItemKey", newsItem)
                // position is boxed to Integer, which is Serializable.
                bundle.putSerializable("newsPositionKey", position)
                activity.supportFragmentManager.g0(bundle, "newsItemBundleKey")
                val transaction: FragmentTransaction = activity.supportFragmentManager.d()
                transaction.m(
                    R.id.fragment_container_view,
                    transaction.h(inm::class.java, null),
                    null
                )
                transaction.r = true
                transaction.d()
                activity.R = "inm"
                // Unlike the other cases, this one returns null rather than Unit.
                return null
            }
            2 -> {
                val folderId = first as Long
                // The title is not needed here, only the type is checked.
                second as String
                (target as NoteListWidgetConfigActivity).viewModel.selectFolder(folderId)
                return Unit
            }
            else -> {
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
                                handle[resultKey ?: "folder_id"] = folderId
                            }
                        }
                    }
                    fragment.onFolderSelected.invoke(folderId, title)
                } catch (e: IllegalStateException) {
                    fragment.onFolderSelected.invoke(folderId, title)
                }
                // Dismissed after the listener runs, whether or not the lookup threw.
                fragment.dismiss()
                return Unit
            }
        }
    }
}
