/*
 * Checks under Robolectric that a BaseActivity subclass takes the language stored in TinyDB's
 * preferences, calls its three setup hooks in a fixed order and shows the binding it inflated. The
 * language is written before the activity is built, because the assertion reads the locale the
 * created activity ended up with.
 */
package coder.apps.space.library.base

import android.content.Context
import android.widget.TextView
import androidx.core.content.edit
import coder.apps.space.library.helper.TinyDB
import com.ralnetor.app.databinding.LayoutDialogToolbarBinding
import note.colornote.notepad.reminder.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    /**
     * Each hook records its name, so the test can check that setupViews, initListeners and
     * setupData run once each and in that order.
     */
    class ToolbarActivity : BaseActivity<LayoutDialogToolbarBinding>({ inflater ->
        LayoutDialogToolbarBinding.inflate(inflater)
    }) {
        val calls = mutableListOf<String>()
        override fun setupViews(binding: LayoutDialogToolbarBinding) { calls += "views" }
        override fun initListeners(binding: LayoutDialogToolbarBinding) { calls += "listeners" }
        override fun setupData(binding: LayoutDialogToolbarBinding) { calls += "data" }
    }

    @Test
    fun storedLanguageLocalisesTheActivityAndItsBindingIsShown() {
        val context: Context = RuntimeEnvironment.getApplication()
        TinyDB(context).preferences.edit { putString("language", "fr") }

        val activity = Robolectric.buildActivity(ToolbarActivity::class.java).setup().get()

        assertEquals("fr", activity.resources.configuration.locales[0].language)
        assertEquals(listOf("views", "listeners", "data"), activity.calls)
        // assertSame, not assertEquals: the view found in the window must be the very instance the
        // binding holds, which shows the binding's root is the content on screen.
        assertSame(activity.binding!!.titleText, activity.findViewById<TextView>(R.id.tv_dialog_title))
    }
}
