/*
 * Holds the Retrofit instance and OkHttp client, both null until a caller assigns them.
 */
package com.ralnetor.app.admodule

import okhttp3.OkHttpClient
import retrofit2.Retrofit

class ApiClient() {
    var retrofit: Retrofit? = null
    var httpClient: OkHttpClient? = null
}
