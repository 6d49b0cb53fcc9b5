package com.ralnetor.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import note.colornote.notepad.reminder.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bindings the first commit's callers use, inflated and read the way those callers read them. */
@RunWith(RobolectricTestRunner::class)
class CallerBindingsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Space)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun eachBindingInflatesWithTheViewsItsCallersUse() {
        val filtered = FragmentFilteredBinding.inflate(inflater)
        val filteredRoot: CoordinatorLayout = filtered.root
        assertSame(filteredRoot, filtered.getRoot())
        assertSame(filtered.recyclerView, filteredRoot.findViewById(R.id.recycler_view))
        val archiveRoot: CoordinatorLayout = FragmentFolderArchiveBinding.inflate(inflater).root

        val folder = FragmentFolderBinding.inflate(inflater)
        folder.searchButton.isSelected = true
        assertEquals("Search", folder.searchButton.text.toString())

        val pager = FragmentNotePagerBinding.inflate(inflater)
        pager.viewPager.adapter = null
        pager.appBar.setExpanded(true, false)

        val reading = FragmentNoteReadingModeBinding.inflate(inflater)
        assertSame(reading.titleView.parent, reading.bodyView.parent)
        assertSame(reading.contentView, reading.titleView.parent.parent)

        val premium = ActivityPremiumBinding.inflate(inflater)
        premium.continueButton.isEnabled = false
        premium.secondPlanView.isSelected = true

        val passcode = LayoutDialogVaultPasscodeBinding.inflate(inflater)
        passcode.passcodeInputLayout.error = "error"
        assertSame(passcode.currentPasscodeInputLayout.editText, passcode.currentPasscodeEditText)

        val parent = FrameLayout(context)
        val validate = LayoutDialogValidateVaultPasscodeBinding.inflate(inflater, parent, true)
        assertSame(parent, validate.getRoot().parent)

        listOf(
            FragmentNewFolderBinding.inflate(inflater).scrollView,
            ActivityFolderListWidgetConfigBinding.inflate(inflater).scrollView,
            ActivityNoteListWidgetConfigBinding.inflate(inflater).scrollView,
        ).forEach { assertEquals(View.VISIBLE, it.visibility) }
        assertTrue(archiveRoot.childCount == 1)
    }

    @Test
    fun aMissingViewIsNamedInTheError() {
        val error = runCatching { FragmentFolderBinding.bind(FrameLayout(context)) }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        assertTrue(error!!.message!!.startsWith("Missing required view with ID: "))
    }
}
