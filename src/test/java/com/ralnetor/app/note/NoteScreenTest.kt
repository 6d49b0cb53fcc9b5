/*
 * Exercises the note screens under Robolectric, from the editor and its dialogs to reminders and
 * the quick-note sheet. Tests seed folders, notes and labels straight into the Koin repositories,
 * start AppActivity, reach a screen through the nav controller, and wait on the UI or on storage
 * with idleUntil. shown returns a nav-host fragment only once its view exists, and stored reads a
 * note back for those waits. tap sends real touch events and runs only the click they post. Koin
 * is stopped after each test, so every lookup goes through the current global context.
 */
package com.ralnetor.app.note

import com.ralnetor.app.idleUntil
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralnetor.app.AppActivity
import com.ralnetor.app.NavGraphDirections
import com.ralnetor.app.TestApp
import com.ralnetor.app.components.TransparentActivity
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.LabelRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.Note
import com.ralnetor.app.domain.model.ScreenBrightnessLevel
import com.ralnetor.app.filtered.FilteredItemModel
import com.ralnetor.app.texts
import com.ralnetor.app.textView
import com.ralnetor.app.util.toDisplayString
import com.robinhood.ticker.TickerView
import java.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/** The note screens' jobs, reached from the main host as the app reaches them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class NoteScreenTest {

    /**
     * A getter, not a stored value: Koin is stopped after every test, so the repository is fetched
     * from the current global context on each use.
     */
    private val notes get() = GlobalContext.get().get<NoteRepository>()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Creates a folder at position 0 and returns its id, blocking so the folder exists before any
     * screen is built.
     */
    private fun folder(title: String = "Home"): Long = runBlocking {
        GlobalContext.get().get<FolderRepository>().createFolder(Folder(title = title, position = 0, creationDate = Clock.System.now()))
    }

    /**
     * Creates a note in folderId and returns its new id; body and position default to empty and 0.
     */
    private fun note(folderId: Long, title: String, body: String = "", position: Int = 0): Long = runBlocking {
        notes.createNote(Note(folderId = folderId, title = title, body = body, position = position, creationDate = Clock.System.now()))
    }

    /**
     * Reads the note's current stored state once, as the flow's first emission, so it can be
     * polled inside idleUntil.
     */
    private fun stored(noteId: Long): Note? = runBlocking { notes.getNoteById(noteId).first() }

    /**
     * A null intent leaves Robolectric to build the default launch intent.
     */
    private fun start(intent: Intent? = null) = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()

    /**
     * Polls until the nav host holds a fragment of type T whose view has been created, and returns
     * the first one found.
     */
    private inline fun <reified T : Fragment> shown(activity: AppActivity): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        var found: T? = null
        idleUntil {
            found = host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }
            found != null
        }
        return found!!
    }

    /**
     * Opens the editor with an empty id array and noteId, where 0L starts a new note; it waits for
     * isLoaded so that later edits are not overwritten by the load.
     */
    private fun openNote(activity: AppActivity, folderId: Long, noteId: Long = 0L): NoteFragment {
        activity.navController!!.navigate(NavGraphDirections.actionGlobalNoteFragment(folderId, LongArray(0), noteId))
        val fragment = shown<NoteFragment>(activity)
        idleUntil { fragment.viewModel.isLoaded.value }
        return fragment
    }

    /**
     * A non-null lookup that fails at once if the id is missing under this view.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /** The view of the quick-note sheet that [activity] shows. */
    private fun quickNoteSheet(activity: TransparentActivity): View {
        // The sheet is held by the activity's own fragment manager, not by a nav host, so it is
        // searched there until its view exists.
        var sheet: QuickNoteDialogFragment? = null
        idleUntil {
            sheet = activity.supportFragmentManager.fragments.filterIsInstance<QuickNoteDialogFragment>().firstOrNull()
            sheet?.view != null
        }
        return sheet!!.requireView()
    }

    /** A finger's tap: touched down and up, then the click that it posts runs, and nothing else. */
    private fun tap(view: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        // Running exactly one task lets the quick-note test fire a second tap before any work
        // posted by the first click has run.
        shadowOf(Looper.getMainLooper()).runOneTask()
    }

    @Test
    fun noteIsSavedWithItsCountsAndBackReturns() {
        val folderId = folder()
        val activity = start()
        // No noteId is passed, so the editor starts a new note in the folder.
        val view = openNote(activity, folderId).requireView()
        view.find<EditText>(R.id.et_note_title).setText("Shopping")
        view.find<EditText>(R.id.et_note_body).setText("milk eggs bread")

        var note: Note? = null
        // Nothing is clicked to save; polls until the folder's single note has the typed body,
        // which also shows that no second note was made.
        idleUntil {
            note = runBlocking { notes.getNotesByFolderId(folderId).first() }.singleOrNull()
            note?.body == "milk eggs bread"
        }
        assertEquals("Shopping", note!!.title)
        // The date label shows the stored creation date in toDisplayString form.
        assertEquals(note!!.creationDate.toDisplayString(), view.find<TextView>(R.id.date_text).text.toString())
        // Three words give the words_count plural string for 3.
        assertEquals(activity.resources.getQuantityString(R.plurals.words_count, 3, 3), view.find<TextView>(R.id.word_count_text).text)
        // The ticker shows 15, the character count of the body: milk, eggs and bread are 4 + 4 + 5
        // letters plus 2 spaces; the title is not counted.
        assertEquals("15", view.find<TickerView>(R.id.counter_ticker).text)

        // No interstitial is ready here, so back leaves at once.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.navController!!.currentDestination?.id == R.id.mainFragment }
        assertEquals(R.id.mainFragment, activity.navController!!.currentDestination?.id)
    }

    @Test
    fun undoRedoAndTheirHistory() {
        val activity = start()
        val fragment = openNote(activity, folder())
        val body = fragment.requireView().find<EditText>(R.id.et_note_body)
        // The body is focused, then set to "one" and then "one two", giving two steps in the
        // history.
        body.requestFocus()
        body.setText("one")
        body.setText("one two")
        val undo = fragment.requireView().find<View>(R.id.undo_button)
        val redo = fragment.requireView().find<View>(R.id.redo_button)

        // Undo restores "one" in both the field and the view model's note; redo brings back "one
        // two".
        undo.performClick()
        idleUntil { body.text.toString() == "one" }
        assertEquals("one", fragment.viewModel.note.value.body)
        redo.performClick()
        idleUntil { body.text.toString() == "one two" }
        assertEquals("one two", body.text.toString())

        // A long click on undo opens the history dialog with isUndo set.
        undo.performLongClick()
        val dialog = shown<UndoRedoDialogFragment>(activity)
        assertTrue(dialog.args.isUndo)
        idleUntil { textView(dialog.requireView(), "one") != null }
        // A long click on a step puts it back into the body.
        textView(dialog.requireView(), "one")!!.performLongClick()
        // The chosen step is both stored and shown in the body field.
        idleUntil { stored(fragment.viewModel.note.value.id)?.body == "one" }
        assertEquals("one", body.text.toString())
    }

    @Test
    fun searchMovesBetweenResults() {
        val folderId = folder()
        val activity = start()
        val fragment = openNote(activity, folderId, note(folderId, "Pets", "cat dog cat dog cat"))
        val view = fragment.requireView()
        // pin_button opens the search field here; its visibility is polled before typing.
        view.find<View>(R.id.pin_button).performClick()
        idleUntil { view.find<View>(R.id.et_search).visibility == View.VISIBLE }
        view.find<EditText>(R.id.et_search).setText("cat")
        // searchResults maps each match's character range to whether it is current; current()
        // returns the single range marked true.
        val current = { fragment.viewModel.searchResults.value.filterValues { it }.keys.single() }
        // "cat dog cat dog cat" has cat at 0..2, 8..10 and 16..18, inclusive ranges of three
        // characters; the first is current once the query is typed.
        assertEquals(3, fragment.viewModel.searchResults.value.size)
        assertEquals(0..2, current())

        // primary_button steps forward: from 0..2 to 8..10, then to 16..18, where a further step
        // stays on 16..18.
        view.find<View>(R.id.primary_button).performClick()
        assertEquals(8..10, current())
        view.find<View>(R.id.primary_button).performClick()
        view.find<View>(R.id.primary_button).performClick()
        assertEquals(16..18, current())
        // secondary_button steps back from 16..18 to 8..10.
        view.find<View>(R.id.secondary_button).performClick()
        assertEquals(8..10, current())
    }

    @Test
    fun labelChipsPutLabelsOnTheNoteAndTakeThemOff() {
        val folderId = folder()
        val labels = GlobalContext.get().get<LabelRepository>()
        // The label belongs to the note's folder, so its chip appears in the editor's list.
        val labelId = runBlocking { labels.createLabel(Label(folderId = folderId, title = "Work")) }
        val noteId = note(folderId, "Plan")
        val activity = start()
        val list = openNote(activity, folderId, noteId).requireView().find<RecyclerView>(R.id.rv)
        // True when a stored note-label link joins this note and this label.
        val hasLabel = { runBlocking { labels.getNoteLabels().first() }.any { it.noteId == noteId && it.labelId == labelId } }

        idleUntil { textView(list, "Work") != null }
        // The first tap stores the link and the chip becomes selected; the second tap removes the
        // link.
        textView(list, "Work")!!.performClick()
        idleUntil { hasLabel() }
        assertTrue(hasLabel())
        idleUntil { textView(list, "Work")!!.isSelected }
        textView(list, "Work")!!.performClick()
        idleUntil { !hasLabel() }
        assertTrue(!hasLabel())
    }

    @Test
    fun readingModeFollowsItsSettingsAndSwipesBetweenNotes() {
        runBlocking {
            val settings = GlobalContext.get().get<SettingsRepositoryImpl>()
            // With these settings the pager window should keep the screen on at brightness 0.75
            // and switch to priority-only interruptions.
            settings.updateTextFlag(true)
            settings.updateScreenBrightnessLevel(ScreenBrightnessLevel.High)
            // Do Not Disturb on, where the reading-mode settings store it; remembering the scroll position off.
            settings.updateFlag(true)
            settings.updateToggleSetting(false)
        }
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
        // Grants notification-policy access, which Android requires before an app may change the
        // interruption filter.
        shadowOf(notifications).setNotificationPolicyAccessGranted(true)
        val folderId = folder()
        val first = note(folderId, "First", "one", 0)
        val second = note(folderId, "Second", "two", 1)
        val activity = start()
        // The note screen's lock button opens the pager at the note.
        openNote(activity, folderId, first).requireView().find<View>(R.id.lock_button).performClick()
        val pager = shown<NotePagerFragment>(activity)
        idleUntil { textView(pager.requireView(), "First") != null }
        val window = activity.window
        // Brightness is polled because the window is updated after the pager shows.
        idleUntil { window.attributes.screenBrightness == 0.75F }
        assertEquals(0.75F, window.attributes.screenBrightness)
        assertTrue(window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, notifications.currentInterruptionFilter)

        // Setting currentItem to 1 swipes to the second note, and the view model follows with its
        // id.
        pager.requireView().find<ViewPager2>(R.id.view_pager).currentItem = 1
        idleUntil { pager.viewModel.currentNoteId.value == second }
        assertEquals(second, pager.viewModel.currentNoteId.value)

        // Leaving gives the filter back; a Do Not Disturb that the user had already set stays as it was.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { notifications.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_ALL }
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notifications.currentInterruptionFilter)
        // This second round starts from an alarms-only filter that the app did not set.
        notifications.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALARMS)
        openNote(activity, folderId, first).requireView().find<View>(R.id.lock_button).performClick()
        idleUntil { textView(shown<NotePagerFragment>(activity).requireView(), "First") != null }
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from the pager returns to the note editor it was opened from.
        idleUntil { activity.navController!!.currentDestination?.id == R.id.noteFragment }
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALARMS, notifications.currentInterruptionFilter)
    }

    @Test
    fun noteDialogsPinMoveAndPinSeveral() {
        val folderId = folder()
        val other = folder("Other")
        val a = note(folderId, "A", position = 0)
        val b = note(folderId, "B", position = 1)
        val c = note(folderId, "C", position = 2)
        val activity = start()
        val nav = activity.navController!!

        // Opens the note dialog for C with mainFragment as its third argument, the destination
        // checked after the dialog finishes.
        nav.navigate(R.id.noteDialogFragment, NoteDialogFragmentArgs(folderId, c, R.id.mainFragment).toBundle())
        // hint_text here pins C: it moves to position 0, and A and B are pushed to 1 and 2.
        shown<NoteDialogFragment>(activity).requireView().find<View>(R.id.hint_text).performClick()
        val order = { listOf(c, a, b).map { stored(it)?.position } }
        idleUntil { order() == listOf(0, 1, 2) && nav.currentDestination?.id == R.id.mainFragment }
        assertEquals(listOf(0, 1, 2), order())

        nav.navigate(R.id.noteDialogFragment, NoteDialogFragmentArgs(folderId, a, R.id.mainFragment).toBundle())
        idleUntil { nav.currentDestination?.id == R.id.noteDialogFragment }
        // Writes what a folder picker would hand back, a title and a move_folder_id, into the
        // dialog's own saved state; the dialog then moves A to Other and returns.
        val handle = nav.currentBackStackEntry!!.savedStateHandle
        handle["folder_title"] = "Other"
        handle["move_folder_id"] = other
        idleUntil { stored(a)?.folderId == other && nav.currentDestination?.id == R.id.mainFragment }
        assertEquals(other, stored(a)?.folderId)

        // Opens the selection dialog with B preselected, and waits for the selection to load
        // before clicking hint_text.
        nav.navigate(R.id.noteSelectionDialogFragment, NoteSelectionDialogFragmentArgs(folderId, longArrayOf(b)).toBundle())
        val selection = shown<NoteSelectionDialogFragment>(activity)
        idleUntil { selection.selectedNotes().isNotEmpty() }
        selection.requireView().find<View>(R.id.hint_text).performClick()
        // Pinning B puts it at position 0 and C at 1; A has already left the folder.
        idleUntil { listOf(b, c).map { stored(it)?.position } == listOf(0, 1) }
        assertEquals(listOf(0, 1), listOf(b, c).map { stored(it)?.position })
    }

    @Test
    fun aReminderSetFromTheOpenNoteStaysWhileTypingOnAndTheNoteIsRecent() {
        val folderId = folder()
        val noteId = note(folderId, "Dentist", "at ten")
        val activity = start()
        val view = openNote(activity, folderId, noteId).requireView()
        view.find<View>(R.id.reminder_button).performClick()
        val dialog = shown<NoteReminderDialogFragment>(activity)
        // An hour ahead, so the reminder lies in the future.
        val date = Clock.System.now().plus(60.minutes)
        // Sets the date on the dialog's view model directly, without the pickers.
        dialog.viewModel.reminderDate.value = date
        dialog.requireView().find<View>(R.id.save_button).performClick()
        idleUntil { stored(noteId)?.reminderDate == date }

        // Typing saves the note again; the reminder date must survive that save and still be shown
        // in time_text.
        view.find<EditText>(R.id.et_note_body).setText("at eleven")
        idleUntil { stored(noteId)?.body == "at eleven" }
        assertEquals(date, stored(noteId)?.reminderDate)
        assertEquals(date.toDisplayString(), view.find<TextView>(R.id.time_text).text.toString())

        // The Recent filtered list must then include the note.
        activity.navController!!.navigate(R.id.filteredFragment, bundleOf("model" to FilteredItemModel.Recent))
        idleUntil { "Dentist" in texts(activity.findViewById(R.id.recycler_view)!!) }
        assertTrue("Dentist" in texts(activity.findViewById(R.id.recycler_view)!!))
    }

    private fun reminderDialog(activity: AppActivity, folderId: Long, noteId: Long): NoteReminderDialogFragment {
        // Opens the reminder dialog by destination id with folder_id and note_id arguments, then
        // waits for its view.
        activity.navController!!.navigate(R.id.noteReminderDialogFragment, bundleOf("folder_id" to folderId, "note_id" to noteId))
        return shown(activity)
    }

    @Test
    fun reminderAlarmPostsANotificationThatOpensTheNote() {
        val folderId = folder()
        val noteId = note(folderId, "Call", "mum")
        val activity = start()
        val dialog = reminderDialog(activity, folderId, noteId)
        // A time already past is set as it is: the alarm goes off at once.
        val past = Clock.System.now().minus(5.minutes)
        dialog.viewModel.reminderDate.value = past
        dialog.requireView().find<View>(R.id.save_button).performClick()
        idleUntil { stored(noteId)?.reminderDate == past }

        // The alarm is scheduled at the past time's epoch milliseconds.
        val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(past.toEpochMilliseconds(), alarm.triggerAtMs)
        // Sending the alarm's pending operation delivers it as if it fired: a notification titled
        // with the note's title is posted and the stored reminder is cleared.
        alarm.operation!!.send()
        val manager = shadowOf(activity.getSystemService(NotificationManager::class.java))
        idleUntil { manager.allNotifications.isNotEmpty() && stored(noteId)?.reminderDate == null }
        assertNull(stored(noteId)?.reminderDate)
        assertEquals("Call", manager.allNotifications.single().extras.getString("android.title"))

        // The notification's content intent, started as a new AppActivity, opens the editor for
        // that note id.
        val open = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
        val opened = start(open)
        assertEquals(noteId, shown<NoteFragment>(opened).args.noteId)
    }

    @Test
    fun reminderAlarmIsExactAsTheSettingSaysAndRemovingItCancelsIt() {
        val folderId = folder()
        val noteId = note(folderId, "Dentist")
        // Exact alarms are allowed, so saving without changing the setting schedules an exact
        // alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = start()
        reminderDialog(activity, folderId, noteId).requireView().find<View>(R.id.save_button).performClick()
        idleUntil { stored(noteId)?.reminderDate != null }
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarms.scheduledAlarms.single().windowLengthMs)

        // With "use exact alarms" off, the alarm is set inexact.
        runBlocking { GlobalContext.get().get<SettingsRepositoryImpl>().updateIsUseExactAlarmForReminders(false) }
        // The dialog is reopened after the setting changes and saves again only once it has read
        // that change.
        val inexact = reminderDialog(activity, folderId, noteId)
        idleUntil { !inexact.viewModel.isUseExactAlarm.value }
        inexact.requireView().find<View>(R.id.save_button).performClick()
        // Saving again replaces the alarm: still a single one, now with a heuristic window.
        idleUntil { alarms.scheduledAlarms.singleOrNull()?.windowLengthMs == ShadowAlarmManager.WINDOW_HEURISTIC }
        assertEquals(ShadowAlarmManager.WINDOW_HEURISTIC, alarms.scheduledAlarms.single().windowLengthMs)

        val remove = reminderDialog(activity, folderId, noteId).requireView().find<View>(R.id.remove_button)
        // A click while remove is disabled would do nothing, so the test waits for it to be
        // enabled.
        idleUntil { remove.isEnabled }
        remove.performClick()
        idleUntil { stored(noteId)?.reminderDate == null }
        assertNull(stored(noteId)?.reminderDate)
        // Removing clears both the stored date and the scheduled alarm.
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun quickNoteIsSavedIntoItsFolder() {
        val folderId = folder()
        // TransparentActivity gets the target folder through the folder_id extra.
        val activity = Robolectric.buildActivity(TransparentActivity::class.java, Intent().putExtra("folder_id", folderId)).setup().get()
        val view = quickNoteSheet(activity)
        view.find<EditText>(R.id.et_title).setText("Idea")
        view.find<EditText>(R.id.et_body).setText("a tile for notes")
        // A second tap while the first one's save runs saves nothing more.
        shadowOf(Looper.getMainLooper()).idle()
        repeat(2) { tap(view.find(R.id.btn_save)) }
        // The sheet closes once its save is done.
        idleUntil { activity.isFinishing }
        val saved = runBlocking { notes.getNotesByFolderId(folderId).first() }
        // Exactly one note, with the typed title and body.
        assertEquals(listOf("Idea" to "a tile for notes"), saved.map { it.title to it.body })
    }

    @Test
    fun quickNoteWithoutAnyFolderClosesItsSheet() {
        // No folder_id extra is given, so there is no folder to save into.
        val activity = Robolectric.buildActivity(TransparentActivity::class.java).setup().get()
        val view = quickNoteSheet(activity)
        view.find<EditText>(R.id.et_title).setText("Idea")
        view.find<View>(R.id.btn_save).performClick()
        // Save must still close the sheet and finish the activity.
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
