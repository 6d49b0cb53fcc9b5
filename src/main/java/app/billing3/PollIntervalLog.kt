/*
 * Supplies the log message stating the polling interval in hours.
 */
package app.billing3

class PollIntervalLog(private val intervalHours: Long) : () -> Any? {
    override fun invoke(): Any? {
        return "Interval that polling (billing-poll-worker) is running is " +
                intervalHours + " hours"
    }
}
