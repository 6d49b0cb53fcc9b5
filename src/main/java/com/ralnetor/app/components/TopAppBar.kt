package com.ralnetor.app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import note.colornote.notepad.reminder.app.R
import unnamed.TopAppBarComposable

/** The screens' top bar: a back button, the title over an optional subtitle, and actions. */
@OptIn(ExperimentalMaterial3Api::class)
@NonRestartableComposable
@Composable
fun TopAppBar(
    title: String,
    onBackClick: () -> Unit,
    showBack: Boolean,
    modifier: Modifier,
    subtitle: String?,
    onActionClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    val composer = currentComposer.startRestartGroup(0x5e7770)
    CenterAlignedTopAppBar(
        modifier = modifier,
        title = {
            Column(
                modifier = Modifier.clickable(onClick = onActionClick),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = title, style = MaterialTheme.typography.titleLarge)
                if (!subtitle.isNullOrBlank()) {
                    Text(
                        text = subtitle,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        },
        navigationIcon = {
            if (showBack) {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = stringResource(R.string.settings_back))
                }
            }
        },
        actions = actions,
    )
    composer.endRestartGroup()?.updateScope(
        TopAppBarComposable(title, onBackClick, showBack, modifier, subtitle, onActionClick, actions.asComposableLambda(), 0).asRestart()
    )
}
