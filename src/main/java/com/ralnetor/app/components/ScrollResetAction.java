package com.ralnetor.app.components;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke starts a separate coroutine; repeated calls are never merged.
 */
public final class ScrollResetAction implements Function0 {
    public final CoroutineScope scope;
    public final ScrollState scrollState;

    public ScrollResetAction(ScrollState scrollState, CoroutineScope scope) {
        this.scope = scope;
        this.scrollState = scrollState;
    }

    // Launches a coroutine in the screen's scope that works on the scroll state.
    @Override
    public final Object invoke() {
        // Context and start stay at their defaults, and invoke returns without waiting.
        ScrollResetKt.launchScrollReset(scope, scrollState);
        return Unit.INSTANCE;
    }
}
