/*
 * Lazily yields the IOException's message, or fixed fallback text when that message is null.
 */
package app.stats

import java.io.IOException

class GenerateStatsRequestErrorLog(private val exception: IOException) : () -> String {
    override fun invoke(): String =
        exception.message ?: "generateStatsRequest onFailure: exception"
}
