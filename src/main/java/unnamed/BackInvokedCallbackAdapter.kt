/*
 * Passes each back-invoked event to an optional function, where mode decides how a null function
 * is handled.
 */
package unnamed

import android.window.OnBackInvokedCallback

/**
 * Back-invoked callback that runs the given function.
 */
class BackInvokedCallbackAdapter(val callback: Function0<Unit>?, val mode: Int) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        when (mode) {
            0 -> {
                callback?.invoke()
            }

            else -> {
                // Any nonzero mode assumes a non-null function and throws otherwise.
                callback!!.invoke()
            }
        }
    }
}
