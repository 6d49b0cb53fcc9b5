package com.ralnetor.app

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import coder.apps.space.library.extension.hasAllPermissions
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.databinding.ActivityAppBinding
import com.ralnetor.app.filtered.FilteredItemModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import note.colornote.notepad.reminder.app.R
import org.koin.android.ext.android.get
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

/** The main host: shows the navigation graph's screens, starting with the folder list. */
class AppActivity : AppCompatActivity() {

    private val viewModel: AppViewModel by viewModels()

    val navController: NavController?
        get() = (supportFragmentManager.findFragmentById(R.id.fragment_container_view) as? NavHostFragment)
            ?.navController

    @Suppress("UNCHECKED_CAST")
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ForwardingListener(this, 6) as ActivityResultCallback<Boolean>
    )

    fun viewModel(): AppViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityAppBinding.inflate(layoutInflater).root)
        // Started from the after-call screen: the notes list its button named (SplashActivity
        // hands the position on).
        if (savedInstanceState == null) {
            FilteredItemModel.entries.getOrNull(intent.getIntExtra("position", -1))?.let {
                navController?.navigate(R.id.filteredFragment, bundleOf("model" to it))
            }
        }
        // Reminders are shown as notifications, which need the runtime grant from Android 13 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (hasAllPermissions(Manifest.permission.POST_NOTIFICATIONS)) {
                viewModel.permissionGranted.value = true
            } else {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        if (savedInstanceState == null) openNote(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openNote(intent)
    }

    /** A reminder's or quick note's notification opens its note (OPEN_NOTE with "note_id"). */
    private fun openNote(intent: Intent) {
        if (intent.action != intentActions[4]) return
        val noteId = intent.getLongExtra("note_id", 0L)
        lifecycleScope.launch {
            val note = get<NoteRepository>().getNoteById(noteId).first() ?: return@launch
            navController?.navigate(NavGraphDirections.actionGlobalNoteFragment(note.folderId, LongArray(0), note.id))
        }
    }
}

class AppViewModel : ViewModel() {
    val permissionGranted = MutableStateFlow(false)
}
