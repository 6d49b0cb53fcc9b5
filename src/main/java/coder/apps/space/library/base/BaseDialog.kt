/*
 * Base dialog fragment that uses a full-screen dialog style, runs a subclass hook at creation and
 * styles the dialog window when it starts. Because onDismiss forwards to the host activity, the
 * activity learns of the dismissal without extra wiring. On start the system bar appearance, the
 * cutout mode, the animations and the bar background drawing are applied to the dialog's window.
 */
package coder.apps.space.library.base

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import note.colornote.notepad.reminder.app.R

import unnamed.UiHelpers

abstract class BaseDialog<B : ViewBinding> : DialogFragment() {

    abstract fun initView()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the full-screen theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.Theme_Space_FullScreenDialogStyle)
        // initView runs before any view exists, so subclasses can only prepare non-view state
        // here.
        initView()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val layoutInflater: LayoutInflater = layoutInflater
        // There is no binding to inflate, so creating the view always fails
        throw NullPointerException()
    }


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The host activity is told of the dismissal only if it implements OnDismissListener;
     * requireActivity throws if the fragment is detached.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (requireActivity() as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    /**
     * The dialog window exists by onStart, so it is styled here and not in onCreate.
     */
    final override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowInsetsController = WindowInsetsControllerCompat(it, it.decorView)
                windowInsetsController.setAppearanceLightStatusBars(resources.getBoolean(R.bool.isStatusBarLight))
                windowInsetsController.setAppearanceLightNavigationBars(false)
            } else {
                // Below R, both light-bar flags are added on top of the existing visibility bits.
                it.decorView.systemUiVisibility = it.decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }

        dialog?.window?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                it.attributes?.let { attr -> UiHelpers.useShortEdgesCutout(attr) }
            }
            it.setWindowAnimations(R.style.DialogAnimation)
            // This lets the dialog window draw its own system bar backgrounds.
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
    }
}
