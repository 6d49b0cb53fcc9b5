/*
 * Base activity that sets the locale, window flags and system bar appearance before handing an
 * inflated view binding to subclass hooks. The locale is applied in attachBaseContext, from a
 * language code kept in preferences, before the activity has any fields set. onCreate sets window
 * flags first and the light-bar flags after them, then inflates and wires the view.
 * updateSystemBars runs again whenever the window regains focus, so the bar appearance set here
 * wins over changes made while focus was away.
 */
package coder.apps.space.library.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding

import coder.apps.space.library.helper.ContextUtils
import coder.apps.space.library.helper.TinyDB

import java.util.Locale

import note.colornote.notepad.reminder.app.R

import unnamed.InsetsPaddingListener
import unnamed.UiHelpers

/**
 * onCreate inflates the binding once, then hands the same instance to setupViews, initListeners
 * and setupData, in that order.
 */
abstract class BaseActivity<B : ViewBinding>(private val bindingFactory: (LayoutInflater) -> B) :
    AppCompatActivity() {
    /**
     * fullScreen and layoutNoLimits are read once in onCreate, so subclasses must override them
     * rather than change them later.
     */
    open val fullScreen: Boolean = false

    open val layoutNoLimits: Boolean = false

    /**
     * True forces a light status bar, while false on R and later defers to the
     * R.bool.isStatusBarLight resource.
     */
    open val lightStatusBar: Boolean = false

    open val lightNavigationBar: Boolean = false

    open val extendedFlag: Boolean = false

    open val transparentBars: Boolean = false

    /**
     * Null until onCreate inflates it; the subclass hooks receive the non-null instance instead of
     * reading this.
     */
    var binding: B? = null

    /**
     * Assigned in onCreate, so reading it from attachBaseContext or earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tinyDB: TinyDB

    /**
     * Runs before onCreate, so it builds its own TinyDB from newBase instead of using the tinyDB
     * field.
     */
    final override fun attachBaseContext(newBase: Context) {
        val db = TinyDB(newBase)
        // The key under which the language is stored is itself kept in the preferences
        val languageKey =
            TinyDB(newBase).preferences.getString("languagePrefKey", "language") ?: "language"
        // With no stored language, the device default locale's language is used; for example, a
        // stored value of "fr" gives Locale("fr").
        val language = db.preferences.getString(languageKey, null)
            ?: Locale.getDefault().language
            ?: "en"
        val locale = Locale(language)
        val configuration = newBase.resources.configuration
        val localeList = LocaleList(locale)
        // This also changes the process-wide default, so later Locale.getDefault calls return the
        // chosen locale.
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        // Resources resolved through the wrapped configuration context use the chosen locale for
        // the whole activity.
        super.attachBaseContext(
            ContextUtils(newBase.createConfigurationContext(configuration))
        )
    }

    abstract fun setupViews(binding: B)

    abstract fun initListeners(binding: B)

    abstract fun setupData(binding: B)

    fun updateSystemBars() {
        val sdk = Build.VERSION.SDK_INT
        val windowLightStatusBar = lightStatusBar
        val windowLightNavigationBar = lightNavigationBar
        // On R and later the compat insets controller sets the bar appearance, and the older
        // visibility flags below are skipped.
        if (sdk >= Build.VERSION_CODES.R) {
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.setAppearanceLightStatusBars(
                if (windowLightStatusBar) true
                else resources.getBoolean(R.bool.isStatusBarLight)
            )
            windowInsetsController.setAppearanceLightNavigationBars(windowLightNavigationBar)
            return
        }

        // Below R the flags are merged with OR, and with AND against an inverted mask, so that
        // other visibility bits already on the decor view, such as those set in onCreate, are
        // kept.
        if (windowLightStatusBar) {
            if (windowLightNavigationBar) {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) and
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        } else {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) UiHelpers.useShortEdgesCutout(
            window.attributes
        )
        tinyDB = TinyDB(this)
        if (fullScreen) {
            val window: Window? = window
            if (window != null) {
                // With layoutNoLimits the window may extend past the screen decorations, behind
                // the status and navigation bars.
                if (layoutNoLimits) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    )
                } else {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    )
                }
                // This replaces every visibility bit rather than merging, so it has to run before
                // updateSystemBars adds the light flags.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
        updateSystemBars()
        binding = bindingFactory(layoutInflater)

        setContentView(binding?.root)

        // The listener is set on the root, so system window insets are handled there for every
        // subclass layout.
        binding?.root?.setOnApplyWindowInsetsListener(InsetsPaddingListener(this))

        // The hooks share one binding and run in order: views, then listeners, then data.
        binding?.let { setupViews(it) }
        binding?.let { initListeners(it) }
        binding?.let { setupData(it) }
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
    }

    /**
     * Focus returns after dialogs or other windows close, and reapplying here restores the bar
     * appearance.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            updateSystemBars()
        }
    }
}
