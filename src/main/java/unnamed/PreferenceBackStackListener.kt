/*
 * Keeps the header fragment's back-press callback in step with its child fragment manager's back
 * stack, re-checking it on every back stack change.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

class PreferenceBackStackListener(val headerFragment: PreferenceHeaderFragmentCompat) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        // The !! throws if b is still null when the back stack changes.
        val callback: OnBackPressedCallback = headerFragment.b!!
        val backStack = headerFragment.childFragmentManager.d
        // Enabled only while the child back stack is empty
        callback.isEnabled = (backStack?.size ?: 0) == 0
    }
}
