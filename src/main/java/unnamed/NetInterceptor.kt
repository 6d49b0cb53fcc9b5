package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** The ad-config client's interceptor: the request goes out as built. */
class NetInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
