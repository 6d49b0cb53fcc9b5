/*
 * Turns the settings store's flows into StateFlows that the settings screens collect, and offers
 * setting writes that run as coroutines in viewModelScope. Every flow is shared eagerly with a
 * default, so a screen sees the default until the store's first value arrives. The toggles read
 * the value held at that moment and write its negation. Export writes one snapshot of all folders
 * and notes to a content URI as JSON. Import reads such a file back, creating the folders first so
 * that the notes can be moved onto the new folder ids.
 */
package com.ralnetor.app.settings

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Font
import com.ralnetor.app.domain.model.Note
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.domain.model.ScreenBrightnessLevel
import com.ralnetor.app.domain.model.Theme
import com.ralnetor.app.domain.model.VaultTimeout
import com.ralnetor.app.util.hash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.datetime.Instant

/** The settings screens' state, read from the settings store, and their actions. */
class SettingsViewModel(
    private val settingsRepository: SettingsRepositoryImpl,
    private val folderRepository: FolderRepository,
    private val noteRepository: NoteRepository,
) : ViewModel() {

    /**
     * Eagerly starts collecting as soon as the view model is built and keeps going until
     * viewModelScope is cancelled, so .value stays current even while no screen collects.
     */
    private fun <T> kotlinx.coroutines.flow.Flow<T>.state(initial: T): StateFlow<T> =
        stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    val theme: StateFlow<Theme> = settingsRepository.theme.state(Theme.System)

    /** The notes' font, stored by its name. */
    val font: StateFlow<Font> = settingsRepository.font.state(Font.Default)

    /** The hashed vault passcode; null while no vault has been set up. */
    @JvmField
    val vaultPasscode: StateFlow<String?> = settingsRepository.stringSetting.state(null)

    /**
     * Until the store emits, the vault reads as locking immediately and, below, as not locking on
     * launch.
     */
    val vaultTimeout: StateFlow<VaultTimeout> = settingsRepository.vaultTimeout.state(VaultTimeout.Immediately)

    val isAppLockOnLaunch: StateFlow<Boolean> = settingsRepository.isAppLockOnLaunch.state(false)

    val screenBrightnessLevel: StateFlow<ScreenBrightnessLevel> =
        settingsRepository.screenBrightnessLevel.state(ScreenBrightnessLevel.System)

    /** The folder the main screen opens on (-4: all folders). */
    val mainInterfaceId: StateFlow<Long> = settingsRepository.defaultFreezingPeriod.state(-4L)

    /** The folder a quick note goes to (-1: none chosen). */
    val quickNoteFolderId: StateFlow<Long> = settingsRepository.longSetting.state(-1L)

    /**
     * These default to true, so a toggle made before the store's first value arrives writes false.
     */
    val isUseExactAlarmForReminders: StateFlow<Boolean> = settingsRepository.isUseExactAlarmForReminders.state(true)
    val isAutoBackupEnabled: StateFlow<Boolean> = settingsRepository.isAutoBackupEnabled.state(true)
    val isShowNotesCount: StateFlow<Boolean> = settingsRepository.booleanSetting.state(true)
    val isRememberScrollingPosition: StateFlow<Boolean> = settingsRepository.toggleSetting.state(true)
    val isCollapseToolbar: StateFlow<Boolean> = settingsRepository.switchSetting.state(true)

    /** Off while unset: turning it on needs the notification policy access (ReadingModeSettingsAction). */
    @JvmField
    val doNotDisturbEnabled: StateFlow<Boolean> = settingsRepository.flag.state(false)
    val isKeepScreenOn: StateFlow<Boolean> = settingsRepository.textFlag.state(false)
    val isFullScreen: StateFlow<Boolean> = settingsRepository.otherTextFlag.state(false)

    /**
     * Returns the launched Job; the write is dropped if viewModelScope is cancelled before it
     * finishes.
     */
    fun updateTheme(value: Theme) = viewModelScope.launch { settingsRepository.updateTheme(value) }

    fun updateFont(value: Font) = viewModelScope.launch { settingsRepository.updateTextSetting(value.name) }

    fun updateVaultTimeout(value: VaultTimeout) = viewModelScope.launch { settingsRepository.updateVaultTimeout(value) }

    fun updateScreenBrightnessLevel(value: ScreenBrightnessLevel) =
        viewModelScope.launch { settingsRepository.updateScreenBrightnessLevel(value) }

    /** Stores the passcode's hash; the vault is set up from then on. */
    fun updateVaultPasscode(passcode: String): Job =
        viewModelScope.launch { settingsRepository.updateStringSetting(hash(passcode)) }

    /** The vault's switch: whether the vault asks for its passcode when the app starts. */
    fun onVaultAction() {
        viewModelScope.launch { settingsRepository.updateIsAppLockOnLaunch(!isAppLockOnLaunch.value) }
    }

    /** Forgets the passcode and its options; the vault then has to be set up again. */
    fun disableVault(): Job = viewModelScope.launch {
        // The three writes run one after another in this coroutine; if one throws, the later ones
        // are not made.
        settingsRepository.updateStringSetting(null)
        settingsRepository.updateIsAppLockOnLaunch(false)
        settingsRepository.updateVaultTimeout(null)
    }

    fun setFirstValue(folderId: Long) {
        // Feeds mainInterfaceId above, which reads the same stored value.
        viewModelScope.launch { settingsRepository.updateDefaultFreezingPeriod(folderId) }
    }

    fun setSecondValue(folderId: Long) {
        // Feeds quickNoteFolderId above.
        viewModelScope.launch { settingsRepository.updateLongSetting(folderId) }
    }

    fun toggleExactAlarms() {
        viewModelScope.launch { settingsRepository.updateIsUseExactAlarmForReminders(!isUseExactAlarmForReminders.value) }
    }

    fun toggleAutoBackup() {
        viewModelScope.launch { settingsRepository.updateIsAutoBackupEnabled(!isAutoBackupEnabled.value) }
    }

    fun toggleShowNotesCount() {
        viewModelScope.launch { settingsRepository.updateBooleanSetting(!isShowNotesCount.value) }
    }

    fun toggleRememberScrollingPosition() {
        viewModelScope.launch { settingsRepository.updateToggleSetting(!isRememberScrollingPosition.value) }
    }

    fun toggleCollapseToolbar() {
        viewModelScope.launch { settingsRepository.updateSwitchSetting(!isCollapseToolbar.value) }
    }

    fun toggleDoNotDisturb() {
        viewModelScope.launch { settingsRepository.updateFlag(!doNotDisturbEnabled.value) }
    }

    /** Policy access was asked for in order to turn Do Not Disturb on: it is on now. */
    fun onNotificationPolicyAccessGranted() {
        // Writes true outright instead of flipping the value, so a repeated grant leaves Do Not
        // Disturb on.
        viewModelScope.launch { settingsRepository.updateFlag(true) }
    }

    fun onSecondOptionClicked() {
        // Flips the keep-screen-on setting that isKeepScreenOn reads.
        viewModelScope.launch { settingsRepository.updateTextFlag(!isKeepScreenOn.value) }
    }

    fun onThirdOptionClicked() {
        // Flips the full-screen setting that isFullScreen reads.
        viewModelScope.launch { settingsRepository.updateOtherTextFlag(!isFullScreen.value) }
    }

    /** Writes the folders and their notes as JSON to [uri]. */
    suspend fun exportNotes(contentResolver: ContentResolver, uri: Uri) {
        // first() takes one snapshot of each list, so changes made after this point are not in the
        // file.
        val folders = folderRepository.getFolders().first()
        val notes = noteRepository.getNotes().first()
        // Folders keep their ids so that import can relink the notes, colors are written by name
        // and dates as epoch milliseconds. For example, a folder with id 7 is written with id 7,
        // and each of its notes carries folder_id 7.
        val json = JSONObject()
            .put("folders", JSONArray(folders.map { folder ->
                JSONObject()
                    .put("id", folder.id)
                    .put("title", folder.title)
                    .put("color", folder.color.name)
                    .put("position", folder.position)
                    .put("creation_date", folder.creationDate.toEpochMilliseconds())
            }))
            .put("notes", JSONArray(notes.map { note ->
                JSONObject()
                    .put("folder_id", note.folderId)
                    .put("title", note.title)
                    .put("body", note.body)
                    .put("position", note.position)
                    .put("creation_date", note.creationDate.toEpochMilliseconds())
                    .put("modification_date", note.modificationDate.toEpochMilliseconds())
            }))
        // Only the write runs on the IO dispatcher. If the provider opens no stream, nothing is
        // written and no error is raised, and use closes the writer even when writing throws.
        withContext(Dispatchers.IO) {
            contentResolver.openOutputStream(uri)?.bufferedWriter()?.use { it.write(json.toString()) }
        }
    }

    /** Adds the folders and notes of an exported file to the ones there are. */
    suspend fun importNotes(contentResolver: ContentResolver, uri: Uri) {
        // A null stream returns early with nothing imported.
        val text = withContext(Dispatchers.IO) {
            contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readText() }
        } ?: return
        // Text that is not a JSON object makes this throw a JSONException before anything is
        // created.
        val json = JSONObject(text)
        val folderIds = mutableMapOf<Long, Long>()
        // A missing folders array counts as empty, and then every note is skipped, since none can
        // be mapped to a folder.
        val folders = json.optJSONArray("folders") ?: JSONArray()
        for (i in 0 until folders.length()) {
            val folder = folders.getJSONObject(i)
            // Maps the file's folder id to the id that createFolder returns; a file id seen twice
            // creates two folders and keeps only the later mapping. A missing or unknown color
            // falls back to Gray and a missing position to 0, while a missing title, id or
            // creation date throws.
            folderIds[folder.getLong("id")] = folderRepository.createFolder(
                Folder(
                    title = folder.getString("title"),
                    color = NotoColor.entries.firstOrNull { it.name == folder.optString("color") } ?: NotoColor.Gray,
                    position = folder.optInt("position"),
                    creationDate = Instant.fromEpochMilliseconds(folder.getLong("creation_date")),
                )
            )
        }
        val notes = json.optJSONArray("notes") ?: JSONArray()
        for (i in 0 until notes.length()) {
            val note = notes.getJSONObject(i)
            // Notes are relinked through the map: a note with folder_id 7, where file folder 7 was
            // created as 12, goes to folder 12, and a note whose folder isn't in the file is
            // skipped. Anything created before a throwing entry stays, and importing the same file
            // twice makes copies.
            val folderId = folderIds[note.getLong("folder_id")] ?: continue
            noteRepository.createNote(
                Note(
                    folderId = folderId,
                    title = note.optString("title"),
                    body = note.optString("body"),
                    position = note.optInt("position"),
                    creationDate = Instant.fromEpochMilliseconds(note.getLong("creation_date")),
                    modificationDate = Instant.fromEpochMilliseconds(note.getLong("modification_date")),
                )
            )
        }
    }
}
