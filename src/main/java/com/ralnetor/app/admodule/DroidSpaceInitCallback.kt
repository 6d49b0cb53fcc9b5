/*
 * Retrofit callback for the config request that always ends by calling onComplete exactly once. A
 * non-null successful body is saved as JSON and then applied. Failures, error responses and empty
 * bodies fall back to the config cached by an earlier run, if there is one.
 */
package com.ralnetor.app.admodule

import androidx.core.content.edit
import coder.apps.space.library.helper.TinyDB
import com.ralnetor.app.SplashActivity
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.SplashAction

class DroidSpaceInitCallback(
    private val activity: SplashActivity,
    private val onComplete: SplashAction
) : Callback<ConfigJson> {

    override fun onFailure(call: Call<ConfigJson>, t: Throwable) {
        // With no cached config, nothing is applied and the ad unit globals keep their current
        // values.
        activity.loadConfig()?.let {
            applyConfig(activity, it)
        }
        onComplete()
    }

    override fun onResponse(call: Call<ConfigJson>, response: Response<ConfigJson>) {
        if (response.isSuccessful) {
            val appJson = response.body()
            if (appJson != null) {
                // The config is stored under "appJson", the key that loadConfig reads, so a later
                // failed request can reuse it.
                val savedConfigJson = TinyDB(activity).preferences
                val json = Gson().toJson(appJson)
                savedConfigJson.edit {
                    putString("appJson", json)
                }


                // The fresh body is applied directly instead of being read back from preferences.
                applyConfig(activity, appJson)
            } else {
                activity.loadConfig()?.let {
                    applyConfig(activity, it)
                }
            }
            onComplete()
        } else {
            activity.loadConfig()?.let {
                applyConfig(activity, it)
            }
            onComplete()
        }
    }
}
