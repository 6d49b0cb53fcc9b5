@file:JvmName("ScrollResetKt")

package com.ralnetor.app.components

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Scrolls [scrollState] back to the top in [scope]. */
fun launchScrollReset(scope: CoroutineScope, scrollState: ScrollState): Job =
    scope.launch { scrollState.animateScrollTo(0) }
