/*
 * Forwards each referrer value, null included, unchanged to the wrapped callback.
 */
package referrer

internal class ReferrerCallbackWrapper(
    private val callback: (String?) -> Unit
) : (String?) -> Unit {

    override fun invoke(referrer: String?) {
        callback(referrer)
    }
}
