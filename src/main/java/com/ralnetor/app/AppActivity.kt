package com.ralnetor.app

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import coder.apps.space.library.base.BaseActivity
import coder.apps.space.library.extension.hasAllPermissions
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.databinding.ActivityAppBinding
import com.ralnetor.app.filtered.FilteredItemModel
import com.ralnetor.app.main.MainViewModel
import com.ralnetor.app.util.navigateSafely
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import note.colornote.notepad.reminder.app.R
import unnamed.ForwardingListener

/**
 * Only the first entry is a platform action. The rest are plain strings that must match exactly.
 */
val intentActions = listOf(
    Intent.ACTION_SEND,

    "com.ralnetor.intent.action.CREATE_FOLDER",
    "com.ralnetor.intent.action.CREATE_NOTE",
    "com.ralnetor.intent.action.OPEN_FOLDER",
    "com.ralnetor.intent.action.OPEN_NOTE",
    "com.ralnetor.intent.action.OPEN_VAULT",
    "com.ralnetor.intent.action.SETTINGS"
)

/**
 * The main host: shows the navigation graph's screens, starting with the folder list (and on a
 * plain start the main interface), in the stored language (BaseActivity).
 */
class AppActivity : BaseActivity<ActivityAppBinding>(ActivityAppBinding::inflate) {

    private val viewModel: AppViewModel by viewModels()

    private val settingsRepository by inject<SettingsRepositoryImpl>()

    val navController: NavController?
        get() = (supportFragmentManager.findFragmentById(R.id.fragment_container_view) as? NavHostFragment)
            ?.navController

    @Suppress("UNCHECKED_CAST")
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ForwardingListener(this, 6) as ActivityResultCallback<Boolean>
    )

    fun viewModel(): AppViewModel = viewModel

    override fun setupViews(binding: ActivityAppBinding) {
        // Reminders are shown as notifications, which need the runtime grant from Android 13 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (hasAllPermissions(Manifest.permission.POST_NOTIFICATIONS)) {
                viewModel.permissionGranted.value = true
            } else {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Leaving with back from the main screen (nothing under it) shows the rate-us dialog first
     * while no rating was given (isRated, DispatchFunction1 2); the dialog closes the app once
     * answered or put off.
     */
    override fun initListeners(binding: ActivityAppBinding) {
        onBackPressedDispatcher.addCallback(this) {
            val navController = navController
            if (navController?.currentDestination?.id == R.id.mainFragment && navController.previousBackStackEntry == null &&
                !tinyDB.preferences.getBoolean("isRated", false)
            ) {
                showRateUsDialog()
            } else {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun setupData(binding: ActivityAppBinding) {}

    /** BaseActivity's onCreate is final: a first start opens what the intent asks for here. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (savedInstanceState != null) return
        // A plain start, as from the launcher.
        if (intent.action == null && !intent.hasExtra("position")) lifecycleScope.launch { openOnLaunch() }
        // Started from the after-call screen: the notes list its button named (SplashActivity
        // hands the position on).
        FilteredItemModel.entries.getOrNull(intent.getIntExtra("position", -1))?.let {
            navController?.navigate(R.id.filteredFragment, bundleOf("model" to it))
        }
        handleIntentAction(intent)
    }

    /**
     * Opens the folder or list chosen as the main interface (unset, -4: the folder list the host
     * starts on); with "Open the vault on launch" the vault is closed and asks for its passcode.
     */
    private suspend fun openOnLaunch() {
        val navController = navController ?: return
        val mainInterface = settingsRepository.defaultFreezingPeriod.first()
        FilteredItemModel.entries.find { it.id == mainInterface }?.let { navController.navigate(R.id.filteredFragment, bundleOf("model" to it)) }
        if (mainInterface > 0) navController.navigateSafely(NavGraphDirections.actionGlobalFolderFragment(mainInterface), null)
        if (settingsRepository.isAppLockOnLaunch.first()) {
            MainViewModel.closeVault()
            handleIntentAction(Intent("com.ralnetor.intent.action.OPEN_VAULT"))
        }
    }

    /**
     * Opens the screen one of [intentActions] asks for (widgets, shortcuts, sharing). Shared text
     * and a new note without a folder first ask for the folder.
     */
    private fun handleIntentAction(intent: Intent) {
        val action = intent.action?.takeIf { it in intentActions } ?: return
        val navController = navController ?: return
        val folderId = intent.getLongExtra("folder_id", 0L)
        when (action) {
            Intent.ACTION_SEND, "com.ralnetor.intent.action.CREATE_NOTE" -> {
                val onFolderSelected = FolderSelectCallback(this, intent.getStringExtra(Intent.EXTRA_TEXT).orEmpty())
                if (folderId != 0L) return onFolderSelected(folderId)
                navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Long>(FOLDER_KEY)
                    ?.observe(this) { onFolderSelected(it) }
                navController.navigateSafely(
                    NavGraphDirections.actionGlobalSelectFolderDialogFragment(
                        longArrayOf(), getString(R.string.select_folder), true, 0L, false, false, FOLDER_KEY
                    ),
                    null
                )
            }
            "com.ralnetor.intent.action.CREATE_FOLDER" ->
                navController.navigateSafely(NavGraphDirections.actionGlobalNewFolderFragment(0L, 0), null)
            "com.ralnetor.intent.action.OPEN_FOLDER" ->
                navController.navigateSafely(NavGraphDirections.actionGlobalFolderFragment(folderId), null)
            "com.ralnetor.intent.action.OPEN_NOTE" -> {
                navController.navigateSafely(NavGraphDirections.actionGlobalFolderFragment(folderId), null)
                navController.navigateSafely(
                    NavGraphDirections.actionGlobalNoteFragment(folderId, longArrayOf(), intent.getLongExtra("note_id", 0L)),
                    null
                )
            }
            // As the main menu's vault entry: a passcode is set first, then asked for.
            "com.ralnetor.intent.action.OPEN_VAULT" -> lifecycleScope.launch {
                val passcode = settingsRepository.stringSetting.first()
                navController.navigate(R.id.mainDialogFragment)
                navController.navigateSafely(
                    ActionOnlyNavDirections(
                        if (passcode == null) R.id.action_mainDialogFragment_to_vaultPasscodeDialogFragment
                        else R.id.action_mainDialogFragment_to_validateVaultPasscodeDialogFragment
                    ),
                    null
                )
            }
            else -> navController.navigateSafely(ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsFragment), null)
        }
    }

    private companion object {
        const val FOLDER_KEY = "intent_folder_id"
    }
}

class AppViewModel : ViewModel() {
    val permissionGranted = MutableStateFlow(false)
}
