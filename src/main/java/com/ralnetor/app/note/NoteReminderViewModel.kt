/*
 * Holds the reminder being edited for one note and writes it back to the note. reminderDate starts
 * one hour from now and is replaced by the note's stored reminder once the first read finishes.
 * setReminder and removeReminder both go through save, which reads the note again and updates its
 * reminderDate, either to the edited value or to null.
 */
package com.ralnetor.app.note

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Note
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.hours

/** The reminder being set for a note: its date and time start at the note's reminder, else in an hour. */
class NoteReminderViewModel(
    folderId: Long,
    private val noteId: Long,
    private val noteRepository: NoteRepository,
    folderRepository: FolderRepository,
    settingsRepository: SettingsRepositoryImpl,
) : ViewModel() {

    val folder: StateFlow<Folder> = folderRepository.getFolderById(folderId)
        .filterNotNull()
        .stateIn(viewModelScope, SharingStarted.Eagerly, Folder(id = folderId, title = "", position = 0, creationDate = Clock.System.now()))

    val note: StateFlow<Note?> = noteRepository.getNoteById(noteId)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The stored "use exact alarms for reminders" switch. */
    val isUseExactAlarm: StateFlow<Boolean> = settingsRepository.isUseExactAlarmForReminders
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Example: opened at 10:00 on a note with no reminder, the buttons show 11:00 that day; on a
     * note with a stored reminder, they show that instant instead.
     */
    val reminderDate = MutableStateFlow(Clock.System.now().plus(1.hours))

    init {
        viewModelScope.launch {
            noteRepository.getNoteById(noteId).first()?.reminderDate?.let { reminderDate.value = it }
        }
    }

    fun setReminder(): Job = save(reminderDate.value)

    fun removeReminder(): Job = save(null)

    /**
     * The note is read again just before the update, so any other fields changed since the dialog
     * opened are kept. NonCancellable lets the write finish after the view model is cleared. If
     * the note no longer exists, nothing is written.
     */
    private fun save(date: Instant?): Job = viewModelScope.launch {
        withContext(NonCancellable) {
            noteRepository.getNoteById(noteId).first()?.let { noteRepository.updateNote(it.copy(reminderDate = date)) }
        }
    }
}
