/*
 * Lazily yields the exception's message, or fixed getVersionName text when that message is null.
 */
package app.stats

import android.content.pm.PackageManager

class VersionNameErrorLog(private val exception: PackageManager.NameNotFoundException) :
    () -> String {
    override fun invoke(): String =
        exception.message ?: "getVersionName: PackageManager.NameNotFoundException"
}
