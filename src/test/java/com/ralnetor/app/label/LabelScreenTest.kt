/*
 * UI tests for label chips and label dialogs, reached by building AppActivity under Robolectric
 * and opening a seeded folder through the global folder action. Labels are created with positions
 * equal to their index, and the stored titles, sorted by position, are compared after each action.
 * Dialog fragments are found in the nav host's child fragment manager once their view exists, and
 * their views are then used directly. The tests cover creating a label, refusing a blank title,
 * deleting and renaming, reordering by a simulated drag, and filtering notes by chip. Koin is
 * stopped after each test.
 */
package com.ralnetor.app.label

import com.ralnetor.app.idleUntil
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
import kotlinx.datetime.Instant
import note.colornote.notepad.reminder.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The label dialogs and chips, reached from a folder as its label chips reach them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LabelScreenTest {

    /**
     * A getter, so each use reads the repository from the current test's Koin context.
     */
    private val labels get() = GlobalContext.get().get<LabelRepository>()

    @After
    fun tearDown() {
        // Stops the global Koin context so the next test starts with fresh data.
        stopKoin()
    }

    private fun makeFolder(vararg labelTitles: String): Long = runBlocking {
        val folderId = GlobalContext.get().get<FolderRepository>()
            .createFolder(Folder(title = "Work", position = 0, creationDate = Instant.fromEpochSeconds(1)))
        // Each label's position equals its index, so "Later" alone sits at 0.
        labelTitles.forEachIndexed { i, title -> labels.createLabel(Label(folderId = folderId, title = title, position = i)) }
        folderId
    }

    private fun storedTitles(folderId: Long): List<String> =
        runBlocking { labels.getLabelsByFolderId(folderId).first() }.sortedBy { it.position }.map { it.title }

    private fun openFolder(folderId: Long): AppActivity {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.navController!!.navigate(NavGraphDirections.actionGlobalFolderFragment(folderId))
        // The folder screen counts as ready once the chip text for "all" shows somewhere in the
        // window.
        idleUntil { views(activity.window.decorView).any { it is TextView && it.text == activity.getString(R.string.all) } }
        return activity
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun shown(root: View, text: String): View? =
        views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    /** The dialog of type [T] that the navigation host shows, once its view is there. */
    private inline fun <reified T : DialogFragment> dialog(activity: AppActivity): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        var dialog: T? = null
        idleUntil {
            // The last match with a view is taken, so a dialog opened after an earlier one of the
            // same type is returned and not the older one.
            dialog = host.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view != null }
            dialog != null
        }
        return dialog!!
    }

    @Test
    fun newLabelIsSavedFromTheFolderAfterItsOthersAndABlankTitleIsRefused() {
        val folderId = makeFolder("Later")
        val activity = openFolder(folderId)
        // Clicks the first ImageButton whose direct parent is a RecyclerView; the test then
        // expects a NewLabelDialogFragment.
        views(activity.window.decorView).filterIsInstance<ImageButton>().first { it.parent is RecyclerView }.performClick()
        val view = dialog<NewLabelDialogFragment>(activity).requireView()
        val save = view.findViewById<View>(R.id.save_button)!!
        val input = view.findViewById<EditText>(R.id.title_input)!!
        // Save starts disabled, and a title of only spaces keeps it disabled.
        assertFalse(save.isEnabled)
        input.setText("   ")
        assertFalse(save.isEnabled)

        input.setText("Urgent")
        save.performClick()
        idleUntil { storedTitles(folderId).size == 2 }
        // The new label gets position 1, after the existing Later at 0.
        val positions = runBlocking { labels.getLabelsByFolderId(folderId).first() }.associate { it.title to it.position }
        assertEquals(mapOf("Later" to 0, "Urgent" to 1), positions)
    }

    @Test
    fun labelIsDeletedAndRenamedFromItsDialog() {
        val folderId = makeFolder("Urgent", "Later")
        val activity = openFolder(folderId)
        idleUntil { shown(activity.window.decorView, "Later") != null }
        // A long press on a chip opens the label dialog for that label.
        shown(activity.window.decorView, "Later")!!.performLongClick()
        val options = dialog<LabelDialogFragment>(activity).requireView()
        // Waits until the dialog shows the label's title, so its buttons act on Later.
        idleUntil { shown(options, "Later") != null }
        options.findViewById<View>(R.id.delete_button)!!.performClick()
        idleUntil { storedTitles(folderId) == listOf("Urgent") }
        assertEquals(listOf("Urgent"), storedTitles(folderId))

        idleUntil { shown(activity.window.decorView, "Urgent") != null }
        shown(activity.window.decorView, "Urgent")!!.performLongClick()
        // Edit reuses the new-label dialog, which is filled with the current title before the
        // input is replaced.
        dialog<LabelDialogFragment>(activity).requireView().findViewById<View>(R.id.edit_button)!!.performClick()
        val edit = dialog<NewLabelDialogFragment>(activity).requireView()
        val input = edit.findViewById<EditText>(R.id.title_input)!!
        idleUntil { input.text.toString() == "Urgent" }
        input.setText("Soon")
        edit.findViewById<View>(R.id.save_button)!!.performClick()
        // Renaming keeps the label and changes only its title.
        idleUntil { storedTitles(folderId) == listOf("Soon") }
        assertEquals(listOf("Soon"), storedTitles(folderId))
    }

    @Test
    fun labelsAreReorderedByDraggingTheirHandles() {
        val folderId = makeFolder("One", "Two", "Three")
        val activity = openFolder(folderId)
        idleUntil { shown(activity.window.decorView, "One") != null }
        shown(activity.window.decorView, "One")!!.performLongClick()
        dialog<LabelDialogFragment>(activity).requireView().findViewById<View>(R.id.reorder_button)!!.performClick()
        val list = dialog<ReorderLabelDialogFragment>(activity).requireView().findViewById<RecyclerView>(R.id.list)!!
        idleUntil { list.childCount == 3 }

        // Press the first row's handle, drag it down past the second row (staying inside the list), let go.
        val row = list.getChildAt(0)
        val handle = row.findViewById<View>(R.id.drag_handle)!!
        // The touch point is the handle's centre in list coordinates: the row offset plus the
        // handle offset plus half the handle's size.
        val x = row.left + handle.left + handle.width / 2f
        var y = row.top + handle.top + handle.height / 2f
        // One down time is shared by the whole gesture, as MotionEvent expects for a single touch
        // sequence.
        val downTime = SystemClock.uptimeMillis()
        fun touch(action: Int) {
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
            // Advances the main looper 20 ms after each event, so work scheduled by the drag can
            // run before the next move.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        touch(MotionEvent.ACTION_DOWN)
        // Moves a little more than one row height in 8 px steps; for a 100 px row that is 100 / 8
        // + 1 = 13 steps, or 104 px.
        repeat(row.height / 8 + 1) {
            y += 8
            touch(MotionEvent.ACTION_MOVE)
        }
        touch(MotionEvent.ACTION_UP)
        // One drag swaps the first two labels, and the new positions are stored.
        idleUntil { storedTitles(folderId) == listOf("Two", "One", "Three") }
        assertEquals(listOf("Two", "One", "Three"), storedTitles(folderId))
    }

    @Test
    fun labelChipsInAFolderFilterItsNotes() {
        val folderId = makeFolder("Urgent", "Later")
        runBlocking {
            val notes = GlobalContext.get().get<NoteRepository>()
            // Sorted by position, so the first label is Urgent and the second is Later.
            val (urgent, later) = labels.getLabelsByFolderId(folderId).first().sortedBy { it.position }
            fun note(title: String) = Note(folderId = folderId, title = title, position = 0, creationDate = Instant.fromEpochSeconds(1))
            labels.addLabelToNote(notes.createNote(note("Call back")), urgent.id)
            labels.addLabelToNote(notes.createNote(note("Read later")), later.id)
            // Plain has no label, so any chip filter hides it.
            notes.createNote(note("Plain"))
        }
        val activity = openFolder(folderId)
        val root = activity.window.decorView
        val titles = listOf("Call back", "Read later", "Plain")
        idleUntil { titles.all { shown(root, it) != null } }

        shown(root, "Urgent")!!.performClick()
        // Once Plain disappears the Urgent filter is in place, and only Call back should remain.
        idleUntil { shown(root, "Plain") == null }
        assertEquals(listOf("Call back"), titles.filter { shown(root, it) != null })

        // The All chip removes the filter, and all three notes show again in their original order.
        shown(root, activity.getString(R.string.all))!!.performClick()
        idleUntil { titles.all { shown(root, it) != null } }
        assertEquals(titles, titles.filter { shown(root, it) != null })
    }
}
