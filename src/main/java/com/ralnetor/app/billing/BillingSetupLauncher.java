package com.ralnetor.app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Each invoke starts a separate coroutine; repeated calls are never merged.
 */
public final class BillingSetupLauncher implements Function0 {
    public final BillingService service;

    public BillingSetupLauncher(BillingService billingService) {
        this.service = billingService;
    }

    // Launches the follow-up billing work in a new coroutine scope.
    @Override
    public final Object invoke() {
        // Mask 3 leaves context and start at their defaults, and invoke returns without waiting.
        BuildersKt.c(CoroutineScopeKt.a(Dispatchers.c), null, null,
                new BillingService$init$1$onBillingSetupFinished$1$1$1$1(service, null), 3);
        return Unit.INSTANCE;
    }
}
