/*
 * Draws folder-list widgets from their stored settings, and clears those settings when a widget is
 * removed. Both callbacks call goAsync and finish the pending result in finally. This keeps the
 * broadcast alive while the suspend repository reads run on the IO dispatcher, and releases it
 * even if a read throws. createRemoteViews sets up the header and the click intents itself, then
 * hands the rows to FolderListWidgetService through a remote adapter.
 */
package com.ralnetor.app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import com.ralnetor.app.AppActivity
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The home-screen widget that lists the folders, set up by [FolderListWidgetConfigActivity]. */
class FolderListWidgetProvider : AppWidgetProvider(), KoinComponent {

    private val settingsRepository by inject<SettingsRepositoryImpl>()
    private val folderRepository by inject<FolderRepository>()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Widgets are drawn one after another; an exception skips the remaining ids, but
                // finally still finishes the broadcast.
                appWidgetIds.forEach { id -> appWidgetManager.updateAppWidget(id, createRemoteViews(context, id)) }
            } finally {
                result.finish()
            }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                appWidgetIds.forEach { id ->
                    settingsRepository.updateIsWidgetCreated(id, null)
                    settingsRepository.updateIsWidgetAppIconEnabled(id, null)
                    settingsRepository.updateIsWidgetEditButtonEnabled(id, null)
                    settingsRepository.updateIsWidgetHeaderEnabled(id, null)
                    settingsRepository.updateIsWidgetNotesCountEnabled(id, null)
                    settingsRepository.updateIsWidgetSubFoldersEnabled(id, null)
                    settingsRepository.updateWidgetRadius(id, null)
                }
            } finally {
                result.finish()
            }
        }
    }

    private suspend fun createRemoteViews(context: Context, widgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_folder_list)
        // Until the configuration screen has saved this widget, only the placeholder is shown and
        // nothing else is read.
        if (!settingsRepository.isWidgetCreated(widgetId).first()) {
            views.setViewVisibility(R.id.ll_header, View.GONE)
            views.setViewVisibility(R.id.lv_folders, View.GONE)
            views.setViewVisibility(R.id.tv_placeholder, View.VISIBLE)
            return views
        }
        // The header count covers every folder that is neither archived nor vaulted; the
        // sub-folder setting is applied only by the row factory.
        val folders = folderRepository.getFolders().first().filter { !it.isArchived && !it.isVaulted }
        views.setViewVisibility(
            R.id.ll_header,
            if (settingsRepository.isWidgetHeaderEnabled(widgetId).first()) View.VISIBLE else View.GONE
        )
        views.setTextViewText(R.id.tv_folders_count, folders.size.toString())
        views.setViewVisibility(
            R.id.iv_app_icon,
            if (settingsRepository.isWidgetAppIconEnabled(widgetId).first()) View.VISIBLE else View.GONE
        )
        views.setViewVisibility(
            R.id.ib_new_folder,
            if (settingsRepository.isWidgetEditButtonEnabled(widgetId).first()) View.VISIBLE else View.GONE
        )
        // setViewOutlinePreferredRadius exists only from API 31, so older versions skip the stored
        // radius.
        if (Build.VERSION.SDK_INT >= 31) {
            val radius = settingsRepository.getWidgetRadius(widgetId).first().toFloat()
            views.setViewOutlinePreferredRadius(R.id.ll_widget, radius, TypedValue.COMPLEX_UNIT_DIP)
        }
        val openApp = Intent(context, AppActivity::class.java)
        views.setOnClickPendingIntent(R.id.ll_header, context.activityIntent(widgetId, openApp))
        val newFolder = Intent(context, AppActivity::class.java)
            .setAction("com.ralnetor.intent.action.CREATE_FOLDER")
        views.setOnClickPendingIntent(R.id.ib_new_folder, context.activityIntent(widgetId, newFolder))

        val service = Intent(context, FolderListWidgetService::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // Intent equality ignores extras, so the URI form is put into the data; this keeps each
        // widget id's adapter intent distinct, and each widget gets its own factory instead of a
        // shared one.
        service.data = Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.lv_folders, service)
        // tv_placeholder appears whenever the adapter reports no rows.
        views.setEmptyView(R.id.lv_folders, R.id.tv_placeholder)
        val openFolder = Intent(context, AppActivity::class.java)
            .setAction("com.ralnetor.intent.action.OPEN_FOLDER")
        // The template carries no folder id; each row fills in folder_id, which needs
        // FLAG_MUTABLE, and widgetId as the request code keeps one template per widget.
        views.setPendingIntentTemplate(
            R.id.lv_folders,
            PendingIntent.getActivity(
                context, widgetId, openFolder,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        )
        return views
    }
}
