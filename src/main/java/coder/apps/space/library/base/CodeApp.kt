package coder.apps.space.library.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.core.content.edit

import coder.apps.space.library.helper.TinyDB

/**
 * The application base. Once the subclass registers it for activity callbacks, it keeps the
 * current activity and offers an app-open ad each time the app comes to the foreground; each
 * time the app leaves it, appOpenCount grows by one.
 */
open class CodeApp : Application(), Application.ActivityLifecycleCallbacks {

    companion object {
        var currentActivity: Activity? = null

        val excludedActivities: MutableList<Class<*>> = mutableListOf()
    }

    private var startedActivities = 0

    open fun showAppOpenAdIfEligible() {}

    /** An activity, by class name, may show an app-open ad unless one shows or it is excluded. */
    fun String.isAppOpenAllowed(isShowingAd: Boolean): Boolean =
        !isShowingAd && excludedActivities.none { it.name == this }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        if (startedActivities++ == 0) showAppOpenAdIfEligible()
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) {
            val preferences = TinyDB(this).preferences
            preferences.edit { putInt("appOpenCount", preferences.getInt("appOpenCount", 0) + 1) }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }
}
