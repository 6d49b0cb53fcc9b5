/*
 * Single shared AdProvider instance named "gam"; the private constructor allows no others.
 */
package ads

import com.pelririx.android.stats.ads.AdProvider

class GamProvider private constructor(name: String): AdProvider(name) {

    companion object {
        val GAM = GamProvider("gam")
    }
}
