/*
 * Gson-mapped shape of the remote app config, carrying ad unit IDs, an app ID and a policy link.
 * It is fetched and cached as JSON by DroidSpaceInitCallback and read back by loadConfig, and
 * applyConfig copies its values into global ad unit variables.
 */
package com.ralnetor.app.admodule

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so Gson can leave out any key the JSON lacks.
 * Callers read the values only through the getters below.
 */
data class ConfigJson(
    @SerializedName("app_name")
    private val appName: String? = null,
    @SerializedName("package_name")
    private val packageName: String? = null,
    @SerializedName("app_id")
    private val appId: String? = null,
    @SerializedName("native_1")
    private val native1: String? = null,
    @SerializedName("inter_1")
    private val inter1: String? = null,
    @SerializedName("open_1")
    private val open1: String? = null,
    @SerializedName("banner_1")
    private val banner1: String? = null,
    @SerializedName("banner_non_cdo")
    private val bannerNonCdo: String? = null,
    @SerializedName("open_non_cdo")
    private val openNonCdo: String? = null,
    @SerializedName("native_non_cdo")
    private val nativeNonCdo: String? = null,
    @SerializedName("policy_link")
    private val policyLink: String? = null
) {
    /**
     * A null result here makes applyConfig fall back to a fixed app ID string.
     */
    fun getAppId(): String? {
        return appId
    }


    fun getBanner1(): String? {
        return banner1
    }

    fun getBannerNonCdo(): String? {
        return bannerNonCdo
    }


    fun getInter1(): String? {
        return inter1
    }

    fun getNative1(): String? {
        return native1
    }

    fun getNativeNonCdo(): String? {
        return nativeNonCdo
    }


    fun getOpen1(): String? {
        return open1
    }

    fun getOpenNonCdo(): String? {
        return openNonCdo
    }

    fun getPolicyLink(): String? {
        return policyLink
    }
}
