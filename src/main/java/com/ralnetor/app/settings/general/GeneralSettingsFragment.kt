/*
 * Shows the general settings as a Compose screen: rows that open the theme and font sheets, rows
 * that open folder pickers for the main interface and the quick-note folder, and switches for the
 * boolean settings. Every row's tap is an action object built with this fragment and wrapped by
 * asUnit, and the values shown come from the view model's flows collected during composition.
 * Folder picker results come back through the nav back-stack entry's saved state and are observed
 * in onViewCreated under two fixed keys.
 */
package com.ralnetor.app.settings.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.ralnetor.app.components.BottomSheetDialogItem
import com.ralnetor.app.components.Group
import com.ralnetor.app.components.Screen
import com.ralnetor.app.settings.SettingsViewModel
import com.ralnetor.app.settings.SwitchItem
import com.ralnetor.app.settings.asUnit
import com.ralnetor.app.settings.displayName
import com.ralnetor.app.theme.LocalDimensions
import com.ralnetor.app.theme.NotoTheme
import com.ralnetor.app.util.findNavControllerOrNull
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import unnamed.GeneralSettingsAction
import unnamed.GeneralSettingsCallback
import unnamed.NavigateToFolderAction

/** The general settings: theme, font, the main interface and quick-note folders, and switches. */
class GeneralSettingsFragment : Fragment() {

    /**
     * Scoped to this fragment, unlike the activity-scoped view model that the choice sheets write
     * through.
     */
    private val viewModelLazy: Lazy<SettingsViewModel> = koinViewModel()

    /**
     * Reading value creates the view model on the first call and returns the same instance
     * afterwards.
     */
    fun viewModel(): SettingsViewModel = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Read once per composition of this block and kept in a local, so the lambdas
                // below all capture one instance.
                val viewModel = viewModel()
                val theme by viewModel.theme.collectAsState()
                val font by viewModel.font.collectAsState()
                val isShowNotesCount by viewModel.isShowNotesCount.collectAsState()
                val isRememberScrollingPosition by viewModel.isRememberScrollingPosition.collectAsState()
                val isCollapseToolbar by viewModel.isCollapseToolbar.collectAsState()
                val isUseExactAlarms by viewModel.isUseExactAlarmForReminders.collectAsState()
                val isAutoBackupEnabled by viewModel.isAutoBackupEnabled.collectAsState()
                val context = LocalContext.current
                // The folders the pickers open on, kept in step with the settings.
                val mainInterfaceId = remember { mutableLongStateOf(viewModel.mainInterfaceId.value) }
                val quickNoteFolderId = remember { mutableLongStateOf(viewModel.quickNoteFolderId.value) }
                // Keyed on the view model, which stays the same, so each effect starts once and
                // collects for as long as the composition lives, writing every new folder id into
                // its holder.
                LaunchedEffect(viewModel) { viewModel.mainInterfaceId.collect { mainInterfaceId.longValue = it } }
                LaunchedEffect(viewModel) { viewModel.quickNoteFolderId.collect { quickNoteFolderId.longValue = it } }
                NotoTheme(theme) {
                    Screen(
                        fragment = this@GeneralSettingsFragment,
                        title = stringResource(R.string.settings_general),
                        modifier = Modifier,
                        subtitle = null,
                        onClick = {},
                        actions = {},
                        bottomBar = {},
                        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.medium),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The screen's three groups, in order: the two choice sheets, the two
                        // folder pickers, then the switches.
                        Group(Modifier) {
                            // The subtitles show the current theme and font names and change when
                            // those flows emit.
                            BottomSheetDialogItem(
                                title = stringResource(R.string.settings_theme),
                                onClick = GeneralSettingsAction(this@GeneralSettingsFragment, 0).asUnit(),
                                icon = painterResource(R.drawable.ic_settings_theme),
                                subtitle = theme.displayName(),
                            )
                            BottomSheetDialogItem(
                                title = stringResource(R.string.settings_font),
                                onClick = GeneralSettingsAction(this@GeneralSettingsFragment, 4).asUnit(),
                                icon = painterResource(R.drawable.ic_settings_font),
                                subtitle = font.displayName(),
                            )
                        }
                        Group(Modifier) {
                            BottomSheetDialogItem(
                                title = stringResource(R.string.main_interface),
                                onClick = NavigateToFolderAction(this@GeneralSettingsFragment, context, mainInterfaceId, 0).asUnit(),
                                icon = painterResource(R.drawable.ic_settings_folder),
                                subtitle = null,
                            )
                            BottomSheetDialogItem(
                                title = stringResource(R.string.quick_note_folder),
                                onClick = NavigateToFolderAction(this@GeneralSettingsFragment, context, quickNoteFolderId, 1).asUnit(),
                                icon = painterResource(R.drawable.ic_settings_folder),
                                subtitle = null,
                            )
                        }
                        Group(Modifier) {
                            // Each switch shows the collected value and flips only after the store
                            // write comes back through the flow; the rows differ in their action
                            // number.
                            SwitchItem(
                                stringResource(R.string.settings_show_notes_count),
                                painterResource(R.drawable.ic_settings_toggle),
                                isShowNotesCount,
                                GeneralSettingsAction(this@GeneralSettingsFragment, 1).asUnit(),
                            )
                            SwitchItem(
                                stringResource(R.string.settings_remember_scrolling_position),
                                painterResource(R.drawable.ic_settings_toggle),
                                isRememberScrollingPosition,
                                GeneralSettingsAction(this@GeneralSettingsFragment, 2).asUnit(),
                            )
                            SwitchItem(
                                stringResource(R.string.settings_collapse_toolbar),
                                painterResource(R.drawable.ic_settings_toggle),
                                isCollapseToolbar,
                                GeneralSettingsAction(this@GeneralSettingsFragment, 3).asUnit(),
                            )
                            SwitchItem(
                                stringResource(R.string.settings_exact_alarms),
                                painterResource(R.drawable.ic_settings_toggle),
                                isUseExactAlarms,
                                GeneralSettingsAction(this@GeneralSettingsFragment, 5).asUnit(),
                            )
                            SwitchItem(
                                stringResource(R.string.settings_auto_backup),
                                painterResource(R.drawable.ic_settings_toggle),
                                isAutoBackupEnabled,
                                GeneralSettingsAction(this@GeneralSettingsFragment, 6).asUnit(),
                            )
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered first so that back handling exists even when the nav lookup below ends the
        // method; it is removed along with the view lifecycle.
        val back = GeneralSettingsCallback(this, 0)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { back(this) }
        // The folder pickers answer through this destination's saved state.
        val savedStateHandle = findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle ?: return
        val onMainInterface = GeneralSettingsCallback(this, 1)
        val onQuickNoteFolder = GeneralSettingsCallback(this, 2)
        // The observers are tied to the view lifecycle and, like any LiveData observer, get the
        // last value stored under their key each time the view comes back, so a picked folder is
        // delivered again after the screen is recreated.
        savedStateHandle.getLiveData<Long>(MAIN_INTERFACE_KEY).observe(viewLifecycleOwner) { onMainInterface(it) }
        savedStateHandle.getLiveData<Long>(QUICK_NOTE_FOLDER_KEY).observe(viewLifecycleOwner) { onQuickNoteFolder(it) }
    }

    /**
     * The keys must equal the ones the pickers write to, since getLiveData only sees values set
     * under the same key.
     */
    private companion object {
        const val MAIN_INTERFACE_KEY = "main_interface_id"
        const val QUICK_NOTE_FOLDER_KEY = "quick_note_interface_id"
    }
}
