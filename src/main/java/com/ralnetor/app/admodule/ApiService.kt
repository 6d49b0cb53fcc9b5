/*
 * Retrofit endpoint that GETs the ad configuration from a URL the caller passes.
 */
package com.ralnetor.app.admodule

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {

    @GET
    fun getAdConfig(@Url url: String): Call<ConfigJson>
}
