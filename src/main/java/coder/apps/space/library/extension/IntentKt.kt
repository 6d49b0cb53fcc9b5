/*
 * Activity helpers that start another Activity by class, optionally finishing the current one.
 */
@file:JvmName("IntentKt")

package coder.apps.space.library.extension

import android.app.Activity
import android.content.Intent

fun Activity.navigateToAndFinish(toClass: Class<*>) {
    Intent(this, toClass).apply {
        // CLEAR_TOP drops activities above the target if it already sits in the task.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    }.also {
        startActivity(it)
    }
    finish()
}

fun Activity.navigateTo(toClass: Class<*>) {
    startActivity(Intent(this, toClass))
}
