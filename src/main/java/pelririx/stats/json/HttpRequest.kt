/*
 * Holds one outgoing stats request, made up of URL, query params, headers and body, and sends it
 * on a background handler thread. send records the start time and the listener, then posts an
 * HttpTask. That task calls notifyResult back from that thread with either a response or an
 * IOException.
 */
package pelririx.stats.json

import android.os.Handler
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class HttpRequest {
    val params = HashMap<String, String>()
    val headers = HashMap<String, String>()
    var url: String = "https://stats.example/stats"
    var body: ByteArray? = null
    val threadHolder = PriorityThreadManager()
    var listener: ResponseListener? = null

    /**
     * Serializes the payload as UTF-8 bytes. Content-Type always ends up as application/json,
     * because the last assignment replaces the earlier text/plain value.
     */
    fun setBody(json: JsonPayload) {
        val text = json.toString()
        if (text == null) {
            body = null
        } else {
            headers["Content-Type"] = "text/plain"
            try {
                body = text.toByteArray(Charset.forName("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                loge(e, BodyEncodingErrorLog(e))
            }
        }
        headers["Content-Type"] = "application/json"
    }

    fun send(listener: ResponseListener) {

        // ApiTimeLog reads this start time later. The field is shared, so it always holds the time
        // of the most recent send.
        Timing.delayMillis = System.currentTimeMillis()
        this.listener = listener
        // When the manager has no handler thread, nothing is posted and the listener is never
        // called.
        threadHolder.handlerThread?.run {
            Handler(looper).post(HttpTask(this@HttpRequest))
        }
    }

    /**
     * Calls onError when e is set and onResponse otherwise, then returns. The error log at the end
     * runs only when there is no listener or the listener threw.
     */
    fun notifyResult(response: HttpResponse?, e: IOException?) {
        logd(logObject = ApiTimeLog)
        try {
            listener?.run {
                if (e != null) onError(e) else onResponse(response)

                return
            }
        } catch (t: Exception) {
            loge(t, ResponseDispatchErrorLog(t))
        }

        loge(e, ResponseNotifyErrorLog(e))
    }
}
