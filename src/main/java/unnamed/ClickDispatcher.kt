/*
 * Carries out one of several click actions, picked by an integer type, on a target that is cast to
 * the class that action needs. The actions are: dismissing a dialog or finishing an activity,
 * scrolling a list or scroll view back to the top, popping navigation, pinning a folder shortcut,
 * starting the caller-ID consent flow, or leaving the language screen. Target and type are fixed
 * at construction, so each instance serves one action. A target of the wrong class fails with a
 * ClassCastException only when the click happens.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.content.pm.ShortcutManager
import android.provider.Settings
import android.view.View

import androidx.core.content.pm.ShortcutInfoCompat

import coder.apps.space.library.extension.navigateToAndFinish

import com.calldorado.CalldoradoApplication
import com.calldorado.ui.settings.fragments.QI_
import com.calldorado.util.LegislationUtil
import com.ralnetor.app.AppActivity
import com.ralnetor.app.AppPermissionActivity
import com.ralnetor.app.LegislationResultListener
import com.ralnetor.app.LanguageActivity
import com.ralnetor.app.PremiumActivity
import com.ralnetor.app.PromptActivity
import com.ralnetor.app.admodule.isPremium
import com.ralnetor.app.databinding.ActivityFolderListWidgetConfigBinding
import com.ralnetor.app.databinding.ActivityNoteListWidgetConfigBinding
import com.ralnetor.app.databinding.FragmentFilteredBinding
import com.ralnetor.app.databinding.FragmentFolderArchiveBinding
import com.ralnetor.app.databinding.FragmentFolderBinding
import com.ralnetor.app.databinding.FragmentNewFolderBinding
import com.ralnetor.app.databinding.FragmentNoteBinding
import com.ralnetor.app.domain.model.Folder
import coder.apps.space.library.extension.hasAllPermissions
import com.ralnetor.app.folder.FolderArchiveFragment
import com.ralnetor.app.folder.FolderDialogFragment
import coder.apps.space.library.helper.TinyDB
import com.ralnetor.app.util.createFolderShortcut
import com.ralnetor.app.util.findNavControllerOrNull

import kotlinx.coroutines.flow.asStateFlow

/**
 * Types 2, 3, 4, 12, 13 and 15, and any type above 18, have no branch, so clicks with them do
 * nothing.
 */
class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val target = this.target
        when (this.type) {
            0 -> {
                val alertDialog = target as Dialog
                alertDialog.dismiss()
            }
            1 -> {
                val appPermissionActivity = target as AppPermissionActivity
                val context = appPermissionActivity.applicationContext
                val supportFragmentManager = appPermissionActivity.supportFragmentManager

                val callerIdPermissionListener = LegislationResultListener()
                // Users outside the USA skip the QI_ dialog, and a(true) is called on the new
                // listener at once. Everyone else gets the listener stored in field q first, so it
                // is already in place when the dialog opens.
                if (LegislationUtil.a(context) != LegislationUtil.USALegislationUser.OUTSIDE_USA) {
                    CalldoradoApplication.t(context.applicationContext).q = callerIdPermissionListener
                    QI_(LegislationUtil.a(context))
                        .show(supportFragmentManager, "QI_")
                } else {
                    callerIdPermissionListener.a(true)
                }
            }
            // Types 5, 6 and 9 scroll a RecyclerView back to position 0 with animation, while
            // types 10, 14, 16 and 17 scroll a ScrollView to (0, 0).
            5 -> {
                val binding = target as FragmentFilteredBinding
                binding.recyclerView.smoothScrollToPosition(0)
            }
            6 -> {
                val binding = target as FragmentFolderArchiveBinding
                binding.recyclerView.smoothScrollToPosition(0)
            }
            7 -> {
                val folderArchiveFragment = target as FolderArchiveFragment
                val navController = folderArchiveFragment.findNavControllerOrNull()
                // With no NavController found, the click leaves the fragment in place.
                if (navController != null) {
                    navController.popBackStack()
                }
            }
            8 -> {
                val folderDialogFragment = target as FolderDialogFragment
                val context = folderDialogFragment.context
                // Pinning is tried only when the fragment is attached and the launcher supports
                // pinned shortcuts. The !! throws if the ShortcutManager service is null, and the
                // cast to Folder throws if the view model's folder value is null.
                if (context != null && context.getSystemService(ShortcutManager::class.java)!!.isRequestPinShortcutSupported) {
                    val shortcut: ShortcutInfoCompat = context.createFolderShortcut(
                        folderDialogFragment.viewModel.folder.asStateFlow().value as Folder
                    )
                    context.getSystemService(ShortcutManager::class.java)!!.requestPinShortcut(shortcut.toShortcutInfo(), null)
                }
                // The dialog is dismissed whether or not a shortcut was requested.
                folderDialogFragment.dismiss()
            }
            9 -> {
                val binding = target as FragmentFolderBinding
                binding.recyclerView.smoothScrollToPosition(0)
            }
            10 -> {
                (target as ActivityFolderListWidgetConfigBinding).scrollView.smoothScrollTo(0, 0)
            }
            11 -> {
                val languageActivity = target as LanguageActivity
                // When the launching intent has the "dashboard" extra set to true, AppActivity is
                // started and this screen is finished, and the stored language flag is left
                // unchanged.
                if (languageActivity.intent.getBooleanExtra("dashboard", false)) {
                    languageActivity.startActivity(Intent(languageActivity, AppActivity::class.java))
                    languageActivity.finish()
                } else {
                    val tinyDB = TinyDB(languageActivity)
                    // IS_LANGUAGE_ENABLED is cleared on this path before any navigation, and apply
                    // writes it asynchronously.
                    tinyDB.preferences.edit().putBoolean("IS_LANGUAGE_ENABLED", false).apply()
                    // Overlay permission plus READ_PHONE_STATE goes straight to AppActivity, and
                    // the return skips the premium check. Otherwise premium users reach
                    // AppActivity and the rest reach PremiumActivity, so a non-premium user with
                    // overlay permission but no phone-state permission lands on PremiumActivity.
                    if (Settings.canDrawOverlays(languageActivity) && languageActivity.hasAllPermissions("android.permission.READ_PHONE_STATE")) {
                        languageActivity.navigateToAndFinish(AppActivity::class.java)
                        return
                    }
                    if (languageActivity.isPremium()) {
                        languageActivity.navigateToAndFinish(AppActivity::class.java)
                    } else {
                        languageActivity.navigateToAndFinish(PremiumActivity::class.java)
                    }
                }
            }
            14 -> {
                (target as FragmentNewFolderBinding).scrollView.smoothScrollTo(0, 0)
            }
            16 -> {
                (target as FragmentNoteBinding).scrollView.smoothScrollTo(0, 0)
            }
            17 -> {
                (target as ActivityNoteListWidgetConfigBinding).scrollView.smoothScrollTo(0, 0)
            }
            18 -> {
                val promptActivity = target as PromptActivity
                promptActivity.finish()
            }
        }
    }
}
