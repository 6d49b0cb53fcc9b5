/*
 * Checks the Room database through the app's real data module. Rows written through the
 * repositories must read back equal after the database is closed and opened again, and deleting a
 * folder must also remove its note, label and note label. A version-6 file built by hand must be
 * upgraded to version 30 and keep its folder and note. Each block gets its own Koin application,
 * separate from the global one, and closes the database and Koin afterwards, so the next block
 * opens the file from disk.
 */
package com.ralnetor.app.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.ralnetor.app.data.database.NotoDatabase
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.LabelRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.Note
import com.ralnetor.app.domain.model.NoteLabel
import com.ralnetor.app.domain.model.NoteListSortingType
import com.ralnetor.app.domain.model.NotoColor
import com.ralnetor.app.domain.model.SortingOrder
import com.ralnetor.app.util.dataModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotesDatabaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** The app's data layer as Koin builds it; each call opens the database file anew. */
    private fun <T> withDataLayer(block: suspend Koin.() -> T): T {
        // koinApplication builds an isolated container that registers nothing globally. Two blocks
        // in one test therefore do not clash, and no stopKoin call is needed.
        val koin = koinApplication { androidContext(context); modules(dataModule) }.koin
        try {
            return runBlocking { koin.block() }
        } finally {
            // Closing in finally releases the database file even when an assertion inside the
            // block fails.
            koin.get<NotoDatabase>().close()
            koin.close()
        }
    }

    @Test
    fun notesFoldersAndLabelsSurviveARestart() {
        val created = Instant.parse("2024-05-01T10:15:30Z")
        // The folder, note and label read back here are kept to compare with what the second
        // opening returns.
        val (folder, note, label) = withDataLayer {
            val folderId = get<FolderRepository>().createFolder(
                Folder(title = "Work", color = NotoColor.Black, position = 0, creationDate = created)
            )
            val subFolderId = get<FolderRepository>().createFolder(
                Folder(parentId = folderId, title = "Plans", position = 1, creationDate = created)
            )
            val noteId = get<NoteRepository>().createNote(
                Note(folderId = folderId, title = "Call", body = "Ask about the plan", position = 0,
                    creationDate = created, reminderDate = Instant.parse("2024-05-02T08:00:00Z"), cursorPosition = 4)
            )
            val labelId = get<LabelRepository>().createLabel(Label(folderId = folderId, title = "urgent"))
            // This writes the note-to-label link row, which the second block finds in
            // getNoteLabels.
            get<LabelRepository>().addLabelToNote(noteId, labelId)
            val folders = get<FolderRepository>().getFolders().first()
            // Folder listings nest sub-folders, so Work carries Plans as its only sub-folder.
            assertEquals(listOf(subFolderId), folders.single { it.id == folderId }.subFolders.map { it.id })
            Triple(
                get<FolderRepository>().getFolderById(folderId).first()!!,
                get<NoteRepository>().getNoteById(noteId).first()!!,
                get<LabelRepository>().getLabelsByFolderId(folderId).first().single(),
            )
        }

        withDataLayer {
            assertEquals(folder, get<FolderRepository>().getFolderById(folder.id).first())
            assertEquals(listOf(note), get<NoteRepository>().getNotesByFolderId(folder.id).first())
            assertEquals(listOf(label), get<LabelRepository>().getLabelsByFolderId(folder.id).first())
            assertEquals(
                listOf(NoteLabel(1, note.id, label.id)),
                get<LabelRepository>().getNoteLabels().first()
            )
            // Deleting the folder takes its note, label and note label with it.
            get<FolderRepository>().deleteFolder(folder)
            assertEquals(emptyList<Note>(), get<NoteRepository>().getNotes().first())
            assertEquals(emptyList<Label>(), get<LabelRepository>().getLabels().first())
            assertEquals(emptyList<NoteLabel>(), get<LabelRepository>().getNoteLabels().first())
        }
    }

    @Test
    fun aVersion6DatabaseIsUpgradedTo30WithItsRows() {
        // The version-6 schema: the tables the migrations alter, with the base columns the version-30
        // tables keep (the label tables are dropped at 16, so their rows go).
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(NotoDatabase.NAME).apply { parentFile!!.mkdirs() }, null).use { db ->
            db.execSQL("CREATE TABLE `libraries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `color` INTEGER NOT NULL, `position` INTEGER NOT NULL, `creation_date` TEXT NOT NULL)")
            db.execSQL("CREATE TABLE `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `library_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `position` INTEGER NOT NULL, `creation_date` TEXT NOT NULL, `modification_date` TEXT NOT NULL, `reminder_date` TEXT, `is_archived` INTEGER NOT NULL, `cursor_position` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE `labels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `library_id` INTEGER NOT NULL, `title` TEXT NOT NULL)")
            db.execSQL("CREATE TABLE `noto_labels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_id` INTEGER NOT NULL, `label_id` INTEGER NOT NULL)")
            // Fixed ids of 3 for the folder and 7 for the note let the assertions find those rows
            // after the upgrade.
            db.execSQL("INSERT INTO libraries VALUES (3, 'Home', 10, 2, '2020-01-01T00:00:00Z')")
            // The is_archived value of 1 must read back as true, and the null reminder must stay
            // null.
            db.execSQL("INSERT INTO notes VALUES (7, 3, 'Shopping', 'milk', 0, '2020-01-02T00:00:00Z', '2020-01-03T00:00:00Z', NULL, 1, 5)")
            db.execSQL("INSERT INTO labels VALUES (1, 3, 'old')")
            db.execSQL("INSERT INTO noto_labels VALUES (1, 7, 1)")
            db.version = 6
        }

        withDataLayer {
            val folder = get<FolderRepository>().getFolders().first().single()
            assertEquals(3L, folder.id)
            assertEquals("Home", folder.title)
            assertEquals(NotoColor.Black, folder.color)
            // Columns added on the way get the migrations' defaults.
            assertEquals(15, folder.previewSize)
            assertEquals(NoteListSortingType.ModificationDate, folder.sortingType)
            assertEquals(SortingOrder.Descending, folder.sortingOrder)
            assertEquals(null, folder.parentId)
            val note = get<NoteRepository>().getNoteById(7).first()!!
            assertEquals(
                Note(7, 3, "Shopping", "milk", 0, Instant.parse("2020-01-02T00:00:00Z"),
                    Instant.parse("2020-01-03T00:00:00Z"), null, true, 5),
                note
            )
            // The version-6 file had one label and one link row, and both lists are now empty.
            assertEquals(emptyList<Label>(), get<LabelRepository>().getLabels().first())
            assertEquals(emptyList<NoteLabel>(), get<LabelRepository>().getNoteLabels().first())
            // The stored version confirms that the whole migration chain ran to the end.
            assertEquals(30, get<NotoDatabase>().openHelper.readableDatabase.version)
        }
    }
}
