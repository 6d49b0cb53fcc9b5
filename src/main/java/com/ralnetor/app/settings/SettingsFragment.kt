/*
 * Shows the top settings screen as Compose inside a fragment. onCreateView draws three titled
 * groups of rows under the current theme, and onViewCreated hooks up the back button and a
 * passcode result. Each row's tap is a prebuilt action object wrapped by asUnit, so the rows hold
 * no logic of their own. The three group functions open and close a restart group by hand. The
 * view model is scoped to this fragment, so it is a different instance from the activity-scoped
 * one that the choice sheets use.
 */
package com.ralnetor.app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.ralnetor.app.components.BottomSheetDialogItem
import com.ralnetor.app.components.Group
import com.ralnetor.app.components.Screen
import com.ralnetor.app.components.asRestart
import com.ralnetor.app.theme.LocalDimensions
import com.ralnetor.app.theme.NotoTheme
import com.ralnetor.app.util.findNavControllerOrNull
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchFunction1
import unnamed.MultiCaseAction
import unnamed.MultiCaseCallback
import unnamed.SettingsClickHandler
import unnamed.SettingsComposeUpdater

/** The settings screen: the groups of settings, each row opening its screen or dialog. */
class SettingsFragment : Fragment() {

    /**
     * Public and a JVM field so that code outside this class can reach the same lazy instance;
     * viewModel below delegates to it, so both resolve to one object.
     */
    @JvmField
    val viewModelLazy: Lazy<SettingsViewModel> = viewModel()

    private val viewModel by viewModelLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed, for example when another screen replaces it, and is rebuilt with
            // the next view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collected during composition, so a theme change recomposes the whole screen
                // under the new NotoTheme.
                val theme by viewModel.theme.collectAsState()
                NotoTheme(theme) {
                    Screen(
                        fragment = this@SettingsFragment,
                        title = stringResource(R.string.settings),
                        modifier = Modifier,
                        subtitle = null,
                        onClick = {},
                        actions = {},
                        bottomBar = {},
                        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.medium),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The groups appear top to bottom in this order, and each draws its own
                        // GroupTitle above its Group.
                        AppSettingsGroup(Modifier)
                        DataGroup(Modifier)
                        AboutGroup(Modifier)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the nav lookup below so that back handling is in place even when that
        // lookup ends the method early; tying it to viewLifecycleOwner removes it when the view is
        // destroyed.
        val back = DispatchFunction1(this, 27)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { back(this) }
        // A passcode set or entered from here answers under "IsPasscodeValid": the vault settings open.
        val isPasscodeValid = findNavControllerOrNull()?.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean?>("IsPasscodeValid") ?: return
        // LiveData hands an observer its latest value when the observer becomes active, so a
        // stored result is delivered again each time the view is recreated; the value is a
        // nullable Boolean.
        val onPasscodeValid = MultiCaseCallback(16, this, isPasscodeValid)
        isPasscodeValid.observe(viewLifecycleOwner) { onPasscodeValid(it) }
    }

    /** The app's own settings: general, reading mode and the vault. */
    @JvmName("m")
    @NonRestartableComposable
    @Composable
    fun AppSettingsGroup(modifier: Modifier) {
        // Each group opens its restart group with its own key, distinct from the keys of the other
        // two.
        val composer = currentComposer.startRestartGroup(0x5e77a0)
        GroupTitle(stringResource(R.string.settings_app))
        Group(modifier) {
            // Each row builds its action from the fragment and its own number; asUnit only turns
            // that Function0 into the click callback.
            BottomSheetDialogItem(
                title = stringResource(R.string.settings_general),
                onClick = SettingsClickHandler(this@SettingsFragment, 1).asUnit(),
                icon = painterResource(R.drawable.ic_settings_general),
                subtitle = stringResource(R.string.settings_general_description),
            )
            BottomSheetDialogItem(
                title = stringResource(R.string.settings_reading_mode),
                onClick = SettingsClickHandler(this@SettingsFragment, 2).asUnit(),
                icon = painterResource(R.drawable.ic_settings_reading_mode),
                subtitle = stringResource(R.string.settings_reading_mode_description),
            )
            BottomSheetDialogItem(
                title = stringResource(R.string.settings_vault),
                onClick = SettingsClickHandler(this@SettingsFragment, 3).asUnit(),
                icon = painterResource(R.drawable.ic_settings_vault),
                subtitle = stringResource(R.string.settings_vault_description),
            )
        }
        // endRestartGroup returns null when nothing in the group needs to be recomposed on its
        // own; otherwise the scope gets an updater built from this fragment and the same modifier.
        composer.endRestartGroup()?.updateScope(SettingsComposeUpdater(this, modifier, 0, 0).asRestart())
    }

    /** The notes' data: export and import. */
    @JvmName("n")
    @NonRestartableComposable
    @Composable
    fun DataGroup(modifier: Modifier) {
        val composer = currentComposer.startRestartGroup(0x5e77a1)
        GroupTitle(stringResource(R.string.settings_data))
        Group(modifier) {
            BottomSheetDialogItem(
                title = stringResource(R.string.settings_export_import),
                onClick = SettingsClickHandler(this@SettingsFragment, 0).asUnit(),
                icon = painterResource(R.drawable.ic_settings_import_export),
                subtitle = stringResource(R.string.settings_export_import_description),
            )
        }
        composer.endRestartGroup()?.updateScope(SettingsComposeUpdater(this, modifier, 0, 1).asRestart())
    }

    /** About the app: share it, the privacy policy and the caller-ID settings. */
    @JvmName("o")
    @NonRestartableComposable
    @Composable
    fun AboutGroup(modifier: Modifier) {
        val composer = currentComposer.startRestartGroup(0x5e77a2)
        GroupTitle(stringResource(R.string.settings_about))
        // Resolved here because stringResource only works during composition, while the share
        // action runs later on a click and needs the plain strings.
        val shareTitle = stringResource(R.string.settings_share_app)
        val shareText = stringResource(R.string.settings_share_app_text)
        Group(modifier) {
            // The share title serves both as the row's title and as an input to its action.
            BottomSheetDialogItem(
                title = shareTitle,
                onClick = MultiCaseAction(shareTitle, this@SettingsFragment, shareText).asUnit(),
                icon = painterResource(R.drawable.ic_settings_share),
                subtitle = null,
            )
            BottomSheetDialogItem(
                title = stringResource(R.string.settings_privacy_policy),
                onClick = SettingsClickHandler(this@SettingsFragment, 4).asUnit(),
                icon = painterResource(R.drawable.ic_settings_policy),
                subtitle = null,
            )
            BottomSheetDialogItem(
                title = stringResource(R.string.settings_call_settings),
                onClick = SettingsClickHandler(this@SettingsFragment, 5).asUnit(),
                icon = painterResource(R.drawable.ic_settings_call),
                subtitle = null,
            )
        }
        composer.endRestartGroup()?.updateScope(SettingsComposeUpdater(this, modifier, 0, 2).asRestart())
    }
}
