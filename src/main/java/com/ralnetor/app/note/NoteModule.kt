/*
 * Registers the note screens' view models with Koin. Each entry destructures, by position, the
 * ParametersHolder its screen passes, and resolves the repositories and the Android context with
 * get(). A screen that passes its values in another order or of another type gets wrong values or
 * a cast failure.
 */
package com.ralnetor.app.note

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The note screens' view models; each takes the parameters its screen passes. */
val noteModule = module {
    viewModel { (folderId: Long, noteId: Long, body: String?, labelIds: LongArray?) ->
        NoteViewModel(folderId, noteId, body, labelIds, get(), get(), get(), androidContext())
    }
    viewModel { (folderId: Long, noteId: Long, selectedNoteIds: LongArray, isArchive: Boolean) ->
        NotePagerViewModel(folderId, noteId, selectedNoteIds, isArchive, get(), get())
    }
    // Both ids are nullable here, so this screen can be created without them.
    viewModel { (folderId: Long?, noteId: Long?) -> NoteReadingModeViewModel(folderId, noteId, get()) }
    viewModel { (folderId: Long, noteId: Long) -> NoteDialogViewModel(folderId, noteId, get(), get(), get()) }
    viewModel { (folderId: Long, selectedNoteIds: LongArray) ->
        NoteSelectionViewModel(folderId, selectedNoteIds, get(), get(), get())
    }
    viewModel { (folderId: Long, noteId: Long) -> NoteReminderViewModel(folderId, noteId, get(), get(), get()) }
    viewModel { (folderId: Long, noteId: Long) -> UndoRedoViewModel(folderId, noteId, get()) }
}
