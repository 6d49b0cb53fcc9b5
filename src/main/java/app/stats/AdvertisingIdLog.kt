/*
 * Builds the log line for a saved advertising id; null prints as null.
 */
package app.stats

class AdvertisingIdLog(private val advertisingId: String?) : () -> String {
    override fun invoke(): String = "advertising id saved: $advertisingId"
}
