/*
 * Renders each note-list widget on the home screen from its stored per-widget settings, and clears
 * those settings when the widget is removed. onUpdate and onDeleted both move their work onto an
 * IO coroutine under goAsync, so the repository reads run off the main thread while the broadcast
 * stays pending until finish is called. createRemoteViews builds the header from the settings that
 * the config view model writes. It points the list at NoteListWidgetService and wires the header,
 * new-note and row clicks to AppActivity. A widget that has not been marked created shows only its
 * placeholder.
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
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.util.getFolderTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import note.colornote.notepad.reminder.app.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The home-screen widget that lists the notes of one folder, set up by [NoteListWidgetConfigActivity]. */
class NoteListWidgetProvider : AppWidgetProvider(), KoinComponent {

    /**
     * The repositories are resolved lazily through Koin, so the first lookup happens inside the IO
     * coroutine.
     */
    private val settingsRepository by inject<SettingsRepositoryImpl>()
    private val folderRepository by inject<FolderRepository>()
    private val noteRepository by inject<NoteRepository>()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // goAsync keeps the broadcast alive after onUpdate returns, and the finally block calls
        // finish even when building a widget throws.
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Each id is built and pushed in turn, so one widget's views never wait for the
                // others to be built.
                appWidgetIds.forEach { id -> appWidgetManager.updateAppWidget(id, createRemoteViews(context, id)) }
            } finally {
                result.finish()
            }
        }
    }

    /**
     * Clears every setting stored for the removed widget ids, so a later widget that reuses an id
     * starts unconfigured.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val result = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                appWidgetIds.forEach { id ->
                    val folderId = settingsRepository.getWidgetFolderId(id).first()
                    // The label selection is keyed by both widget and folder, so the folder id is
                    // read and used here before the next lines clear it.
                    if (folderId != null) settingsRepository.updateWidgetSelectedLabelIds(id, folderId, null)
                    settingsRepository.updateIsWidgetCreated(id, null)
                    settingsRepository.updateWidgetFolderId(id, null)
                    settingsRepository.updateIsWidgetAppIconEnabled(id, null)
                    settingsRepository.updateIsWidgetEditButtonEnabled(id, null)
                    settingsRepository.updateIsWidgetHeaderEnabled(id, null)
                    settingsRepository.updateIsWidgetNotesCountEnabled(id, null)
                    settingsRepository.updateWidgetRadius(id, null)
                }
            } finally {
                result.finish()
            }
        }
    }

    private suspend fun createRemoteViews(context: Context, widgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.widget_note_list)
        // createOrUpdateWidget sets the created flag last, so until the configuration is saved the
        // header and list are hidden and the placeholder is shown.
        if (!settingsRepository.isWidgetCreated(widgetId).first()) {
            views.setViewVisibility(R.id.ll_header, View.GONE)
            views.setViewVisibility(R.id.lv_notes, View.GONE)
            views.setViewVisibility(R.id.tv_placeholder, View.VISIBLE)
            return views
        }
        // If no folder is stored, id 0 is used; when no folder is found, the title is left empty.
        val folderId = settingsRepository.getWidgetFolderId(widgetId).first() ?: 0L
        val folder = folderRepository.getFolderById(folderId).first()
        // Archived notes are left out of the count, matching the rows that NoteListWidgetFactory
        // lists.
        val notesCount = noteRepository.getNotesByFolderId(folderId).first().count { !it.isArchived }
        val isHeaderEnabled = settingsRepository.isWidgetHeaderEnabled(widgetId).first()

        views.setViewVisibility(R.id.ll_header, if (isHeaderEnabled) View.VISIBLE else View.GONE)
        views.setTextViewText(R.id.tv_folder_title, folder?.let { context.getFolderTitle(it) }.orEmpty())
        views.setTextViewText(R.id.tv_notes_count, notesCount.toString())
        views.setViewVisibility(
            R.id.tv_notes_count,
            if (settingsRepository.isWidgetNotesCountEnabled(widgetId).first()) View.VISIBLE else View.GONE
        )
        views.setViewVisibility(
            R.id.iv_app_icon,
            if (settingsRepository.isWidgetAppIconEnabled(widgetId).first()) View.VISIBLE else View.GONE
        )
        views.setViewVisibility(
            R.id.ib_new_note,
            if (settingsRepository.isWidgetEditButtonEnabled(widgetId).first()) View.VISIBLE else View.GONE
        )
        // setViewOutlinePreferredRadius needs API 31, so older versions never read the radius
        // setting.
        if (Build.VERSION.SDK_INT >= 31) {
            val radius = settingsRepository.getWidgetRadius(widgetId).first().toFloat()
            views.setViewOutlinePreferredRadius(R.id.ll_widget, radius, TypedValue.COMPLEX_UNIT_DIP)
        }

        val openFolder = Intent(context, AppActivity::class.java)
            .setAction("com.ralnetor.intent.action.OPEN_FOLDER")
            .putExtra("folder_id", folderId)
        // activityIntent derives the request code from the widget id and the action, so the header
        // and new-note intents of one widget do not overwrite each other under
        // FLAG_UPDATE_CURRENT.
        views.setOnClickPendingIntent(R.id.ll_header, context.activityIntent(widgetId, openFolder))
        val newNote = Intent(context, AppActivity::class.java)
            .setAction("com.ralnetor.intent.action.CREATE_NOTE")
            .putExtra("folder_id", folderId)
        views.setOnClickPendingIntent(R.id.ib_new_note, context.activityIntent(widgetId, newNote))

        val service = Intent(context, NoteListWidgetService::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // The data makes the intent of each widget distinct, so each gets its own factory.
        service.data = Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.lv_notes, service)
        // The list falls back to the placeholder whenever the adapter reports zero rows.
        views.setEmptyView(R.id.lv_notes, R.id.tv_placeholder)
        val openNote = Intent(context, AppActivity::class.java)
            .setAction("com.ralnetor.intent.action.OPEN_NOTE")
            .putExtra("folder_id", folderId)
        // The template has to be mutable so that the note_id fill-in intent of each row can be
        // merged into it.
        views.setPendingIntentTemplate(
            R.id.lv_notes,
            PendingIntent.getActivity(
                context, widgetId, openNote,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        )
        return views
    }
}

/** A PendingIntent that starts [intent], one per widget and action. */
internal fun Context.activityIntent(widgetId: Int, intent: Intent): PendingIntent =
    PendingIntent.getActivity(
        this, widgetId * 31 + intent.action.hashCode(), intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
