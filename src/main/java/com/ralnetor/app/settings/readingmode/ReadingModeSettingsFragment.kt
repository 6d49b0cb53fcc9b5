package com.ralnetor.app.settings.readingmode

import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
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
import com.ralnetor.app.settings.SettingsViewModel
import com.ralnetor.app.settings.SwitchItem
import com.ralnetor.app.settings.asUnit
import com.ralnetor.app.settings.displayName
import com.ralnetor.app.theme.LocalDimensions
import com.ralnetor.app.theme.NotoTheme
import note.colornote.notepad.reminder.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchFunction1
import unnamed.ForwardingListener
import unnamed.ReadingModeSettingsAction

/** The reading mode's settings: Do Not Disturb, the screen and the brightness. */
class ReadingModeSettingsFragment : Fragment() {

    val viewModel: SettingsViewModel by viewModel()

    /** Do Not Disturb needs the notification policy access, which the platform has from Android 6. */
    @JvmField
    val shouldCheckPolicyAccess: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val notificationManager: Lazy<NotificationManager?> =
        lazy(ReadingModeSettingsAction(this, 0) as () -> NotificationManager?)

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val policyAccessLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ForwardingListener(this, 7) as ActivityResultCallback<ActivityResult>,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val theme by viewModel.theme.collectAsState()
                val doNotDisturbEnabled by viewModel.doNotDisturbEnabled.collectAsState()
                val isKeepScreenOn by viewModel.isKeepScreenOn.collectAsState()
                val isFullScreen by viewModel.isFullScreen.collectAsState()
                val screenBrightnessLevel by viewModel.screenBrightnessLevel.collectAsState()
                NotoTheme(theme) {
                    Screen(
                        fragment = this@ReadingModeSettingsFragment,
                        title = stringResource(R.string.settings_reading_mode),
                        modifier = Modifier,
                        subtitle = null,
                        onClick = {},
                        actions = {},
                        bottomBar = {},
                        verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.medium),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Group(Modifier) {
                            SwitchItem(
                                stringResource(R.string.settings_do_not_disturb),
                                painterResource(R.drawable.ic_settings_do_not_disturb),
                                doNotDisturbEnabled,
                                ReadingModeSettingsAction(this@ReadingModeSettingsFragment, 1).asUnit(),
                                stringResource(R.string.settings_do_not_disturb_description),
                            )
                            SwitchItem(
                                stringResource(R.string.settings_keep_screen_on),
                                painterResource(R.drawable.ic_settings_toggle),
                                isKeepScreenOn,
                                ReadingModeSettingsAction(this@ReadingModeSettingsFragment, 2).asUnit(),
                            )
                            SwitchItem(
                                stringResource(R.string.settings_full_screen),
                                painterResource(R.drawable.ic_settings_toggle),
                                isFullScreen,
                                ReadingModeSettingsAction(this@ReadingModeSettingsFragment, 3).asUnit(),
                            )
                            BottomSheetDialogItem(
                                title = stringResource(R.string.settings_screen_brightness),
                                onClick = ReadingModeSettingsAction(this@ReadingModeSettingsFragment, 4).asUnit(),
                                icon = painterResource(R.drawable.ic_settings_brightness),
                                subtitle = screenBrightnessLevel.displayName(),
                            )
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val back = DispatchFunction1(this, 23)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { back(this) }
    }
}
