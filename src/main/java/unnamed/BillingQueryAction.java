/*
 * Function0 that chains two product queries on a BillingService. Type 0 queries the in-app product
 * list under "inapp" and gives a new type-1 instance as the follow-up. Any other type queries the
 * subscription list under "subs" and gives a BillingSetupLauncher as its follow-up, so the in-app
 * step leads to the subscription step, which leads to the launcher.
 */
package unnamed;

import com.ralnetor.app.billing.BillingService;
import com.ralnetor.app.billing.BillingSetupLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BillingQueryAction implements Function0 {

    public final int type;
    public final BillingService service;

    public BillingQueryAction(BillingService billingService, int i) {
        this.type = i;
        this.service = billingService;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                BillingService billingService = this.service;
                BillingService.queryProducts(billingService, billingService.inAppProducts, "inapp", new BillingQueryAction(billingService, 1));
                // Both branches return Unit; the work is in the query call, not in the returned
                // value.
                return Unit.INSTANCE;
            default:
                BillingService billingService2 = this.service;
                BillingService.queryProducts(billingService2, billingService2.subscriptionProducts, "subs", new BillingSetupLauncher(billingService2));
                return Unit.INSTANCE;
        }
    }
}
