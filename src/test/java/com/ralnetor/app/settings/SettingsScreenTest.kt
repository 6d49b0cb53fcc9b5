/*
 * Tests AppActivity's settings screens by clicking Compose semantics nodes, then checks that each
 * choice is stored in SettingsRepositoryImpl and changes the screens it governs. open builds a
 * fresh host and navigates it, and current always returns the last child fragment of the nav host.
 * Every helper therefore acts on whatever screen is on top after idling. click, pick and
 * chooseFile find a clickable node by its text and invoke its OnClick action, waiting with
 * idleUntil around it. assertStored polls a Flow until it holds the expected value. Documents, a
 * DocumentsProvider over a temp directory, answers the export and import file pickers.
 */
package com.ralnetor.app.settings

import com.ralnetor.app.idleUntil
import com.ralnetor.app.textView
import android.Manifest
import android.graphics.Typeface
import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.res.Configuration
import android.database.MatrixCursor
import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.provider.DocumentsContract.Root
import android.provider.DocumentsProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import coder.apps.space.library.base.CodeApp
import com.google.android.material.appbar.AppBarLayout
import com.ralnetor.app.AppActivity
import com.ralnetor.app.TestApp
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.NavGraphDirections
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Note
import com.ralnetor.app.folder.FolderFragment
import com.ralnetor.app.domain.model.ScreenBrightnessLevel
import com.ralnetor.app.util.hash
import com.ralnetor.app.vault.ValidateVaultPasscodeDialogFragment
import java.io.File
import java.lang.ref.WeakReference
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import note.colornote.notepad.reminder.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings screens, reached from the main host and clicked through their composables. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SettingsScreenTest {

    /**
     * open and the restarting test reassign this, and every helper reads it, so it must be set
     * before any of them runs.
     */
    private lateinit var activity: AppActivity
    /**
     * A getter, not a stored value: each read asks the current Koin context, which stopKoin tears
     * down between tests.
     */
    private val settings get() = GlobalContext.get().get<SettingsRepositoryImpl>()

    @After
    fun tearDown() {
        stopKoin()
        // Dropping every live delegate and going back to follow-system night mode keep a dark
        // theme picked in one test from recreating or theming later tests' activities.
        holdOnlyDelegateOf(null)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * AppCompat recreates every activity whose delegate it still holds on a night-mode change, also
     * the never destroyed ones of earlier tests in this JVM, whose windows are gone: it holds only
     * [host]'s.
     */
    private fun holdOnlyDelegateOf(host: AppActivity?) {
        // Reflection on AppCompat's static collection of weak delegate references. removeAll keeps
        // only entries whose referent is host's delegate; with null, only cleared references
        // remain.
        val field = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(null) as MutableCollection<WeakReference<AppCompatDelegate>>).removeAll { it.get() !== host?.delegate }
    }

    @Test
    fun settingsRowsOpenTheirScreens() {
        open(R.id.settingsFragment)
        // Each row is paired with the destination it should open. The wait, assert, pop and
        // wait-for-SettingsFragment cycle puts the list back on top before the next row is
        // clicked.
        mapOf(
            R.string.settings_general to R.id.generalSettingsFragment,
            R.string.settings_reading_mode to R.id.readingModeSettingsFragment,
            R.string.settings_export_import to R.id.exportImportDialogFragment,
            R.string.settings_vault to R.id.vaultPasscodeDialogFragment,
        ).forEach { (row, destination) ->
            click(current(), activity.getString(row))
            idleUntil { activity.navController!!.currentDestination?.id == destination }
            // The row's text is the assertion message, so a failure names the row.
            assertEquals(activity.getString(row), destination, activity.navController!!.currentDestination?.id)
            activity.navController!!.popBackStack()
            idleUntil { current() is SettingsFragment }
        }
        // This row leaves the app: it starts an external settings activity instead of navigating.
        click(current(), activity.getString(R.string.settings_call_settings))
        assertEquals(
            "com.calldorado.ui.settings.SettingsActivity",
            shadowOf(activity).nextStartedActivity.component?.className,
        )
    }

    @Test
    fun settingsTakeEffectOnTheScreensTheyGovern() {
        // Creates a folder with a stored scroll position of 30 and 41 notes (0..40), so its list
        // can scroll, and stores the hash of "123456" as the vault passcode. createFolder and
        // createNote return the ids used below, and plan is the first note's id.
        val (work, plan) = runBlocking {
            val work = GlobalContext.get().get<FolderRepository>()
                .createFolder(Folder(title = "Work", position = 0, scrollPosition = 30, creationDate = Clock.System.now()))
            val notes = GlobalContext.get().get<NoteRepository>()
            val plan = (0..40).map { notes.createNote(Note(folderId = work, title = "Plan", position = it, creationDate = Clock.System.now())) }.first()
            settings.updateStringSetting(hash("123456"))
            work to plan
        }
        // Navigates to the note and waits for its app bar to report a nonzero scroll range before
        // handing the bar back.
        val noteAppBar = {
            activity.navController!!.navigate(NavGraphDirections.actionGlobalNoteFragment(work, longArrayOf(), plan))
            idleUntil { current().view?.findViewById<AppBarLayout>(R.id.app_bar_layout)?.totalScrollRange ?: 0 > 0 }
            current().requireView().findViewById<AppBarLayout>(R.id.app_bar_layout)!!
        }
        open(R.id.mainFragment)
        // Unset, the note's top bar collapses on scroll.
        assertTrue(noteAppBar().totalScrollRange > 0)

        activity.navController!!.navigate(R.id.generalSettingsFragment)
        pick(R.string.settings_font, activity.getString(R.string.settings_font_monospace))
        // Each of these switch rows is clicked once, moving it from its default to the value the
        // later checks expect.
        for (row in listOf(R.string.settings_show_notes_count, R.string.settings_remember_scrolling_position, R.string.settings_collapse_toolbar)) {
            click(current(), activity.getString(row))
        }
        // The main interface choice shows the folders; clicking Work makes it the screen that a
        // new start opens on.
        click(current(), activity.getString(R.string.main_interface))
        idleUntil { text(current().requireView(), "Work") != null }
        text(current().requireView(), "Work")!!.performClick()
        activity.navController!!.navigate(R.id.vaultSettingsFragment)
        // The 1-hour vault timeout picked here is what the one-hour idle below checks.
        pick(R.string.settings_vault_timeout, activity.getString(R.string.settings_vault_timeout_1_hour))
        click(current(), activity.getString(R.string.settings_vault_open_on_launch))
        assertStored(true, settings.isAppLockOnLaunch)

        // After the collapse-toolbar row was changed, the note's app bar has no scroll range.
        assertEquals(0, noteAppBar().totalScrollRange)
        // The main list hides the folders' counts.
        activity.navController!!.navigate(R.id.mainFragment)
        idleUntil { text(current().requireView(), "Work") != null }
        assertFalse(current().requireView().findViewById<View>(R.id.tv_folder_notes_count)!!.isShown)
        // The vault, opened with its passcode, closes after its timeout.
        activity.navController!!.navigate(R.id.validateVaultPasscodeDialogFragment)
        idleUntil { current().view?.findViewById<View>(R.id.passcode_edit_text) != null }
        // The view model is taken before submitting, so the same instance can still be read after
        // the dialog closes.
        val vault = (current() as ValidateVaultPasscodeDialogFragment).viewModel
        input(R.id.passcode_edit_text).setText("123456")
        current().requireView().findViewById<View>(R.id.primary_button)!!.performClick()
        idleUntil { true }
        assertTrue(vault.isVaultOpen.value)
        // An hour of fake looper time passes, matching the timeout, and the vault reports itself
        // closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        assertFalse(vault.isVaultOpen.value)

        // A new start opens on the chosen folder, at its top, and asks for the vault's passcode.
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        idleUntil { activity.navController!!.currentDestination?.id == R.id.validateVaultPasscodeDialogFragment }
        assertEquals(R.id.validateVaultPasscodeDialogFragment, activity.navController!!.currentDestination?.id)
        // Below the passcode dialog, the folder destination carries Work's id as folder_id.
        assertEquals(work, activity.navController!!.getBackStackEntry(R.id.folderFragment).arguments!!.getLong("folder_id"))
        // current() would return the dialog, which is the last child fragment, so the folder
        // screen under it is found by its type instead.
        val folder = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
            .childFragmentManager.fragments.filterIsInstance<FolderFragment>().single()
        idleUntil { text(folder.requireView(), "Plan") != null }
        // Item 0 is first visible even though the folder stored 30, because the remember-scrolling
        // row was changed above.
        assertEquals(0, folder.layoutManager.findFirstVisibleItemPosition())
        // Its notes are written in the stored font.
        assertEquals(Typeface.MONOSPACE, textView(folder.requireView(), "Plan")!!.typeface)

        // The theme is the whole app's night mode: the host starts again in it.
        activity.navController!!.navigate(R.id.generalSettingsFragment)
        click(current(), activity.getString(R.string.settings_theme))
        idleUntil { current().view != null && node(current().requireView(), activity.getString(R.string.settings_theme_dark)) != null }
        // Called just before Dark is picked, so AppCompat recreates only this host. The wait then
        // ends once CodeApp.currentActivity is a new instance, whose configuration must carry
        // night mode.
        holdOnlyDelegateOf(activity)
        click(current(), activity.getString(R.string.settings_theme_dark))
        idleUntil { CodeApp.currentActivity !== activity }
        val uiMode = CodeApp.currentActivity!!.resources.configuration.uiMode
        assertEquals(Configuration.UI_MODE_NIGHT_YES, uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun readingModeStoresItsSwitchesAndBrightness() {
        open(R.id.readingModeSettingsFragment)
        // Keep-screen-on is stored under textFlag and the High brightness under
        // screenBrightnessLevel.
        click(current(), activity.getString(R.string.settings_keep_screen_on))
        pick(R.string.settings_screen_brightness, activity.getString(R.string.settings_brightness_high))
        // Do Not Disturb asks for the notification policy access before it turns on.
        click(current(), activity.getString(R.string.settings_do_not_disturb))

        assertStored(true, settings.textFlag)
        assertStored(ScreenBrightnessLevel.High, settings.screenBrightnessLevel)
        // Do Not Disturb starts the notification-policy access screen for a result; with no access
        // granted, flag stays false.
        assertEquals(
            "android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS",
            shadowOf(activity).nextStartedActivityForResult.intent.action,
        )
        assertStored(false, settings.flag)
    }

    @Test
    fun vaultIsSetUpFromTheSettingsThenConfigured() {
        open(R.id.settingsFragment)
        click(current(), activity.getString(R.string.settings_vault))
        idleUntil { current().view?.findViewById<View>(R.id.passcode_edit_text) != null }
        input(R.id.passcode_edit_text).setText("123456")
        // Saving a first passcode stores its hash and moves on to the vault settings.
        current().requireView().findViewById<View>(R.id.save_button)!!.performClick()
        idleUntil { activity.navController!!.currentDestination?.id == R.id.vaultSettingsFragment }
        assertStored(hash("123456"), settings.stringSetting)

        click(current(), activity.getString(R.string.settings_vault_passcode))
        // Waiting for the current-passcode field tells the change dialog apart from the set-up
        // dialog, which uses the same passcode_edit_text id.
        idleUntil { current().view?.findViewById<View>(R.id.current_passcode_edit_text)?.isShown == true }
        input(R.id.current_passcode_edit_text).setText("123456")
        input(R.id.passcode_edit_text).setText("654321")
        current().requireView().findViewById<View>(R.id.save_button)!!.performClick()

        // Giving the current code and a new one replaces the stored hash with the new code's hash.
        assertStored(hash("654321"), settings.stringSetting)
    }

    @Test
    fun exportedNotesComeBackOnImport() {
        val folders = GlobalContext.get().get<FolderRepository>()
        val notes = GlobalContext.get().get<NoteRepository>()
        runBlocking {
            val trips = folders.createFolder(Folder(title = "Trips", position = 0, creationDate = Clock.System.now()))
            notes.createNote(Note(folderId = trips, title = "Rome", body = "Colosseum", position = 0, creationDate = Clock.System.now()))
        }
        // DocumentsProvider refuses to attach unless it is exported, grants URI permissions and is
        // guarded by MANAGE_DOCUMENTS for both reading and writing.
        Robolectric.buildContentProvider(Documents::class.java).create(
            ProviderInfo().apply {
                authority = Documents.AUTHORITY
                exported = true
                grantUriPermissions = true
                readPermission = Manifest.permission.MANAGE_DOCUMENTS
                writePermission = Manifest.permission.MANAGE_DOCUMENTS
            }
        )
        open(R.id.settingsFragment)
        // Export is given a tree URI for "root", so the app creates its file through
        // createDocument; the wait ends once that file has bytes.
        chooseFile(R.string.settings_export, DocumentsContract.buildTreeDocumentUri(Documents.AUTHORITY, "root"))
        idleUntil { Documents.file().length() > 0 }
        // Popping back to settings leaves the list on top for the second chooseFile, whose first
        // click needs the export and import row.
        activity.navController!!.popBackStack(R.id.settingsFragment, false)
        runBlocking {
            // Notes are deleted before folders, so the import must bring back both.
            notes.getNotes().first().forEach { notes.deleteNote(it) }
            folders.getFolders().first().forEach { folders.deleteFolder(it) }
        }
        // Import is given a document URI named after the exported file, and openDocument maps that
        // name back to the same file in dir.
        chooseFile(R.string.settings_import, DocumentsContract.buildDocumentUri(Documents.AUTHORITY, Documents.file().name))

        var restored = emptyList<Pair<String, String>>()
        // The import may give the folder and note new ids, so each poll matches the folder by its
        // title and its notes by its current id. restored keeps the last poll's title and body
        // pairs for the assert.
        idleUntil {
            val folder = runBlocking { folders.getFolders().first() }.singleOrNull { it.title == "Trips" }
            restored = runBlocking { notes.getNotes().first() }.filter { it.folderId == folder?.id }.map { it.title to it.body }
            restored.isNotEmpty()
        }
        assertEquals(listOf("Rome" to "Colosseum"), restored)
    }

    /** Opens the export and import sheet, clicks [row] and answers its file picker with [uri]. */
    private fun chooseFile(row: Int, uri: Uri) {
        click(current(), activity.getString(R.string.settings_export_import))
        idleUntil { current() is ExportImportDialogFragment && current().view != null }
        click(current(), activity.getString(row))
        // The row starts a picker for a result; receiveResult answers that same request with
        // RESULT_OK and [uri] as its data, as the picker would.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idleUntil { true }
    }

    private fun open(destination: Int) {
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.navController!!.navigate(destination)
        // Waits until the destination's view exposes any semantics node, meaning its composables
        // are up; while the view is still null the wait goes on.
        idleUntil { nodes(current().view ?: return@idleUntil false).isNotEmpty() }
    }

    /** Opens a row's choice sheet and picks [choice] in it. */
    private fun pick(row: Int, choice: String) {
        // Keeping the row's screen lets the waits spot the choice sheet on top (another fragment
        // with a view) and its closing (this screen on top again).
        val screen = current()
        click(screen, activity.getString(row))
        idleUntil { current() !== screen && current().view != null }
        click(current(), choice)
        idleUntil { current() === screen }
    }

    private fun input(id: Int): EditText = current().requireView().findViewById<EditText>(id)!!

    private fun current(): Fragment {
        // Idles first so pending navigation finishes. The nav host lists the top destination last,
        // dialog fragments included, and last() throws if it has no children.
        idleUntil { true }
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        return host.childFragmentManager.fragments.last()
    }

    private fun click(fragment: Fragment, text: String) {
        idleUntil { node(fragment.requireView(), text) != null }
        // Invokes the node's OnClick semantics action directly, which runs a Compose click without
        // touch events.
        node(fragment.requireView(), text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { true }
    }

    /**
     * A node matches only if it is clickable and one of its Text values equals [text] exactly; the
     * first match in depth-first order wins.
     */
    private fun node(view: View, text: String): SemanticsNode? = nodes(view).firstOrNull { node ->
        node.config.contains(SemanticsActions.OnClick) &&
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text }
    }

    /**
     * Walks the View tree down to each Compose root and collects that root's semantics tree; other
     * leaf views add nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: each node comes before its children, so a parent that matches wins over its
     * descendants.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** The row that shows [text]. */
    private fun text(view: View, text: String): View? = textView(view, text)?.parent as View?

    private fun <T> assertStored(expected: T, flow: Flow<T>) {
        var stored: T? = null
        idleUntil {
            // The flow's first value is read on the test thread at each poll. If the wait ends
            // without a match, the assertEquals below reports the last value seen.
            stored = runBlocking { flow.first() }
            stored == expected
        }
        assertEquals(expected, stored)
    }

    /** The documents a file picker would offer: one folder ("root") holding plain files. */
    class Documents : DocumentsProvider() {
        override fun onCreate() = true
        /**
         * Returns no roots and, below, no children, so the pickers' URIs must name the tree or the
         * document directly.
         */
        override fun queryRoots(projection: Array<out String>?) = MatrixCursor(arrayOf(Root.COLUMN_ROOT_ID))
        override fun queryDocument(documentId: String, projection: Array<out String>?) =
            MatrixCursor(arrayOf(Document.COLUMN_DOCUMENT_ID)).apply { addRow(arrayOf(documentId)) }
        override fun queryChildDocuments(parentDocumentId: String, projection: Array<out String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(Document.COLUMN_DOCUMENT_ID))
        /**
         * Accepting every pair lets the "root" tree URI authorise whatever document id the app
         * creates under it.
         */
        override fun isChildDocument(parentDocumentId: String, documentId: String) = true
        /**
         * The new file is made in dir under displayName, and that name becomes the document id, so
         * openDocument finds it again by name. file keeps the last one created.
         */
        override fun createDocument(parentDocumentId: String, mimeType: String, displayName: String): String {
            file = File(dir, displayName).apply { createNewFile() }
            return displayName
        }
        /**
         * parseMode turns the mode string that the app asks for into the open flags for the file
         * named by documentId in dir.
         */
        override fun openDocument(documentId: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(dir, documentId), ParcelFileDescriptor.parseMode(mode))

        companion object {
            const val AUTHORITY = "test.documents"
            // One temp directory for the whole JVM, shared through the companion by every provider
            // instance and test.
            val dir: File = Files.createTempDirectory("documents").toFile()
            private var file: File? = null
            // Before any createDocument this returns a file that does not exist yet, whose
            // length() is 0, so the export wait keeps polling.
            fun file(): File = file ?: File(dir, "none")
        }
    }
}
