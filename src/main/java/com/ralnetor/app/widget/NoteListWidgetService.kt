/*
 * Supplies the list rows of a note-list widget. The service creates one factory per widget id,
 * taken from the intent the provider passes to setRemoteAdapter. Each factory reloads a snapshot
 * of notes in onDataSetChanged, and the host then reads the count, the rows and the ids from that
 * snapshot. The rows follow the same filtering as the configuration preview: archived notes are
 * dropped, the selected labels are applied under the folder's filter mode, and the notes are
 * sorted by position.
 */
package com.ralnetor.app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.LabelRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.domain.model.FilteringType
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.Note
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import note.colornote.notepad.reminder.app.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Serves the rows of a [NoteListWidgetProvider] widget. */
class NoteListWidgetService : RemoteViewsService() {
    /**
     * An intent without the extra yields widget id 0.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        NoteListWidgetFactory(applicationContext, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
}

/** The notes of the widget's folder, filtered by the widget's labels; rows of `widget_note_item`. */
class NoteListWidgetFactory(private val context: Context, private val widgetId: Int) :
    RemoteViewsService.RemoteViewsFactory, KoinComponent {

    private val settingsRepository by inject<SettingsRepositoryImpl>()
    private val folderRepository by inject<FolderRepository>()
    private val noteRepository by inject<NoteRepository>()
    private val labelRepository by inject<LabelRepository>()

    /**
     * Notes paired with their resolved labels. The list is replaced as a whole on each reload, and
     * getCount, getViewAt and getItemId all index into it.
     */
    private var notes: List<Pair<Note, List<Label>>> = emptyList()

    override fun onCreate() {}

    // Runs on a binder thread, where blocking for the database is allowed.
    override fun onDataSetChanged() = runBlocking {
        // runBlocking waits for the first value of each flow, so the snapshot is complete before
        // the host reads it.
        val folderId = settingsRepository.getWidgetFolderId(widgetId).first() ?: 0L
        val folder = folderRepository.getFolderById(folderId).first()
        val selectedLabelIds = settingsRepository.getWidgetSelectedLabelIds(widgetId, folderId).first()
        // Only the labels of this folder are indexed, so a note's label from any other folder is
        // dropped by the mapNotNull below.
        val labels = labelRepository.getLabelsByFolderId(folderId).first().associateBy { it.id }
        val noteLabels = labelRepository.getNoteLabels().first().groupBy({ it.noteId }, { it.labelId })
        notes = noteRepository.getNotesByFolderId(folderId).first()
            .filter { !it.isArchived }
            .map { note -> note to noteLabels[note.id].orEmpty().mapNotNull { labels[it] } }
            .filter { (_, noteLabels) ->
                val ids = noteLabels.map { it.id }
                when {
                    // With nothing selected, every unarchived note is kept. For example, with
                    // labels 1 and 2 selected, Exclusive keeps a note labelled 1, 2 and 3 but
                    // drops one labelled only 1; any other mode keeps both.
                    selectedLabelIds.isEmpty() -> true
                    // When no folder is found, the "any label" branch applies.
                    folder?.filterMode == FilteringType.Exclusive -> ids.containsAll(selectedLabelIds)
                    else -> ids.any { it in selectedLabelIds }
                }
            }
            .sortedBy { it.first.position }
    }

    override fun onDestroy() {
        notes = emptyList()
    }

    override fun getCount(): Int = notes.size

    /**
     * A blank title or body hides its view, and the label line is hidden when the note has no
     * labels.
     */
    override fun getViewAt(position: Int): RemoteViews {
        val (note, labels) = notes[position]
        val views = RemoteViews(context.packageName, R.layout.widget_note_item)
        views.setTextViewText(R.id.text, note.title)
        views.setViewVisibility(R.id.text, if (note.title.isBlank()) View.GONE else View.VISIBLE)
        views.setTextViewText(R.id.second_text, note.body)
        views.setViewVisibility(R.id.second_text, if (note.body.isBlank()) View.GONE else View.VISIBLE)
        views.setTextViewText(R.id.third_text, labels.joinToString(", ") { it.title })
        views.setViewVisibility(R.id.third_text, if (labels.isEmpty()) View.GONE else View.VISIBLE)
        // Adds note_id to the provider's OPEN_NOTE template for this row.
        views.setOnClickFillInIntent(R.id.item_layout, Intent().putExtra("note_id", note.id))
        return views
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    /**
     * The row ids are note ids, which is what makes hasStableIds true.
     */
    override fun getItemId(position: Int): Long = notes[position].first.id

    override fun hasStableIds(): Boolean = true
}
