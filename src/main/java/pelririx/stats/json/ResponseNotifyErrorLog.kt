package pelririx.stats.json

import java.io.IOException

/**
 * Message for a result that reached no listener.
 */
class ResponseNotifyErrorLog(private val exception: IOException?) : () -> Any? {
    override fun invoke() = "notifyResult: result not delivered: " + (exception?.message ?: "no error")
}
