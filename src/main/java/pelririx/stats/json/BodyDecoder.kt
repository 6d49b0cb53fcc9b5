/*
 * Decodes bytes as UTF-8 and returns an empty string for null or empty input.
 */
package pelririx.stats.json

object BodyDecoder {
    fun toUtf8String(bodyBytes: ByteArray?): String {
        return if (bodyBytes == null || bodyBytes.isEmpty()) "" else String(bodyBytes, Charsets.UTF_8)
    }
}
