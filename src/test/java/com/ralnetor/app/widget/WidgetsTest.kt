/*
 * Drives the app's widget set-up activities, its folder and note screens and the quick-note tile
 * under Robolectric. Each test then checks both what was stored in the settings and folder
 * repositories and what the bound widget draws. The AppWidgetManager shadow records each bound
 * widget's expected layout and drops updates carrying any other layout. It posts accepted updates
 * to the main looper, and drawnWidget keeps re-reading the shadow's view until the expected text
 * shows. Each test binds a distinct widget id and seeds data through repositories looked up in
 * Koin's global context, and tearDown stops Koin after every test.
 */
package com.ralnetor.app.widget

import com.ralnetor.app.idleUntil
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.service.quicksettings.TileService
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.slider.Slider
import com.ralnetor.app.AppActivity
import com.ralnetor.app.NavGraphDirections
import com.ralnetor.app.TestApp
import com.ralnetor.app.components.TransparentActivity
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.LabelRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.domain.model.FilteringType
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.Note
import com.ralnetor.app.note.QuickNoteTileService
import java.lang.reflect.Proxy
import java.time.Duration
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowDialog
import android.os.Handler
import android.widget.RemoteViews

/** The widgets' set-up screens, their drawing when the data changes, and the quick-note tile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class, shadows = [WidgetsTest.HomeScreenWidgetHost::class])
class WidgetsTest {

    /**
     * The home screen draws a widget's views on its own main thread, whichever thread sends them,
     * and only its own provider's: Robolectric hands an update broadcast to every provider.
     */
    @Implements(AppWidgetManager::class)
    class HomeScreenWidgetHost : ShadowAppWidgetManager() {
        @Implementation
        override fun updateAppWidget(appWidgetId: Int, views: RemoteViews) {
            // An id never bound has no entry, so the null lookup never equals a layout id and its
            // updates are dropped as well.
            if (layouts[appWidgetId] != views.layoutId) return
            // The real update runs only when the main looper processes this message, so the drawn
            // view changes no earlier than that.
            Handler(Looper.getMainLooper()).post { super.updateAppWidget(appWidgetId, views) }
        }

        companion object {
            /**
             * Maps widget id to layout resource and is filled by bindWidget. As companion state it
             * survives from test to test in the same JVM, which is why each test binds its own id,
             * 11 to 15.
             */
            val layouts = mutableMapOf<Int, Int>()
        }
    }

    /**
     * These getters look the instance up on every access, so they read whichever Koin context is
     * current rather than one stopped in an earlier tearDown.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val settings get() = GlobalContext.get().get<SettingsRepositoryImpl>()
    private val folders get() = GlobalContext.get().get<FolderRepository>()

    @After
    fun tearDown() {
        // Clears Koin's global context after each test, so no repository instance outlives the
        // test that used it.
        stopKoin()
    }

    /**
     * The tests use the value createFolder returns as the folder id they pass to labels, notes,
     * settings and assertions.
     */
    private fun folder(title: String, position: Int) =
        runBlocking { folders.createFolder(Folder(title = title, position = position, creationDate = Clock.System.now())) }

    /** A home-screen widget of [provider], bound as the launcher binds it. */
    private fun bindWidget(id: Int, provider: Class<*>, layout: Int): Int {
        // The layout is recorded before binding, so any update arriving during or after the bind
        // finds its entry in the shadow.
        HomeScreenWidgetHost.layouts[id] = layout
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(id, ComponentName(app, provider))
        return id
    }

    /** The widget [id] as drawn by its provider, once its view shows [text] in [viewId]. */
    private fun drawnWidget(id: Int, viewId: Int, text: String): View? {
        var view: View? = null
        // The view is re-read on every evaluation because each update replaces the drawn view. The
        // value returned is the one from the last evaluation.
        idleUntil {
            view = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id)
            view?.findViewById<TextView>(viewId)?.text?.toString() == text
        }
        return view
    }

    /**
     * Searches depth first, in child index order, and the first match wins. A matching TextView
     * with no click listener whose parent has one yields the parent, so performClick reaches the
     * row's handler rather than a bare label.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text && !hasOnClickListeners() && parent is View && (parent as View).hasOnClickListeners() -> parent as View
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun noteListWidgetStoresItsFolderLabelsAndHeaderAndIsDrawn() {
        // Only Plan carries the Urgent label, while Other carries none, so the preview should show
        // exactly one note once Urgent is selected.
        folder("Home", 0)
        val work = folder("Work", 1)
        val urgent = runBlocking {
            val labels = GlobalContext.get().get<LabelRepository>()
            val notes = GlobalContext.get().get<NoteRepository>()
            val label = labels.createLabel(Label(folderId = work, title = "Urgent"))
            labels.createLabel(Label(folderId = work, title = "Later", position = 1))
            labels.addLabelToNote(notes.createNote(Note(folderId = work, title = "Plan", position = 0, creationDate = Clock.System.now())), label)
            notes.createNote(Note(folderId = work, title = "Other", position = 1, creationDate = Clock.System.now()))
            label
        }
        val id = bindWidget(11, NoteListWidgetProvider::class.java, R.layout.widget_note_list)
        val intent = Intent(app, NoteListWidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val activity = Robolectric.buildActivity(NoteListWidgetConfigActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // Clicking the Work row is what makes Work the stored folder id asserted below.
        idleUntil { root.withText("Work") != null }
        root.withText("Work")!!.performClick()
        idleUntil { root.findViewById<View>(R.id.rv_labels)!!.withText("Urgent") != null }
        root.findViewById<View>(R.id.rv_labels)!!.withText("Urgent")!!.performClick()
        val preview = root.findViewById<ViewGroup>(R.id.ll_notes)!!
        // One row is expected: Plan is the only note in Work labelled Urgent.
        idleUntil { preview.childCount == 1 }
        assertTrue(preview.withText("Plan") != null)

        // Turning this switch off is checked below twice, as a false isWidgetNotesCountEnabled and
        // as a GONE tv_notes_count on the drawn widget.
        activity.findViewById<CompoundButton>(R.id.sw_show_text)!!.isChecked = false
        // The slider value 24f is expected back as the stored radius 24.
        activity.findViewById<Slider>(R.id.s_radius)!!.value = 24f
        activity.findViewById<View>(R.id.btn_filtering)!!.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        activity.findViewById<View>(R.id.btn_create)!!.performClick()
        // Waiting for the activity to finish puts the reads below after the create click has been
        // handled.
        idleUntil { activity.isFinishing }

        runBlocking {
            assertEquals(work, settings.getWidgetFolderId(id).first())
            assertEquals(listOf(urgent), settings.getWidgetSelectedLabelIds(id, work).first())
            assertFalse(settings.isWidgetNotesCountEnabled(id).first())
            assertEquals(24, settings.getWidgetRadius(id).first())
            // The filtering mode is read from the folder itself, not from the widget's settings.
            assertEquals(FilteringType.Exclusive, folders.getFolderById(work).first()!!.filterMode)
        }
        // The drawn widget must show the chosen folder's title before its count view is checked.
        val widget = drawnWidget(id, R.id.tv_folder_title, "Work")!!
        assertEquals(View.GONE, widget.findViewById<View>(R.id.tv_notes_count)!!.visibility)
    }

    @Test
    fun folderListWidgetStoresWhatItShowsAndIsDrawn() {
        folder("Home", 0)
        folder("Work", 1)
        val id = bindWidget(12, FolderListWidgetProvider::class.java, R.layout.widget_folder_list)
        val intent = Intent(app, FolderListWidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val activity = Robolectric.buildActivity(FolderListWidgetConfigActivity::class.java, intent).setup().get()
        val preview = activity.findViewById<ViewGroup>(R.id.ll_folders)!!
        // Two folders were seeded, so the preview should hold two rows.
        idleUntil { preview.childCount == 2 }
        assertTrue(preview.withText("Work") != null)

        activity.findViewById<CompoundButton>(R.id.cb_app_icon)!!.isChecked = false
        activity.findViewById<View>(R.id.btn_create)!!.performClick()
        idleUntil { activity.isFinishing }

        runBlocking {
            assertTrue(settings.isWidgetCreated(id).first())
            assertFalse(settings.isWidgetAppIconEnabled(id).first())
        }
        // The count shows "2" for the two seeded folders. Clearing cb_app_icon is expected to hide
        // iv_app_icon.
        val widget = drawnWidget(id, R.id.tv_folders_count, "2")!!
        assertEquals(View.GONE, widget.findViewById<View>(R.id.iv_app_icon)!!.visibility)
    }

    @Test
    fun folderListWidgetIsDrawnAgainWhenAFolderIsAdded() {
        val id = bindWidget(13, FolderListWidgetProvider::class.java, R.layout.widget_folder_list)
        // Marks the widget as created without running its set-up screen.
        runBlocking { settings.updateIsWidgetCreated(id, true) }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // No folders were seeded, so a count of "1" can only come from the folder saved here.
        activity.navController!!.navigate(NavGraphDirections.actionGlobalNewFolderFragment(0L, 0))
        idleUntil { activity.findViewById<View>(R.id.title_edit_text) != null }
        activity.findViewById<EditText>(R.id.title_edit_text)!!.setText("Ideas")
        activity.findViewById<View>(R.id.save_button)!!.performClick()

        assertTrue(drawnWidget(id, R.id.tv_folders_count, "1") != null)
    }

    @Test
    fun noteListWidgetIsDrawnAgainWhenTheNoteScreenSavesANote() {
        val work = folder("Work", 0)
        val id = bindWidget(15, NoteListWidgetProvider::class.java, R.layout.widget_note_list)
        runBlocking {
            settings.updateIsWidgetCreated(id, true)
            settings.updateWidgetFolderId(id, work)
        }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.navController!!.navigate(NavGraphDirections.actionGlobalNoteFragment(work, LongArray(0), 0L))
        idleUntil { activity.findViewById<View>(R.id.et_note_body) != null }
        // No save button is pressed. The count of "1" below expects the note screen to save the
        // typed body by itself.
        activity.findViewById<EditText>(R.id.et_note_body)!!.setText("Milk")

        assertTrue(drawnWidget(id, R.id.tv_notes_count, "1") != null)
    }

    @Test
    fun quickNoteTileOpensANewNoteInTheQuickNoteFolderAndTheNoteWidgetCountsIt() {
        folder("Home", 0)
        val work = folder("Work", 1)
        val id = bindWidget(14, NoteListWidgetProvider::class.java, R.layout.widget_note_list)
        runBlocking {
            // Work is stored through updateLongSetting, and the note the tile creates is expected
            // to land in Work below.
            settings.updateLongSetting(work)
            settings.updateIsWidgetCreated(id, true)
            settings.updateWidgetFolderId(id, work)
        }
        val tile = Robolectric.buildService(QuickNoteTileService::class.java).create().get()
        // The system's tile host, which the tile hands its activity to.
        val host = Class.forName("android.service.quicksettings.IQSService")
        var started: PendingIntent? = null
        // The proxy implements the hidden IQSService interface and returns null for every call. It
        // keeps the PendingIntent passed as the second argument of startActivity.
        val fakeHost = Proxy.newProxyInstance(host.classLoader, arrayOf(host)) { _, method, args ->
            if (method.name == "startActivity") started = args[1] as PendingIntent
            null
        }
        // Sets TileService's private mService field by reflection, so a start-activity request
        // made by onClick reaches the proxy.
        TileService::class.java.getDeclaredField("mService").apply { isAccessible = true }.set(tile, fakeHost)
        tile.onClick()

        // The intent saved inside the captured PendingIntent is replayed to build
        // TransparentActivity.
        val intent = shadowOf(started).savedIntent
        assertEquals(TransparentActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(TransparentActivity::class.java, intent).setup().get()
        var sheet: View? = null
        // The title field belongs to a dialog shown over TransparentActivity, so it is looked up
        // through the latest dialog rather than the activity's window.
        idleUntil {
            sheet = ShadowDialog.getLatestDialog()?.findViewById(R.id.et_title)
            sheet != null
        }
        (sheet as EditText).setText("Milk")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_save)!!.performClick()
        idleUntil { activity.isFinishing }

        // Exactly one note titled Milk is expected in Work, and the widget bound to Work must
        // count it.
        val notes = runBlocking { GlobalContext.get().get<NoteRepository>().getNotesByFolderId(work).first() }
        assertEquals(listOf("Milk"), notes.map { it.title })
        assertTrue(drawnWidget(id, R.id.tv_notes_count, "1") != null)
    }
}
