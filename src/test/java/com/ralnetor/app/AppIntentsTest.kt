/*
 * Tests that AppActivity routes incoming intents to the right navigation destination: shared text,
 * the app's own actions and a pinned folder shortcut. Folders and notes are created through
 * repositories taken from the running Koin container, whose ids are then compared with destination
 * arguments. open builds the activity with an intent, runs until the nav controller reaches the
 * expected destination and hands back the activity with that entry's arguments. withText searches
 * a view tree for the view showing a text, preferring a clickable row over its bare label.
 */
package com.ralnetor.app

import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Note
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import note.colornote.notepad.reminder.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's intent actions and folder shortcuts, each opening its screen in the main host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AppIntentsTest {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Koin's GlobalContext is process-wide, so stopping it keeps one test's container from
        // reaching the next test.
        stopKoin()
    }

    /**
     * createFolder's result is used as the folder id, which is later compared with folder_id
     * arguments.
     */
    private fun folder(title: String) = runBlocking {
        GlobalContext.get().get<FolderRepository>().createFolder(Folder(title = title, position = 0, creationDate = Clock.System.now()))
    }

    /**
     * A TextView with the text but no click listener, whose parent has one, yields the parent,
     * since the row takes the click; otherwise the TextView itself, or the first match found
     * depth-first among a ViewGroup's children; null when nothing matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text && !hasOnClickListeners() && parent is View && (parent as View).hasOnClickListeners() -> parent as View
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Starts the main host with [intent]; gives where it went and with which arguments. */
    private fun open(intent: Intent, destination: Int): Pair<AppActivity, Bundle?> {
        // setClass sets the component, so the intent always lands on AppActivity whatever action
        // it carries.
        val activity = Robolectric.buildActivity(AppActivity::class.java, intent.setClass(app, AppActivity::class.java)).setup().get()
        // Navigation may settle only after setup returns, so the looper runs until the destination
        // is reached.
        idleUntil { activity.navController!!.currentDestination?.id == destination }
        val entry = activity.navController!!.currentBackStackEntry!!
        assertEquals(destination, entry.destination.id)
        return activity to entry.arguments
    }

    @Test
    fun sharedTextAsksForAFolderAndOpensANoteWithIt() {
        val inbox = folder("Inbox")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Buy milk")
        val (activity, _) = open(send, R.id.selectFolderDialogFragment)
        // A lambda, so the view is looked up afresh on each call: the last child fragment of the
        // nav host is the folder picker shown on top.
        val root = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!.childFragmentManager.fragments.last().requireView() }
        idleUntil { root().withText("Inbox") != null }
        root().withText("Inbox")!!.performClick()

        idleUntil { activity.navController!!.currentDestination?.id == R.id.noteFragment }
        val arguments = activity.navController!!.currentBackStackEntry!!.arguments!!
        // The chosen folder and the shared text arrive as the note screen's arguments, and the
        // folder screen sits beneath it on the back stack.
        assertEquals(inbox, arguments.getLong("folder_id"))
        assertEquals("Buy milk", arguments.getString("body"))
        assertEquals(R.id.folderFragment, activity.navController!!.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun eachActionOpensItsScreen() {
        val work = folder("Work")
        val note = runBlocking {
            GlobalContext.get().get<NoteRepository>().createNote(Note(folderId = work, title = "Plan", position = 0, creationDate = Clock.System.now()))
        }
        // Each action name is built inside the com.ralnetor.intent.action namespace and carries
        // the Work folder's id.
        fun action(name: String) = Intent("com.ralnetor.intent.action.$name").putExtra("folder_id", work)

        open(action("CREATE_FOLDER"), R.id.newFolderFragment)
        assertEquals(work, open(action("OPEN_FOLDER"), R.id.folderFragment).second!!.getLong("folder_id"))
        // CREATE_NOTE must open the note screen with note_id 0, while OPEN_NOTE must pass the
        // created note's id through.
        assertEquals(0L, open(action("CREATE_NOTE"), R.id.noteFragment).second!!.getLong("note_id"))
        assertEquals(note, open(action("OPEN_NOTE").putExtra("note_id", note), R.id.noteFragment).second!!.getLong("note_id"))
        open(action("OPEN_VAULT"), R.id.vaultPasscodeDialogFragment)
        open(action("SETTINGS"), R.id.settingsFragment)
    }

    @Test
    fun folderShortcutOpensTheFolder() {
        val work = folder("Work")
        val shortcuts = app.getSystemService(ShortcutManager::class.java)!!
        // Pinning is reported as supported, so the sheet's add-to-home-screen action can pin a
        // shortcut.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true)
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // The folder sheet is opened by navigating straight to it with the folder id.
        activity.navController!!.navigate(R.id.folderDialogFragment, Bundle().apply { putLong("folder_id", work) })
        val sheet = { activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!.childFragmentManager.fragments.last().view }
        idleUntil { sheet()?.withText(app.getString(R.string.add_to_home_screen)) != null }
        sheet()!!.withText(app.getString(R.string.add_to_home_screen))!!.performClick()

        // Exactly one pinned shortcut must exist, labelled with the folder's title, and its intent
        // replayed through open must land on that folder.
        val shortcut = shortcuts.pinnedShortcuts.single()
        assertEquals("Work", shortcut.shortLabel)
        assertEquals(work, open(Intent(shortcut.intent), R.id.folderFragment).second!!.getLong("folder_id"))
    }
}
