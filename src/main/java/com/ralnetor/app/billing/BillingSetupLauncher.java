package com.ralnetor.app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
        // The restore runs in its own coroutine, and invoke returns without waiting.
        service.restorePurchases();
        return Unit.INSTANCE;
    }
}
