package com.ralnetor.app.widget

import com.ralnetor.app.note.QuickNoteViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models of the widget configuration screens, each taking the widget id as its parameter,
 * and the quick-note sheet's, taking the folder id and the note id.
 */
val widgetModule = module {
    viewModel { (appWidgetId: Int) -> NoteListWidgetConfigViewModel(get(), get(), get(), get(), appWidgetId) }
    viewModel { (appWidgetId: Int) -> FolderListWidgetConfigViewModel(get(), get(), get(), appWidgetId) }
    viewModel { (folderId: Long, noteId: Long) -> QuickNoteViewModel(folderId, noteId, get(), get(), get()) }
}
