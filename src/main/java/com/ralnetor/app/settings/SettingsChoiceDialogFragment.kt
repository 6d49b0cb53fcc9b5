/*
 * Gives each single-choice setting one shared bottom sheet. A subclass supplies the title, icon,
 * choices, the flow of the current choice and the write to run, and onCreateView turns them into a
 * Compose sheet. The sheet collects the theme and the current choice from the activity-scoped view
 * model, lists the choices in the order given and marks the one equal to the current value. A tap
 * runs onChoice first and only then dismiss, so the write has started before the sheet goes away.
 */
package com.ralnetor.app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralnetor.app.components.BaseDialogFragment
import com.ralnetor.app.components.BottomSheetDialog
import com.ralnetor.app.components.SelectableDialogItem
import com.ralnetor.app.theme.NotoTheme
import kotlinx.coroutines.flow.StateFlow
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** A settings sheet that picks one of [choices]; a pick is stored and closes the sheet. */
abstract class SettingsChoiceDialogFragment<T> : BaseDialogFragment() {

    // The activity's, so that closing the sheet right after a pick doesn't cancel its write.
    protected val viewModel: SettingsViewModel by activityViewModel()

    @get:StringRes
    protected abstract val title: Int

    @get:DrawableRes
    protected abstract val icon: Int

    protected abstract val choices: List<T>

    /**
     * Collected while the sheet is shown; if its value equals none of the choices, no row is
     * marked.
     */
    protected abstract fun selected(viewModel: SettingsViewModel): StateFlow<T>

    protected abstract fun onChoice(viewModel: SettingsViewModel, choice: T)

    /**
     * Composable so that a label can be read from string resources, as the displayName helpers do.
     */
    @Composable
    protected abstract fun label(choice: T): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // The composition is disposed with the fragment's view lifecycle, not when the view
            // leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val theme by viewModel.theme.collectAsState()
                val selected by selected(viewModel).collectAsState()
                NotoTheme(theme) {
                    BottomSheetDialog(
                        fragment = this@SettingsChoiceDialogFragment,
                        title = stringResource(title),
                        icon = painterResource(icon),
                    ) {
                        // Rows follow the order of choices, and marking uses ==, so only a choice
                        // equal to the collected value shows as selected.
                        choices.forEach { choice ->
                            SelectableDialogItem(
                                selected = choice == selected,
                                onClick = {
                                    onChoice(viewModel, choice)
                                    dismiss()
                                },
                                modifier = Modifier,
                                enabled = true,
                            ) {
                                Text(text = label(choice), style = MaterialTheme.typography.bodyLarge)
                            }
                        }
                    }
                }
            }
        }
}
