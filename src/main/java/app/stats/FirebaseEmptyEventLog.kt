/*
 * Builds, only when logged, the message for a Firebase event without params.
 */
package app.stats

class FirebaseEmptyEventLog(private val eventName: String) : () -> String {
    override fun invoke(): String = "firebase event: $eventName with no params"
}
