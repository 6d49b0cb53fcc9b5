package com.ralnetor.app.main

import android.os.Looper
import android.widget.EditText
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnetor.app.AppActivity
import com.ralnetor.app.NavGraphDirections
import com.ralnetor.app.TestApp
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.FolderListSortingType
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen's jobs, reached from the main host as its buttons reach them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MainScreenTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun newFolderIsSavedWithItsTitle() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.navController!!.navigate(NavGraphDirections.actionGlobalNewFolderFragment(0L, 0))
        idleUntil { activity.findViewById<View>(R.id.title_edit_text) != null }
        activity.findViewById<EditText>(R.id.title_edit_text)!!.setText("Ideas")
        activity.findViewById<View>(R.id.save_button)!!.performClick()

        val folders = GlobalContext.get().get<FolderRepository>().getFolders()
        var titles = emptyList<String>()
        idleUntil {
            titles = runBlocking { folders.first() }.map { it.title }
            titles.isNotEmpty()
        }
        assertEquals(listOf("Ideas"), titles)
    }

    @Test
    fun vaultOpensWithItsPasscodeAndRefusesAWrongOne() {
        runBlocking { GlobalContext.get().get<SettingsRepositoryImpl>().updateStringSetting(hash("1234")) }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.navController!!.navigate(R.id.validateVaultPasscodeDialogFragment)
        idleUntil { activity.findViewById<View>(R.id.passcode_edit_text) != null }
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        val dialog = host.childFragmentManager.fragments.filterIsInstance<ValidateVaultPasscodeDialogFragment>().single()
        val input = dialog.requireView().findViewById<EditText>(R.id.passcode_edit_text)!!
        val layout = dialog.requireView().findViewById<TextInputLayout>(R.id.passcode_input_layout)!!
        idleUntil { dialog.viewModel.vaultPasscode.value != null }

        input.setText("9999")
        dialog.requireView().findViewById<View>(R.id.primary_button)!!.performClick()
        assertEquals(activity.getString(R.string.passcode_doesnt_match), layout.error)
        assertFalse(dialog.viewModel.isVaultOpen.value)

        input.setText("1234")
        dialog.requireView().findViewById<View>(R.id.primary_button)!!.performClick()
        assertTrue(dialog.viewModel.isVaultOpen.value)
    }

    @Test
    fun folderListFollowsTheStoredSortingAndOrdering() {
        val koin = GlobalContext.get()
        runBlocking {
            val settings = koin.get<SettingsRepositoryImpl>()
            settings.updateFolderListSortingType(FolderListSortingType.Alphabetical)
            settings.updateFolderListSortingOrder(SortingOrder.Descending)
            val folders = koin.get<FolderRepository>()
            listOf("Beta", "Alpha", "Gamma").forEachIndexed { i, title ->
                folders.createFolder(Folder(title = title, position = i, creationDate = Clock.System.now()))
            }
        }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        var shown = emptyList<String>()
        idleUntil {
            shown = texts(activity.window.decorView).filter { it in setOf("Alpha", "Beta", "Gamma") }
            shown.size == 3
        }
        assertEquals(listOf("Gamma", "Beta", "Alpha"), shown)
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
