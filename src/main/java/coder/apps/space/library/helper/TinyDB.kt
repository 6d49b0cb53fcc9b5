/*
 * Stores string values in the app's private SharedPreferences file, which is named after the
 * package name.
 */
package coder.apps.space.library.helper

import android.content.Context
import android.content.SharedPreferences

class TinyDB(context: Context) {
    @JvmField
    val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * apply() updates memory at once and writes to disk asynchronously.
     */
    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
