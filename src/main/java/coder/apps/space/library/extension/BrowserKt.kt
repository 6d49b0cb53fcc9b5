/*
 * Opens a URL from an Activity, preferring a Custom Tab tinted with the app's accent color. If
 * building or launching the tab throws, it falls back to a plain ACTION_VIEW intent.
 */
@file:JvmName("BrowserKt")

package coder.apps.space.library.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import note.colornote.notepad.reminder.app.R

fun Activity.openInCustomTab(path: String) {
    try {
        val builder = CustomTabsIntent.Builder().apply {
            // OR-ing in 0xff000000 forces full alpha, so the toolbar color is opaque; for example
            // 0x80FF4081 becomes 0xFFFF4081.
            setToolbarColor(0xff000000.toInt() or ContextCompat.getColor(this@openInCustomTab, R.color.colorAccent))
        }
        builder.build().launchUrl(this, Uri.parse(path))

    } catch (exception: Exception) {
        try {
            val webPage = Uri.parse(path)
            val browserIntent = Intent(Intent.ACTION_VIEW, webPage)
            // When no installed app resolves the intent, nothing starts and the call returns
            // silently.
            if (browserIntent.resolveActivity(packageManager) != null) {
                startActivity(browserIntent)
            }
        } catch (ex: ActivityNotFoundException) {
            val webPage = Uri.parse(path)
            val browserIntent = Intent(Intent.ACTION_VIEW, webPage)
            if (browserIntent.resolveActivity(packageManager) != null) {
                startActivity(browserIntent)
            }
        }

    }
}
