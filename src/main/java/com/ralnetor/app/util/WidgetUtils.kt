@file:JvmName("WidgetUtilsKt")

package com.ralnetor.app.util

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.ralnetor.app.widget.FolderListWidgetProvider
import com.ralnetor.app.widget.NoteListWidgetProvider
import note.colornote.notepad.reminder.app.R

/** The ids of the home-screen widgets of [provider]. Widgets are the app's: these helpers go through the application context, not a screen's localized one. */
private fun Context.widgetIds(provider: Class<*>): IntArray =
    AppWidgetManager.getInstance(applicationContext).getAppWidgetIds(ComponentName(this, provider))

/** Asks [provider] to draw all its widgets again (header, folder, settings). */
private fun Context.sendWidgetsUpdate(provider: Class<*>) {
    val ids = widgetIds(provider)
    if (ids.isEmpty()) return
    val intent = Intent(this, provider)
        .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    applicationContext.sendBroadcast(intent)
}

/** Reloads the rows of [provider]'s widgets from the database. */
private fun Context.notifyListChanged(provider: Class<*>, listViewId: Int) {
    val ids = widgetIds(provider)
    if (ids.isEmpty()) return
    AppWidgetManager.getInstance(applicationContext).notifyAppWidgetViewDataChanged(ids, listViewId)
}

/** A note changed: the note-list widgets reload their rows. */
fun Context.updateNoteWidgets() = notifyListChanged(NoteListWidgetProvider::class.java, R.id.lv_notes)

/** The note-list widgets are drawn again (folder title, counts, settings). */
fun Context.updateNoteListWidgets() = sendWidgetsUpdate(NoteListWidgetProvider::class.java)

/** The folder-list widgets are drawn again. */
fun Context.updateListWidgets() = sendWidgetsUpdate(FolderListWidgetProvider::class.java)

/** A folder changed: every widget is drawn again. */
fun Context.updateWidgets() {
    updateNoteListWidgets()
    updateListWidgets()
}

/** Every widget reloads its rows from the database. */
fun Context.notifyWidgetsDataChanged() {
    notifyListChanged(NoteListWidgetProvider::class.java, R.id.lv_notes)
    notifyListChanged(FolderListWidgetProvider::class.java, R.id.lv_folders)
}

/** Labels changed: the note rows, which show their labels, are reloaded. */
fun Context.updateWidgetsLabel() = notifyListChanged(NoteListWidgetProvider::class.java, R.id.lv_notes)

/** Folders or notes were added or removed: every widget is drawn again and reloads its rows. */
fun Context.updateAllWidgets() {
    updateWidgets()
    notifyWidgetsDataChanged()
}
