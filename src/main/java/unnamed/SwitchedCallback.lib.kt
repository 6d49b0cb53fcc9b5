/*
 * Kind 1 handles a tapped news item on CallerIdActivity: the item and its position go into a
 * Bundle passed to the fragment manager's g0 under newsItemBundleKey, then a transaction puts inm
 * into fragment_container_view, and R is set to name it.
 */
package unnamed

// Library-only kind of SwitchedCallback (1: Calldorado's caller-id screen, a news item click),
// moved here unchanged and kept out of the build; the app's kinds stay in SwitchedCallback.kt.

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.aftercall.fragments.QI_
import com.calldorado.ui.aftercall.weather.inm
import com.calldorado.ui.news.data.NewsItemKotlin
import note.colornote.notepad.reminder.app.R

class SwitchedCallback {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            1 -> {
                val newsItem = first as NewsItemKotlin
                val position = second as Int
                val activity = target as CallerIdActivity
                activity.m0.a()
                // l0 is only called while R still equals AftercallFragment; since R is set to inm
                // at the end of this branch, a second tap while inm is shown skips it.
                if (activity.R.equals("AftercallFragment")) {
                    activity.l0.i(QI_.QI__2.scD.a)
                }
                val bundle = Bundle()
                bundle.putSerializable("newsItemKey", newsItem)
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
                // R is written after d(), so the check above always sees the value from before
                // this tap.
                activity.R = "inm"
                return null
            }
        }
    }
}
