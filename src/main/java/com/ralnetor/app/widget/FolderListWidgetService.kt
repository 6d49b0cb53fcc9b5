/*
 * Supplies the list rows of folder-list widgets. The service creates a factory for the widget id
 * taken from the intent extra. The factory reloads settings, folders and note counts in
 * onDataSetChanged, which the host calls when notifyAppWidgetViewDataChanged names its list.
 * getCount, getViewAt and getItemId only read the list cached by the last load.
 */
package com.ralnetor.app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.util.getFolderTitle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import note.colornote.notepad.reminder.app.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Serves the rows of a [FolderListWidgetProvider] widget. */
class FolderListWidgetService : RemoteViewsService() {
    /**
     * If the id extra is missing, the factory falls back to 0.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        FolderListWidgetFactory(applicationContext, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
}

/** The folders that are neither archived nor vaulted, each with its count of notes; rows of `widget_folder_item`. */
class FolderListWidgetFactory(private val context: Context, private val widgetId: Int) :
    RemoteViewsService.RemoteViewsFactory, KoinComponent {

    private val settingsRepository by inject<SettingsRepositoryImpl>()
    private val folderRepository by inject<FolderRepository>()
    private val noteRepository by inject<NoteRepository>()

    /**
     * Written in onDataSetChanged and read by the getters; it starts empty, so a factory asked
     * before any load reports no rows.
     */
    private var folders: List<Pair<Folder, Int>> = emptyList()
    /**
     * Counts are shown by default until the setting has been read.
     */
    private var isNotesCountEnabled = true

    override fun onCreate() {}

    // Runs on a binder thread, where blocking for the database is allowed.
    override fun onDataSetChanged() = runBlocking {
        // Both settings are read before the lists, so this load's filter and count visibility
        // agree with each other.
        val isSubFoldersEnabled = settingsRepository.isWidgetSubFoldersEnabled(widgetId).first()
        isNotesCountEnabled = settingsRepository.isWidgetNotesCountEnabled(widgetId).first()
        // Archived notes aren't counted: a folder holding three notes, one of them archived, shows
        // 2.
        val notes = noteRepository.getNotes().first().filter { !it.isArchived }.groupingBy { it.folderId }.eachCount()
        folders = folderRepository.getFolders().first()
            .filter { !it.isArchived && !it.isVaulted && (isSubFoldersEnabled || it.parentId == null) }
            .sortedBy { it.position }
            .map { it to (notes[it.id] ?: 0) }
    }

    override fun onDestroy() {
        folders = emptyList()
    }

    override fun getCount(): Int = folders.size

    override fun getViewAt(position: Int): RemoteViews {
        // position is expected to be below the last value returned by getCount.
        val (folder, notesCount) = folders[position]
        val views = RemoteViews(context.packageName, R.layout.widget_folder_item)
        views.setTextViewText(R.id.tv_folder_title, context.getFolderTitle(folder))
        views.setTextViewText(R.id.tv_folder_notes_count, notesCount.toString())
        views.setViewVisibility(R.id.tv_folder_notes_count, if (isNotesCountEnabled) View.VISIBLE else View.GONE)
        // Fills folder_id into the provider's OPEN_FOLDER template, so tapping the row opens this
        // folder.
        views.setOnClickFillInIntent(R.id.ll_folder, Intent().putExtra("folder_id", folder.id))
        return views
    }

    /**
     * null lets the host use its default loading row.
     */
    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    /**
     * The folder id serves as the row id, and hasStableIds lets the host match rows across reloads
     * by it.
     */
    override fun getItemId(position: Int): Long = folders[position].first.id

    override fun hasStableIds(): Boolean = true
}
