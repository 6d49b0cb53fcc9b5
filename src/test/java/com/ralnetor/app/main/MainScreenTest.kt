/*
 * Runs the main screen under Robolectric, one scenario per test. Each test seeds or reads
 * repositories and settings through the Koin global context, starts AppActivity, then works the
 * screen by navigating, clicking views and checking what is shown or stored. GlobalContext is
 * already usable before any activity is built, so data can be seeded first, and tearDown stops
 * Koin so no test sees another's container. Work that finishes later is awaited with idleUntil
 * polling. The private helpers settle the main looper, find the single fragment of a type inside
 * the nav host, and click a view by its visible text.
 */
package com.ralnetor.app.main

import com.ralnetor.app.idleUntil
import com.ralnetor.app.texts
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralnetor.app.LanguageActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import coder.apps.space.library.helper.TinyDB
import com.ralnetor.app.AppActivity
import com.ralnetor.app.NavGraphDirections
import com.ralnetor.app.TestApp
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.FolderListSortingType
import com.ralnetor.app.domain.model.Note
import com.ralnetor.app.domain.model.SortingOrder
import kotlinx.datetime.Clock
import com.ralnetor.app.util.hash
import com.ralnetor.app.vault.ValidateVaultPasscodeDialogFragment
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import note.colornote.notepad.reminder.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The main screen's jobs, reached from the main host as its buttons reach them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MainScreenTest {

    /**
     * Runs after every test: stopping Koin drops the global container holding the repositories and
     * settings that the test seeded or changed.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun newFolderIsSavedWithItsTitle() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Navigates straight to the new-folder destination with 0L and 0 as arguments, which opens
        // an empty form; the edit test further down passes a stored folder id in place of 0L.
        activity.navController!!.navigate(NavGraphDirections.actionGlobalNewFolderFragment(0L, 0))
        // The destination's view is created only after navigation settles, so the title field is
        // polled for before typing into it.
        idleUntil { activity.findViewById<View>(R.id.title_edit_text) != null }
        activity.findViewById<EditText>(R.id.title_edit_text)!!.setText("Ideas")
        activity.findViewById<View>(R.id.save_button)!!.performClick()

        // getFolders is a flow; its first emission is read again on each poll because the save may
        // not have reached storage when performClick returns.
        val folders = GlobalContext.get().get<FolderRepository>().getFolders()
        var titles = emptyList<String>()
        idleUntil {
            titles = runBlocking { folders.first() }.map { it.title }
            titles.isNotEmpty()
        }
        // One folder with the typed title shows that the save happened, and that it happened once.
        assertEquals(listOf("Ideas"), titles)
    }

    @Test
    fun vaultOpensWithItsPasscodeAndRefusesAWrongOne() {
        // Stores the hash of 1234 before the activity starts; the dialog below accepts 1234 and
        // refuses 9999, so this setting is what the vault passcode is checked against.
        runBlocking { GlobalContext.get().get<SettingsRepositoryImpl>().updateStringSetting(hash("1234")) }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.navController!!.navigate(R.id.validateVaultPasscodeDialogFragment)
        idleUntil { activity.findViewById<View>(R.id.passcode_edit_text) != null }
        // The nav host keeps its destinations in its child fragment manager, so the dialog is
        // looked up there; single() fails the test if there is none or more than one.
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        val dialog = host.childFragmentManager.fragments.filterIsInstance<ValidateVaultPasscodeDialogFragment>().single()
        val input = dialog.requireView().findViewById<EditText>(R.id.passcode_edit_text)!!
        val layout = dialog.requireView().findViewById<TextInputLayout>(R.id.passcode_input_layout)!!
        // Waits for the view model to load the stored passcode; clicking before that would not
        // test the comparison with the stored value.
        idleUntil { dialog.viewModel.vaultPasscode.value != null }

        input.setText("9999")
        dialog.requireView().findViewById<View>(R.id.primary_button)!!.performClick()
        // A wrong passcode sets the mismatch error on the input layout and leaves the vault
        // closed.
        assertEquals(activity.getString(R.string.passcode_doesnt_match), layout.error)
        assertFalse(dialog.viewModel.isVaultOpen.value)

        // The right passcode, typed into the same dialog, opens the vault.
        input.setText("1234")
        dialog.requireView().findViewById<View>(R.id.primary_button)!!.performClick()
        assertTrue(dialog.viewModel.isVaultOpen.value)
    }

    @Test
    fun folderListFollowsTheStoredSortingAndOrdering() {
        val koin = GlobalContext.get()
        // Stores alphabetical, descending sorting and inserts the folders in the order Beta,
        // Alpha, Gamma, so insertion order and display order differ; ids keeps the new ids in
        // insertion order, so ids[0] is Beta.
        val ids = runBlocking {
            val settings = koin.get<SettingsRepositoryImpl>()
            settings.updateFolderListSortingType(FolderListSortingType.Alphabetical)
            settings.updateFolderListSortingOrder(SortingOrder.Descending)
            val folders = koin.get<FolderRepository>()
            listOf("Beta", "Alpha", "Gamma").mapIndexed { i, title ->
                folders.createFolder(Folder(title = title, position = i, creationDate = Clock.System.now()))
            }
        }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        var shown = emptyList<String>()
        idleUntil {
            // Filtering the screen's texts down to the three titles drops every other label and
            // keeps only the titles' order on screen.
            shown = texts(activity.window.decorView).filter { it in setOf("Alpha", "Beta", "Gamma") }
            shown.size == 3
        }
        // Descending alphabetical order puts Gamma first and Alpha last.
        assertEquals(listOf("Gamma", "Beta", "Alpha"), shown)

        // Clicking Beta's row must open the folder screen with Beta's id, ids[0], as its folder_id
        // argument.
        click(dialog<MainFragment>(activity), "Beta")
        val entry = activity.navController!!.currentBackStackEntry!!
        assertEquals(R.id.folderFragment, entry.destination.id)
        assertEquals(ids[0], entry.arguments!!.getLong("folder_id"))
    }

    @Test
    fun foldersSortedByHandCanStillBeDraggedWhenTheListComesBack() {
        // Manual sorting is the mode checked for the drag helper; going to settings and back
        // destroys and recreates the main list's view.
        runBlocking { GlobalContext.get().get<SettingsRepositoryImpl>().updateFolderListSortingType(FolderListSortingType.Manual) }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val navController = activity.navController!!
        // The drag helper is one of the list's item decorations.
        fun dragHelpers(): Int {
            // Returns 0 while the main fragment has no view yet.
            val list = dialog<MainFragment>(activity).view?.findViewById<RecyclerView>(R.id.list) ?: return 0
            // Counts the decorations that are ItemTouchHelper instances; 1 means attached once,
            // while 0 or 2 would mean lost or attached again on top of the old one.
            return (0 until list.itemDecorationCount).count { list.getItemDecorationAt(it) is ItemTouchHelper }
        }
        idleUntil { dragHelpers() == 1 }
        navController.navigate(R.id.action_mainFragment_to_settingsFragment)
        idleUntil { navController.currentDestination!!.id == R.id.settingsFragment }
        navController.popBackStack()
        // After popBackStack the recreated list must again have exactly one helper.
        idleUntil { dragHelpers() == 1 }
        assertEquals(1, dragHelpers())
    }

    @Test
    fun editedFolderWithABlankTitleShowsAsUntitled() {
        // Seeds a folder titled Ideas to be edited.
        val id = runBlocking {
            GlobalContext.get().get<FolderRepository>().createFolder(Folder(title = "Ideas", position = 0, creationDate = Clock.System.now()))
        }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // Passing the stored id in place of 0L opens the same form for editing that folder.
        activity.navController!!.navigate(NavGraphDirections.actionGlobalNewFolderFragment(id, 0))
        idleUntil { activity.findViewById<View>(R.id.title_edit_text) != null }
        val title = activity.findViewById<EditText>(R.id.title_edit_text)!!
        // Waits until the stored title is in the field, so the blank text typed next is not
        // overwritten when loading finishes.
        idleUntil { title.text.toString() == "Ideas" }
        // Two spaces make a title that is blank but not empty.
        title.setText("  ")
        activity.findViewById<View>(R.id.save_button)!!.performClick()
        // Saving an edit goes back to the main list.
        idleUntil { activity.navController!!.currentDestination!!.id == R.id.mainFragment }
        val untitled = activity.getString(R.string.untitled_folder)
        idleUntil { untitled in texts(activity.window.decorView) }
        assertTrue(untitled in texts(activity.window.decorView))
        // The old title must be gone, so the blank title was saved rather than ignored.
        assertFalse("Ideas" in texts(activity.window.decorView))
    }

    @Test
    fun folderListViewStoresTheChosenSortingAndOrdering() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val navController = activity.navController!!
        // Each choice is saved and closes the view dialog too, so the menu button reopens it.
        activity.findViewById<View>(R.id.menu_button)!!.performClick()
        idleUntil { navController.currentDestination!!.id == R.id.folderListViewDialogFragment }
        // Each dialog is found by its type and its option is clicked by the shown string, so these
        // steps follow the current locale's resources.
        click(dialog<FolderListViewDialogFragment>(activity), activity.getString(R.string.sorting))
        idleUntil { navController.currentDestination!!.id == R.id.folderListSortingDialogFragment }
        click(dialog<FolderListSortingDialogFragment>(activity), activity.getString(R.string.alphabetical))
        idleUntil { navController.currentDestination!!.id == R.id.mainFragment }
        activity.findViewById<View>(R.id.menu_button)!!.performClick()
        idleUntil { navController.currentDestination!!.id == R.id.folderListViewDialogFragment }
        click(dialog<FolderListViewDialogFragment>(activity), activity.getString(R.string.ordering))
        idleUntil { navController.currentDestination!!.id == R.id.folderListOrderingDialogFragment }
        click(dialog<FolderListOrderingDialogFragment>(activity), activity.getString(R.string.descending))

        val settings = GlobalContext.get().get<SettingsRepositoryImpl>()
        // Waits for the last choice, descending ordering, to be stored before both stored values
        // are checked.
        idleUntil { runBlocking { settings.folderListSortingOrder.first() } == SortingOrder.Descending }
        assertEquals(FolderListSortingType.Alphabetical, runBlocking { settings.folderListSortingType.first() })
        assertEquals(SortingOrder.Descending, runBlocking { settings.folderListSortingOrder.first() })
    }

    @Test
    fun mainMenuOpensTheArchiveTheVaultTheSettingsAndTheLanguage() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val navController = activity.navController!!
        // Each menu item's label is paired with the destination it must reach.
        val items = listOf(
            R.string.archive to R.id.mainArchiveFragment,
            R.string.vault to R.id.vaultPasscodeDialogFragment,
            R.string.settings to R.id.settingsFragment,
        )
        for ((item, destination) in items) {
            // Returns to the main fragment on each pass, because the previous item left it for
            // another destination and vault_button must be on screen again.
            navController.navigate(R.id.mainFragment)
            idleUntil { activity.findViewById<View>(R.id.vault_button) != null }
            // vault_button opens mainDialogFragment, the menu the items are clicked in.
            activity.findViewById<View>(R.id.vault_button)!!.performClick()
            idleUntil { navController.currentDestination!!.id == R.id.mainDialogFragment }
            click(dialog<MainDialogFragment>(activity), activity.getString(item))
            idleUntil { navController.currentDestination!!.id == destination }
            assertEquals(destination, navController.currentDestination!!.id)
        }

        navController.navigate(R.id.mainFragment)
        idleUntil { activity.getString(R.string.language) in texts(activity.window.decorView) }
        // Language is clicked on the main fragment itself, not in the menu, and it starts
        // LanguageActivity instead of navigating.
        click(dialog<MainFragment>(activity), activity.getString(R.string.language))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, started.component!!.className)
        // The started intent carries dashboard = true, and the main activity finishes after
        // starting it.
        assertTrue(started.getBooleanExtra("dashboard", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun archivedAndVaultedFoldersLeaveTheMainListForTheirOwnLists() {
        // One plain, one archived and one vaulted folder, at positions 0 to 2.
        runBlocking {
            val folders = GlobalContext.get().get<FolderRepository>()
            folders.createFolder(Folder(title = "Home", position = 0, creationDate = Clock.System.now()))
            folders.createFolder(Folder(title = "Old", position = 1, isArchived = true, creationDate = Clock.System.now()))
            folders.createFolder(Folder(title = "Secret", position = 2, isVaulted = true, creationDate = Clock.System.now()))
        }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        idleUntil { "Home" in texts(activity.window.decorView) }
        // Only Home is on the main list; the archived and vaulted folders are left out.
        assertEquals(listOf("Home"), texts(activity.window.decorView).filter { it in setOf("Home", "Old", "Secret") })

        activity.navController!!.navigate(R.id.mainArchiveFragment)
        val archive = dialog<MainArchiveFragment>(activity)
        // The archive list shows Old but not Home, and clicking Old opens the folder screen.
        idleUntil { "Old" in texts(archive.requireView()) }
        assertFalse("Home" in texts(archive.requireView()))
        click(archive, "Old")
        idleUntil { activity.navController!!.currentDestination!!.id == R.id.folderFragment }
        assertEquals(R.id.folderFragment, activity.navController!!.currentDestination!!.id)

        // The vault list is reached here by direct navigation, without passing the passcode
        // dialog.
        activity.navController!!.navigate(R.id.mainVaultFragment)
        val vault = dialog<MainVaultFragment>(activity)
        idleUntil { "Secret" in texts(vault.requireView()) }
        // The vault list holds only Secret.
        assertEquals(listOf("Secret"), texts(vault.requireView()).filter { it in setOf("Home", "Old", "Secret") })
    }

    @Test
    fun vaultPasscodeIsSetOnlyWhenLongEnough() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.navController!!.navigate(R.id.vaultPasscodeDialogFragment)
        val dialog = dialog<com.ralnetor.app.vault.VaultPasscodeDialogFragment>(activity)
        val input = dialog.requireView().findViewById<EditText>(R.id.passcode_edit_text)!!
        // Three digits are refused with the length message on the input layout.
        input.setText("123")
        dialog.requireView().findViewById<View>(R.id.save_button)!!.performClick()
        assertEquals(activity.getString(R.string.passcode_length_message),
            dialog.requireView().findViewById<TextInputLayout>(R.id.passcode_input_layout)!!.error)

        input.setText("123456")
        dialog.requireView().findViewById<View>(R.id.save_button)!!.performClick()
        val settings = GlobalContext.get().get<SettingsRepositoryImpl>()
        // Polls until a value is stored, then checks that it is the hash of the six-digit code and
        // not of the refused 123.
        idleUntil { runBlocking { settings.stringSetting.first() } != null }
        assertEquals(hash("123456"), runBlocking { settings.stringSetting.first() })
    }

    @Test
    fun selectFolderShowsTheNotesCountsAndHandsTheChosenFolderBackUnderItsKey() {
        val ids = runBlocking {
            val folders = GlobalContext.get().get<FolderRepository>()
            listOf("Home", "Work").mapIndexed { i, title ->
                folders.createFolder(Folder(title = title, position = i, creationDate = Clock.System.now()))
            }
        }
        runBlocking {
            val notes = GlobalContext.get().get<NoteRepository>()
            // Two notes in Home and none in Work, so Home's row shows the count 2.
            repeat(2) { notes.createNote(Note(folderId = ids[0], title = "Note $it", position = it, creationDate = Clock.System.now())) }
        }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val navController = activity.navController!!
        // Work's id is in the first argument and "target" is the last; the dialog leaves Work out
        // of its list and hands the pick back under the key target.
        navController.navigate(NavGraphDirections.actionGlobalSelectFolderDialogFragment(
            longArrayOf(ids[1]), "", true, 0L, false, false, "target"))
        val dialog = dialog<SelectFolderDialogFragment>(activity)
        idleUntil { "2" in texts(dialog.requireView()) }
        // dropWhile starts the list at Home; the only text after it is the count of Home's two
        // notes.
        assertEquals(listOf("Home", "2"), texts(dialog.requireView()).dropWhile { it != "Home" })
        assertFalse("Work" in texts(dialog.requireView()))
        click(dialog, "Home")
        idle()
        val handle = navController.currentBackStackEntry!!.savedStateHandle
        // The result is written to the saved state of the entry that is current once the dialog
        // closes, here the main fragment: the folder id under the passed key and the title under
        // folder_title.
        assertEquals(ids[0], handle.get<Long>("target"))
        assertEquals("Home", handle.get<String>("folder_title"))
        assertEquals(R.id.mainFragment, navController.currentDestination!!.id)
    }

    @Test
    fun backFromTheMainScreenAsksForARatingUntilOneIsGivenAndThenCloses() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.onBackPressedDispatcher.onBackPressed()
        // ShadowDialog.getLatestDialog is the most recently shown dialog; back must show it while
        // the activity stays open.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)
        // The negative button closes the rating dialog and then finishes the activity.
        dialog.findViewById<View>(R.id.negative_button)!!.performClick()
        idle()
        assertTrue(activity.isFinishing)

        // Once rated, back leaves at once.
        TinyDB(activity).preferences.edit().putBoolean("isRated", true).apply()
        // A new activity reads isRated from the preferences; back then shows no new dialog, so the
        // latest dialog is still the first one.
        val rated = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        rated.onBackPressedDispatcher.onBackPressed()
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    /**
     * Runs the main-looper tasks due within 100 ms of Robolectric's clock, enough for posted
     * navigation and click work to settle.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Settles the looper, then returns the one fragment of type T held by the nav host's child
     * fragment manager; single() throws if there is none or more than one.
     */
    private inline fun <reified T : Fragment> dialog(activity: AppActivity): T {
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        return host.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Clicks the view of [fragment] that shows [text], or the row holding it. */
    private fun click(fragment: Fragment, text: String) {
        // Depth-first search, in child order, for the first text view whose text equals text
        // exactly; returns null when there is none.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(fragment.requireView())!!
        // Climbs from the matched text view to the nearest ancestor with a click listener, so
        // clicking a row's title clicks the row; the cast throws if it climbs past the root
        // without finding one.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

}
