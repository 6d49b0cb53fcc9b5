/*
 * Builds the log message for a Firebase event; the bundle prints through Bundle.toString.
 */
package app.stats

import android.os.Bundle

class FirebaseEventLog(private val eventName: String, private val bundle: Bundle) : () -> String {
    override fun invoke(): String = "firebase event: $eventName with bundle: $bundle"
}
