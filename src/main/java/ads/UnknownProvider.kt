/*
 * Single shared AdProvider instance named "unknown"; the private constructor allows no others.
 */
package ads

import com.pelririx.android.stats.ads.AdProvider

class UnknownProvider private constructor(name: String): AdProvider(name) {

    companion object {
        val UNKNOWN = UnknownProvider("unknown")
    }
}
