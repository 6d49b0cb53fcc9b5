/*
 * On each fragment attach, a tag that is found in the navigator's e and removed from it leads to
 * navigator.f being passed to the fragment's lifecycle.a. The tag is removed from g in every case.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentAttachListener(
    val navigator: DialogFragmentNavigator,
) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        val navigator = navigator
        if (navigator.e.remove(fragment.tag)) {
            fragment.lifecycle.a(navigator.f)
        }
        navigator.g.remove(fragment.tag)
    }
}
