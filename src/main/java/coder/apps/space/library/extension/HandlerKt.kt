/*
 * Runs a callback on the main thread after a delay in milliseconds.
 */
package coder.apps.space.library.extension

import android.os.Handler
import android.os.Looper

fun postDelayed2(
    delay: Long,
    callback: () -> Unit,
) {
    Handler(Looper.getMainLooper()).postDelayed({
        callback()
    }, delay)
}
