/*
 * Performs one HTTP POST for an HttpRequest on the handler thread it was posted to. openConnection
 * sends the URL with query params, the headers and the body. readResponse then reads the status,
 * headers and whole body into an HttpResponse. Success and IO failure both come back through
 * request.notifyResult.
 */
package pelririx.stats.json

import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.TreeMap

class HttpTask(val request: HttpRequest) : Runnable {

    override fun run() {
        try {
            // Only IOExceptions from opening or writing reach this catch. readResponse catches and
            // reports its own failures.
            readResponse(openConnection())
        } catch (e: IOException) {
            // Passes a null response, so the listener's onError branch runs.
            request.notifyResult(null, e)
            loge(e, RequestIoErrorLog(e))
        }
    }

    fun openConnection(): HttpURLConnection {
        val req = request
        // getQueryString returns either an empty string or text such as "?a=1", which is appended
        // directly after the base URL.
        val url = URL(req.url + getQueryString(req)!!)
        val connection = url.openConnection() as HttpURLConnection
        connection.apply {
            requestMethod = "POST"
            connectTimeout = 30 * 1000
            doInput = true
            logd(logObject = RequestUrlLog(url))
            logd(logObject = RequestIndexLog(0))
            logd(logObject = RequestHeadersLog(this@HttpTask))
            if (req.body != null) {
                logd(logObject = RequestDetailsLog(this@HttpTask))
            }
            // Headers are set before the body is written, because opening the output stream starts
            // the request and request properties cannot change after that.
            req.headers.entries.forEach {
                setRequestProperty(it.key, it.value)
            }
            req.body?.let {
                doOutput = true
                outputStream.write(it)
            }
            // Opens the connection when there was no body. With a body, getting the output stream
            // has already opened it.
            connect()
        }
        return connection
    }

    /**
     * Builds "?k=v&k2=v2" with keys and values URL-encoded as UTF-8, or "" when there are no
     * params. Pair order follows HashMap iteration, so it is not fixed.
     */
    private fun getQueryString(request: HttpRequest): String? {
        var queryString = ""
        if (request.params.isNotEmpty()) {
            val postData = StringBuilder()
            postData.append("?")
            for ((key, value) in request.params) {
                try {
                    // A length of 1 means only "?" is present, so "&" goes before every pair
                    // except the first.
                    if (postData.length > 1) {
                        postData.append("&")
                    }
                    postData.append(URLEncoder.encode(key, "UTF-8"))
                    postData.append("=")
                    postData.append(URLEncoder.encode(value, "UTF-8"))
                } catch (e: Exception) {
                    loge(e, QueryStringErrorLog(e))
                }
            }
            queryString = postData.toString()
        }
        return queryString
    }

    /**
     * Reads the status, headers and full body, then reports them through notifyResult. The
     * connection is disconnected whether reading succeeds or fails.
     */
    fun readResponse(connection: HttpURLConnection) {
        try {
            request.run {
                val outputStream = ByteArrayOutputStream()
                val responseCode = connection.responseCode
                // Codes 200 through 300 log at debug level and the rest at error level. The stream
                // choice below uses 200 through 399.
                if (responseCode in 200..300) {
                    logd(logObject = ResponseSuccessCodeLog(responseCode))
                } else {
                    loge(logObject = ResponseCodeLog(responseCode))
                }
                val responseMessage = connection.responseMessage
                // The map is case-insensitive, so "Content-Length" matches whatever casing the
                // server sent. The null status-line key is removed first, because this comparator
                // cannot compare null.
                val headers = TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER)
                headers.putAll(HashMap(connection.headerFields).apply { remove(null) })
                // For codes of 400 and above, inputStream throws, so the body is read from
                // errorStream instead; that is null when the server sent no body, which reads as
                // an empty one.
                val inputStream = if (responseCode in 200..399) {
                    connection.inputStream
                } else {
                    connection.errorStream ?: ByteArrayInputStream(ByteArray(0))
                }
                var contentLength = -1
                if (headers.containsKey("Content-Length")) {
                    contentLength = headers["Content-Length"]!![0].toInt()
                }
                // Copies the body in 4 KB chunks until read returns -1 at the end of the stream.
                val buffer = ByteArray(1024 * 4)
                var n: Int
                while (inputStream.read(buffer).also { n = it } != -1) {
                    outputStream.write(buffer, 0, n)
                }
                val data = outputStream.toByteArray()
                val response = HttpResponse(data, responseCode, responseMessage, headers)
                // Bodies of responses outside 200 through 399 are logged in full.
                if (responseCode !in 200..399) {
                    logd(logObject = ResponseBodyLog(response))
                }
                notifyResult(response, null)
                return
            }
        } catch (e: Exception) {
            // Non-IO exceptions, such as toInt failing on a malformed Content-Length, are wrapped
            // so the listener always receives an IOException.
            request.notifyResult(null, e as? IOException ?: IOException(e))
            loge(e, ReadErrorLog(e))
        } finally {
            connection.disconnect()
        }
    }
}
