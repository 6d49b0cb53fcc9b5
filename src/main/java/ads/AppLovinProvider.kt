/*
 * Single shared AdProvider instance named "appLovin"; the private constructor allows no others.
 */
package ads

import com.pelririx.android.stats.ads.AdProvider

class AppLovinProvider private constructor(name: String): AdProvider(name) {

    companion object {
        val APPLOVIN = AppLovinProvider("appLovin")
    }
}
