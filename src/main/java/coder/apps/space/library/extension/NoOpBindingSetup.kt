/*
 * A binding setup function that does nothing with the binding it receives.
 */
package coder.apps.space.library.extension

import androidx.viewbinding.ViewBinding

object NoOpBindingSetup : (ViewBinding) -> Unit {
    override fun invoke(binding: ViewBinding) = Unit
}
