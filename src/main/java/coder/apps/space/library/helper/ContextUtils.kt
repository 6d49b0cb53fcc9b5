/*
 * Wraps a Context in a ContextWrapper without adding any behavior of its own.
 */
package coder.apps.space.library.helper

import android.content.Context
import android.content.ContextWrapper

class ContextUtils(context: Context) : ContextWrapper(context) {

    companion object
}
