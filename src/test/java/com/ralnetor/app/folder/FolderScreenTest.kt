/*
 * UI tests that build AppActivity under Robolectric, seed a folder named Work through the Koin
 * repositories, and navigate to it with the global folder action. Views are searched across the
 * nav host's fragment views and the decor views of any open dialogs, newest dialog first, so taps
 * reach whatever is on top. The tests cover listing, search and opening notes, the kept scroll
 * position, adding a note, selection started from the note dialog, sorting, label filtering and
 * grouping, and the folder dialog's pin, shortcut and delete. The archive is covered too. Every
 * helper that reads the activity depends on openFolder having set it, and Koin is stopped after
 * each test.
 */
package com.ralnetor.app.folder

import com.ralnetor.app.idleUntil
import android.content.pm.ShortcutManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnetor.app.AppActivity
import com.ralnetor.app.NavGraphDirections
import com.ralnetor.app.TestApp
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.LabelRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.Note
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import note.colornote.notepad.reminder.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The folder screen, its list dialogs, its folder dialog and its archive, reached as the app reaches them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class FolderScreenTest {

    /**
     * Set only by openFolder, so each test must call that before any view helper.
     */
    private lateinit var activity: AppActivity
    /**
     * A getter, so each use reads the global context the current test's application started.
     */
    private val koin get() = GlobalContext.get()
    /**
     * Note titles used to tell notes apart from headers, labels and other text on screen.
     */
    private val notes = setOf("Alpha", "Beta", "Gamma")

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The shown views: the screen, then each open dialog. */
    private fun roots(): List<View> {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        // Dialogs are not part of the fragment's view tree, so their window decor views are taken
        // instead; fragments without a view yet are dropped.
        return host.childFragmentManager.fragments.mapNotNull { if (it is DialogFragment) it.dialog?.window?.decorView else it.view }
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown) listOf(view) else emptyList()
        else -> emptyList()
    }

    private fun shownNotes(): List<String> = roots().flatMap { texts(it) }.map { it.text.toString() }.filter { it in notes }

    /**
     * Roots are searched last-first, so text in the newest dialog wins over the same text behind
     * it, as with the two Delete buttons below.
     */
    private fun find(text: String): View? = roots().reversed().flatMap { texts(it) }.firstOrNull { it.text.toString() == text }

    /** Taps (or long-presses) the view that shows [text], or the nearest parent that listens. */
    private fun tap(text: String, long: Boolean = false) {
        // The wait covers dialogs and lists that have not finished showing yet.
        idleUntil { find(text) != null }
        var view: View = find(text) ?: throw AssertionError("no \"$text\" shown")
        // Climbs from the TextView to the first ancestor with the matching listener, so a title
        // inside a row triggers the row's handler.
        while (!(if (long) view.isLongClickable else view.hasOnClickListeners())) view = view.parent as View
        if (long) view.performLongClick() else view.performClick()
        // Runs the work queued by the click, such as navigation, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun view(id: Int): View = activity.findViewById(id)!!

    private fun destination() = activity.navController!!.currentDestination!!.id

    /** A folder with notes made a minute apart, the first with [label] if given, the [archived] one archived. */
    private fun openFolder(vararg titles: String, archived: String? = null, label: String? = null): Long {
        val folderId = runBlocking {
            // Wall-clock creation time for the folder; only note times matter for ordering.
            val folderId = koin.get<FolderRepository>().createFolder(Folder(title = "Work", position = 0, creationDate = Clock.System.now()))
            // Note i is created 86,400 seconds after note i - 1, so the last title given is the
            // newest one.
            titles.forEachIndexed { i, title ->
                val noteId = koin.get<NoteRepository>().createNote(
                    Note(folderId = folderId, title = title, position = i, creationDate = Instant.fromEpochSeconds(1_700_000_000L + 86_400L * i), isArchived = title == archived)
                )
                // The label is attached only to the first title given, such as Beta in
                // storedSortingAndGroupingChangeTheList.
                if (label != null && i == 0) {
                    val labelRepository = koin.get<LabelRepository>()
                    labelRepository.addLabelToNote(noteId, labelRepository.createLabel(Label(folderId = folderId, title = label)))
                }
            }
            folderId
        }
        // The activity is built only after the data exists, so the first load of the folder
        // already sees it.
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.navController!!.navigate(NavGraphDirections.actionGlobalFolderFragment(folderId))
        // This wait needs at least one title from the notes set, and a test whose own titles fall
        // outside that set must add one.
        idleUntil { shownNotes().isNotEmpty() }
        return folderId
    }

    /**
     * Yields null once the folder is deleted, which the delete test waits for.
     */
    private fun folder(id: Long): Folder? = runBlocking { koin.get<FolderRepository>().getFolderById(id).first() }

    private fun folderFragment(): FolderFragment =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!.childFragmentManager.fragments.filterIsInstance<FolderFragment>().single()

    /**
     * Reads the selection from the fragment's view model, not from the row marks.
     */
    private fun selectedTitles(): Set<String> = folderFragment().viewModel.selectedNotes.map { it.note.title }.toSet()

    @Test
    fun folderListsItsNotesSearchesAndOpensThem() {
        // Alpha has index 2 and is the newest, so newest-first gives Alpha, Gamma, Beta.
        val folderId = openFolder("Beta", "Gamma", "Alpha")
        // The stored sorting is by modification date, newest first.
        assertEquals(listOf("Alpha", "Gamma", "Beta"), shownNotes())

        view(R.id.search_button).performClick()
        idleUntil { view(R.id.search_edit_text).isShown }
        (view(R.id.search_edit_text) as EditText).setText("ph")
        idleUntil { shownNotes() == listOf("Alpha") }
        assertEquals(listOf("Alpha"), shownNotes())

        tap("Alpha")
        assertEquals(R.id.noteFragment, destination())
        // The id is looked up by title to compare with the note_id passed to the note screen.
        val alpha = runBlocking { koin.get<NoteRepository>().getNotesByFolderId(folderId).first() }.single { it.title == "Alpha" }
        assertEquals(alpha.id, activity.navController!!.currentBackStackEntry!!.arguments!!.getLong("note_id"))
    }

    @Test
    fun scrollPositionIsKeptForTheNextVisit() {
        // Forty filler notes plus Alpha, the newest and the only title openFolder's wait can see,
        // so the screen counts as loaded once Alpha shows.
        val folderId = openFolder(*Array(40) { "Note $it" }, "Alpha")
        val list = view(R.id.recycler_view) as RecyclerView
        // Any position above 0 is accepted, and the exact one reached is remembered for the second
        // visit.
        list.scrollToPosition(30)
        idleUntil { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0 }
        val position = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        activity.onBackPressedDispatcher.onBackPressed()
        // Leaving the screen stores the folder's scrollPosition, which is checked through the
        // repository.
        idleUntil { destination() == R.id.mainFragment && folder(folderId)!!.scrollPosition > 0 }

        activity.navController!!.navigate(NavGraphDirections.actionGlobalFolderFragment(folderId))
        idleUntil { (view(R.id.recycler_view) as RecyclerView).let { (it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == position } }
        assertEquals(position, ((view(R.id.recycler_view) as RecyclerView).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun addButtonOpensANewNoteOfTheFolder() {
        val folderId = openFolder("Beta")
        view(R.id.add_button).performClick()
        idleUntil { destination() == R.id.noteFragment }
        val arguments = activity.navController!!.currentBackStackEntry!!.arguments!!
        assertEquals(folderId, arguments.getLong("folder_id"))
        // A note_id of 0 together with the folder id is what the note screen receives for a new
        // note here.
        assertEquals(0L, arguments.getLong("note_id"))
    }

    @Test
    fun longPressOpensTheNoteDialogWhoseSelectAllStartsTheSelection() {
        openFolder("Beta", "Gamma", "Alpha")
        tap("Beta", long = true)
        assertEquals(R.id.noteDialogFragment, destination())
        // Select all puts every note of the folder into the selection and returns to the folder
        // screen with the selection bar shown.
        tap(activity.getString(R.string.select_all))
        idleUntil { destination() == R.id.folderFragment && view(R.id.selection_bar).isShown }
        assertEquals(notes, selectedTitles())

        view(R.id.selection_actions_button).performClick()
        idleUntil { destination() == R.id.noteSelectionDialogFragment }
        // All three selected ids are passed as a long array to the selection dialog.
        assertEquals(3, activity.navController!!.currentBackStackEntry!!.arguments!!.getLongArray("selected_note_ids")!!.size)
        // The preview lays out each selected note; the archived notes leave the list and the selection.
        val previewRows = { roots().last().findViewById<RecyclerView>(R.id.preview_list)?.childCount }
        idleUntil { previewRows() == 3 }
        assertEquals(3, previewRows())
        tap(activity.getString(R.string.archive))
        // Archiving removes the notes from the list and empties the selection, which hides the
        // bar.
        idleUntil { destination() == R.id.folderFragment && !view(R.id.selection_bar).isShown }
        assertEquals(emptySet<String>(), selectedTitles())
        assertTrue(!view(R.id.selection_bar).isShown)
    }

    @Test
    fun aSelectionStartedFromTheNoteDialogTakesTheNextTaps() {
        openFolder("Beta", "Gamma", "Alpha")
        tap("Beta", long = true)
        // Select starts a selection that already holds Beta, the long-pressed note.
        tap(activity.getString(R.string.select))
        idleUntil { destination() == R.id.folderFragment && view(R.id.selection_bar).isShown }
        // During a selection a tap adds Gamma instead of opening it, so the destination stays the
        // folder.
        tap("Gamma")
        assertEquals(R.id.folderFragment, destination())
        assertEquals(setOf("Beta", "Gamma"), selectedTitles())
        // While selecting, an unselected note shows its mark too.
        var row = find("Alpha")!!
        // Climbs to the row view that is a direct child of the RecyclerView, where the selection
        // mark lives.
        while (row.parent !is RecyclerView) row = row.parent as View
        assertTrue(row.findViewById<View>(R.id.iv_selected)!!.isShown)
    }

    @Test
    fun storedSortingAndGroupingChangeTheList() {
        // Beta, the first title, gets the label Urgent.
        val folderId = openFolder("Beta", "Gamma", "Alpha", label = "Urgent")
        view(R.id.view_button).performClick()
        tap(activity.getString(R.string.sorting))
        // With alphabetical sorting and the stored descending order, the list becomes Gamma, Beta,
        // Alpha.
        tap(activity.getString(R.string.alphabetical))
        // The stored order stays descending.
        idleUntil { shownNotes() == listOf("Gamma", "Beta", "Alpha") }
        assertEquals(listOf("Gamma", "Beta", "Alpha"), shownNotes())

        // A tap on a label keeps its notes.
        tap("Urgent")
        // Only Beta carries Urgent, so it alone stays.
        idleUntil { shownNotes() == listOf("Beta") }
        assertEquals(listOf("Beta"), shownNotes())
        // All clears the label filter before grouping is changed.
        tap(activity.getString(R.string.all))

        view(R.id.view_button).performClick()
        tap(activity.getString(R.string.grouping))
        tap(activity.getString(R.string.label))
        // Grouped once the unlabelled notes' header shows (the label row shows "Urgent" before).
        idleUntil { find(activity.getString(R.string.no_label)) != null }
        // Keeps note titles, the label and the no-label header in screen order and drops all other
        // text.
        val shown = roots().flatMap { texts(it) }.map { it.text.toString() }.filter { it in notes || it == "Urgent" || it == activity.getString(R.string.no_label) }
        // The label row, then each group under its header; Beta also shows its label.
        assertEquals(listOf("Urgent", "Urgent", "Beta", "Urgent", activity.getString(R.string.no_label), "Gamma", "Alpha"), shown)
        // Grouping is stored on the folder itself.
        assertEquals(com.ralnetor.app.domain.model.Grouping.Label, folder(folderId)!!.grouping)
    }

    @Test
    fun folderDialogPinsMakesAShortcutAndDeletesAfterConfirmation() {
        val folderId = openFolder("Beta")
        view(R.id.more_button).performClick()
        tap(activity.getString(R.string.pin))
        // Pinning is saved on the folder, and the dialog closes back to the folder screen.
        idleUntil { folder(folderId)!!.isPinned && destination() == R.id.folderFragment }
        assertTrue(folder(folderId)!!.isPinned)

        view(R.id.more_button).performClick()
        tap(activity.getString(R.string.add_to_home_screen))
        val shortcuts = activity.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts
        // The shortcut id is "folder_" followed by the folder id, read back from ShortcutManager's
        // pinned shortcuts.
        assertEquals(listOf("folder_$folderId"), shortcuts.map { it.id })
        idleUntil { destination() == R.id.folderFragment }

        view(R.id.more_button).performClick()
        tap(activity.getString(R.string.delete))
        // The first Delete, in the folder dialog, only opens a confirmation.
        assertEquals(R.id.confirmationDialogFragment, destination())
        // The second Delete matches the confirmation dialog's button first, because find searches
        // the newest root first.
        tap(activity.getString(R.string.delete))
        idleUntil { folder(folderId) == null }
        assertNull(folder(folderId))
        // After deletion the app returns to the main screen.
        assertEquals(R.id.mainFragment, destination())
    }

    @Test
    fun archiveListsArchivedNotesAndUnarchivesThem() {
        // Gamma is created archived, so only Beta shows in the folder.
        val folderId = openFolder("Beta", "Gamma", archived = "Gamma")
        assertEquals(listOf("Beta"), shownNotes())
        view(R.id.archive_button).performClick()
        idleUntil { shownNotes() == listOf("Gamma") }
        assertEquals(R.id.folderArchiveFragment, destination())

        // The long press selects Gamma in the archive, which unarchive then acts on.
        tap("Gamma", long = true)
        view(R.id.unarchive_button).performClick()
        val notes = koin.get<NoteRepository>().getNotesByFolderId(folderId)
        // Unarchiving clears isArchived for every note of the folder, checked through the
        // repository.
        idleUntil { runBlocking { notes.first() }.none { it.isArchived } }
        assertTrue(runBlocking { notes.first() }.none { it.isArchived })
    }
}
