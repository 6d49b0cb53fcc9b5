/*
 * Single shared AdProvider instance named "admob"; the private constructor allows no others.
 */
package ads

import com.pelririx.android.stats.ads.AdProvider

class AdMobProvider private constructor(name: String): AdProvider(name) {

    companion object {
        val ADMOB = AdMobProvider("admob")
    }
}
