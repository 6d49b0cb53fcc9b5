/*
 * Builds a lazy log line from only the pair's first element and the bundle.
 */
package app.stats

import android.os.Bundle

class FirebaseEventEarlyLog(private val pair: Pair<*, *>, private val bundle: Bundle) :
    () -> String {
    override fun invoke(): String = "firebase event (early): ${pair.first} with bundle: $bundle"
}
