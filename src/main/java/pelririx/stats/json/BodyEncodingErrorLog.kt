package pelririx.stats.json

import java.io.UnsupportedEncodingException

/**
 * Message for a body that could not be encoded, with fixed text when there is none.
 */
class BodyEncodingErrorLog(private val exception: UnsupportedEncodingException) : () -> Any? {
    override fun invoke() = exception.message ?: "setBody: UnsupportedEncodingException"
}
