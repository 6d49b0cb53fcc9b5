package com.ralnetor.app.components;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Each invoke starts a separate coroutine; repeated calls are never merged.
 */
public final class ScrollResetAction implements Function0 {
    public final ContextScope scope;
    public final ScrollState scrollState;

    public ScrollResetAction(ScrollState scrollState, ContextScope scope) {
        this.scope = scope;
        this.scrollState = scrollState;
    }

    // Launches a coroutine in the screen's scope that works on the scroll state.
    @Override
    public final Object invoke() {
        ScreenKt$Screen$2$1$1$1$1 block = new ScreenKt$Screen$2$1$1$1$1(scrollState, null);
        // Mask 3 leaves context and start at their defaults, and invoke returns without waiting.
        BuildersKt.c(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
