/*
 * UI tests that drive AppActivity under Robolectric into the filtered destination with
 * FilteredItemModel.All and check what its list shows. Folders and notes are seeded through
 * repositories taken from the global Koin context before the activity is built. Each assertion
 * compares the visible TextView texts, gathered by a depth-first walk of the view tree, after
 * waiting for the list to settle. The tests cover ordering and folder headers, search, expand and
 * collapse, where a tap, a long press and the folder menu navigate, selection and delete, and the
 * scroll position kept in the settings store. Koin is stopped after each test.
 */
package com.ralnetor.app.filtered

import com.ralnetor.app.idleUntil
import com.ralnetor.app.textView
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnetor.app.AppActivity
import com.ralnetor.app.TestApp
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Note
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import note.colornote.notepad.reminder.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The filtered screen (all notes), reached as the main screen reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class FilteredScreenTest {

    @After
    fun tearDown() {
        // Stops the global Koin context that the test used, so no repositories or database are
        // shared with the next test.
        stopKoin()
    }

    /** Folders Work (Report, and an archived Old) and Home (Garden, Groceries); returns the ids. */
    private fun makeNotes(): Map<String, Long> = runBlocking {
        val koin = GlobalContext.get()
        val folders = koin.get<FolderRepository>()
        val notes = koin.get<NoteRepository>()
        // Both folders get the same creation second; their order comes from their positions, 0 and
        // 1.
        val work = folders.createFolder(Folder(title = "Work", position = 0, creationDate = Instant.fromEpochSeconds(1)))
        val home = folders.createFolder(Folder(title = "Home", position = 1, creationDate = Instant.fromEpochSeconds(1)))
        // Creation seconds decide the order of notes within a folder. Report is 30, Old is 40 but
        // archived, Garden is 20 and Groceries is 10, so the expected order is Work, Report, Home,
        // Garden, Groceries.
        suspend fun note(folderId: Long, title: String, second: Long, isArchived: Boolean = false) =
            notes.createNote(Note(folderId = folderId, title = title, position = 0, creationDate = Instant.fromEpochSeconds(second), isArchived = isArchived))
        // Keys are titles, so tests look up ids by name, for example ids["Garden"] when checking
        // navigation arguments.
        mapOf(
            "Work" to work, "Home" to home,
            "Report" to note(work, "Report", 30), "Old" to note(work, "Old", 40, isArchived = true),
            "Garden" to note(home, "Garden", 20), "Groceries" to note(home, "Groceries", 10),
        )
    }

    private fun openAll(): ActivityController<AppActivity> {
        // setup() takes the activity through create, start and resume before navigation, and
        // navController!! relies on it being set by then.
        val controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        controller.get().navController!!.navigate(R.id.filteredFragment, bundleOf("model" to FilteredItemModel.All))
        return controller
    }

    /**
     * Depth-first and in child order, so texts come out in screen order; TextViews that are not
     * shown are skipped, so collapsed or hidden rows drop out.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }

    private fun list(activity: AppActivity): RecyclerView = activity.findViewById<RecyclerView>(R.id.recycler_view)!!

    /** The list row that shows [text]. */
    private fun row(activity: AppActivity, text: String): View {
        val list = list(activity)
        // Only rows the RecyclerView currently holds as children are searched, and first throws if
        // no row shows the text, so the row must already be laid out.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    /**
     * Filtering by the known titles drops any other text in the rows while keeping screen order.
     */
    private fun shownTitles(activity: AppActivity, names: Set<String>): List<String> =
        list(activity).let { texts(it) }.filter { it in names }

    @Test
    fun notesOfAllFoldersShowUnderTheirFoldersAndFollowTheSearch() {
        makeNotes()
        val activity = openAll().get()
        val names = setOf("Work", "Home", "Report", "Old", "Garden", "Groceries")
        // Five titles are expected: the two folder headers and three notes, with the archived Old
        // left out.
        idleUntil { shownTitles(activity, names).size == 5 }
        // Newest note first; each folder's header above its notes; archived notes stay out.
        assertEquals(listOf("Work", "Report", "Home", "Garden", "Groceries"), shownTitles(activity, names))

        activity.findViewById<View>(R.id.search_button)!!.performClick()
        // "gro" matches "Groceries" even though the case differs; Home stays as the header of its
        // match, and Work, with no match, disappears.
        activity.findViewById<EditText>(R.id.search_edit_text)!!.setText("gro")
        idleUntil { shownTitles(activity, names).size == 2 }
        assertEquals(listOf("Home", "Groceries"), shownTitles(activity, names))

        // A search that finds nothing says so.
        activity.findViewById<EditText>(R.id.search_edit_text)!!.setText("zzz")
        // Once nothing matches, the list holds only this message, which the assertion below checks
        // as the sole text.
        val none = activity.getString(R.string.no_notes_found_search)
        idleUntil { none in texts(list(activity)) }
        assertEquals(listOf(none), texts(list(activity)))
    }

    @Test
    fun expandAllCollapsesTheFoldersAndThenExpandsThemAgain() {
        makeNotes()
        val activity = openAll().get()
        // Old is left out of the names because archived notes never appear here.
        val names = setOf("Work", "Home", "Report", "Garden", "Groceries")
        idleUntil { shownTitles(activity, names).size == 5 }
        // The first click hides every note and leaves only the two headers; the second click
        // brings back the full order.
        activity.findViewById<View>(R.id.expand_button)!!.performClick()
        idleUntil { shownTitles(activity, names).size == 2 }
        assertEquals(listOf("Work", "Home"), shownTitles(activity, names))
        activity.findViewById<View>(R.id.expand_button)!!.performClick()
        idleUntil { shownTitles(activity, names).size == 5 }
        assertEquals(listOf("Work", "Report", "Home", "Garden", "Groceries"), shownTitles(activity, names))
    }

    @Test
    fun aTapOpensTheNoteALongPressItsDialogAndTheFolderMenuItsFolder() {
        val ids = makeNotes()
        val activity = openAll().get()
        val navController = activity.navController!!
        idleUntil { texts(list(activity)).contains("Groceries") }

        // A plain tap navigates to the note screen with the note's id as the note_id argument.
        row(activity, "Garden").performClick()
        idleUntil { navController.currentDestination?.id == R.id.noteFragment }
        assertEquals(R.id.noteFragment, navController.currentDestination?.id)
        assertEquals(ids["Garden"], navController.currentBackStackEntry!!.arguments!!.getLong("note_id"))

        // inclusive = false pops back to the filtered screen and keeps it, so its list can be
        // searched again.
        navController.popBackStack(R.id.filteredFragment, false)
        idleUntil { texts(list(activity)).contains("Groceries") }
        // A long press opens the note dialog for the same row instead of the note itself.
        row(activity, "Groceries").performLongClick()
        idleUntil { navController.currentDestination?.id == R.id.noteDialogFragment }
        assertEquals(ids["Groceries"], navController.currentBackStackEntry!!.arguments!!.getLong("note_id"))

        navController.popBackStack(R.id.filteredFragment, false)
        idleUntil { texts(list(activity)).contains("Work") }
        // The folder header row carries its own more_button, which opens that folder with
        // folder_id set.
        row(activity, "Work").findViewById<View>(R.id.more_button)!!.performClick()
        idleUntil { navController.currentDestination?.id == R.id.folderFragment }
        assertEquals(R.id.folderFragment, navController.currentDestination?.id)
        assertEquals(ids["Work"], navController.currentBackStackEntry!!.arguments!!.getLong("folder_id"))
    }

    @Test
    fun selectFromTheNoteDialogStartsASelectionThatTapsGrowAndDeleteEnds() {
        val ids = makeNotes()
        val activity = openAll().get()
        val navController = activity.navController!!
        idleUntil { texts(list(activity)).contains("Groceries") }
        row(activity, "Garden").performLongClick()
        idleUntil { navController.currentDestination?.id == R.id.noteDialogFragment }
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        // The dialog lives in the nav host's child fragment manager and outside the activity's
        // view tree, so its window decor view is searched. single() requires exactly one open
        // DialogFragment.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!.window!!.decorView
        textView(dialog, activity.getString(R.string.select))!!.performClick()
        // Choosing Select closes the dialog and returns to the list, with the delete button shown
        // for the selection that holds Garden.
        idleUntil { navController.currentDestination?.id == R.id.filteredFragment && activity.findViewById<View>(R.id.delete_button)!!.isShown }

        // Taps now select instead of opening.
        row(activity, "Groceries").performClick()
        // Runs pending main-thread work so that any navigation the tap might have caused would
        // already be visible.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.filteredFragment, navController.currentDestination?.id)
        // Garden and Groceries are selected at this point, so deleting leaves Report and the
        // archived Old; getNotes is expected to include archived notes.
        activity.findViewById<View>(R.id.delete_button)!!.performClick()
        val notes = GlobalContext.get().get<NoteRepository>()
        idleUntil { runBlocking { notes.getNotes().first() }.size == 2 }
        assertEquals(setOf(ids["Report"], ids["Old"]), runBlocking { notes.getNotes().first() }.map { it.id }.toSet())
    }

    @Test
    fun scrollPositionIsKeptThroughTheSettingsStore() {
        val settings = GlobalContext.get().get<SettingsRepositoryImpl>()
        runBlocking {
            val folderId = GlobalContext.get().get<FolderRepository>()
                .createFolder(Folder(title = "Many", position = 0, creationDate = Instant.fromEpochSeconds(1)))
            // Forty notes, with positions 0 to 39 and creation seconds 1 to 40, make the list long
            // enough to scroll.
            repeat(40) {
                GlobalContext.get().get<NoteRepository>()
                    .createNote(Note(folderId = folderId, title = "Note $it", position = it, creationDate = Instant.fromEpochSeconds(it + 1L)))
            }
            // Position 12 is stored before the screen opens, so the first visible item on opening
            // must come from the store.
            settings.updateFilteredNotesScrollingPosition(FilteredItemModel.All, 12)
        }
        val controller = openAll()
        // A lambda, so the list and its layout manager are looked up again on each call instead of
        // being captured once.
        val layoutManager = { list(controller.get()).layoutManager as LinearLayoutManager }
        idleUntil { layoutManager().findFirstVisibleItemPosition() == 12 }
        assertEquals(12, layoutManager().findFirstVisibleItemPosition())

        // Offset 0 puts item 20 at the top, so the first visible position becomes exactly 20.
        layoutManager().scrollToPositionWithOffset(20, 0)
        idleUntil { layoutManager().findFirstVisibleItemPosition() == 20 }
        // Back closes the list; its position is still stored.
        controller.get().onBackPressedDispatcher.onBackPressed()
        // Set inside the wait condition, so the assertion checks the last value read from the
        // store.
        var stored = 0
        idleUntil {
            stored = runBlocking { settings.getFilteredNotesScrollingPosition(FilteredItemModel.All).first() }
            stored == 20
        }
        assertEquals(20, stored)
    }
}
