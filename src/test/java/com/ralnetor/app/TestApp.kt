package com.ralnetor.app

import android.content.ComponentName
import androidx.startup.InitializationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.facebook.FacebookSdk
import stubs.keystore.AndroidKeyStoreProvider

/**
 * The app itself, for the start command and the start-path tests. On a device the Facebook SDK's
 * and androidx.startup's providers run before Application.onCreate; Robolectric does not run them
 * first, so this does their part, and installs the device keystore's stand-in (stubs/keystore).
 */
class TestApp : App() {
    override fun onCreate() {
        AndroidKeyStoreProvider.install()
        FacebookSdk.sdkInitialize(this)
        WorkManagerTestInitHelper.initializeTestWorkManager(this)
        // androidx.startup's provider as the manifest declares it: with the test WorkManager in
        // place its WorkManager part changes nothing, and it sets up the process lifecycle.
        InitializationProvider().attachInfo(this, packageManager.getProviderInfo(ComponentName(this, InitializationProvider::class.java), 0))
        super.onCreate()
    }
}
