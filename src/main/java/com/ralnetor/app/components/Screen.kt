package com.ralnetor.app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralnetor.app.theme.LocalDimensions
import com.ralnetor.app.util.findNavControllerOrNull
import unnamed.ScreenComposable

/**
 * A full screen of a fragment: the top bar (back pops the fragment's destination; a tap on the
 * title runs [onClick] and scrolls back to the top), a bottom bar and the scrolling [content].
 */
@JvmName("a")
@NonRestartableComposable
@Composable
fun Screen(
    fragment: Fragment,
    title: String,
    modifier: Modifier,
    subtitle: String?,
    onClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    bottomBar: @Composable () -> Unit,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    content: @Composable ColumnScope.() -> Unit,
) {
    val composer = currentComposer.startRestartGroup(0x5e7780)
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val dimensions = LocalDimensions.current
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = title,
                onBackClick = { fragment.findNavControllerOrNull()?.popBackStack() },
                showBack = true,
                modifier = Modifier,
                subtitle = subtitle,
                onActionClick = {
                    onClick()
                    ScrollResetAction(scrollState, scope).invoke()
                },
                actions = actions,
            )
        },
        bottomBar = bottomBar,
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(scrollState)
                .padding(dimensions.medium),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content,
        )
    }
    composer.endRestartGroup()?.updateScope(
        ScreenComposable(
            fragment, title, modifier, subtitle, onClick, actions.asComposableLambda(), bottomBar.asComposableLambda(), verticalArrangement,
            horizontalAlignment, content.asComposableLambda(), 0,
        ).asRestart()
    )
}
