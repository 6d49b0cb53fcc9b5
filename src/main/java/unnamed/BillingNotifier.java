/*
 * Runnable that tells the billing service's listeners about a change. The constructor overload
 * fixes kind: the boolean-and-int overload selects the connection listeners, and the purchase
 * overload selects the purchase listeners. When run, it walks the chosen list on the service and
 * passes each listener the stored flag or a call chosen by it.
 */
package unnamed;

import com.ralnetor.app.billing.BillingClientConnectionListener;
import com.ralnetor.app.billing.DataWrappers;
import com.ralnetor.app.billing.IBillingService;
import com.ralnetor.app.billing.PurchaseServiceListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class BillingNotifier implements Runnable
{
    public final IBillingService billing;
    public final int kind;
    public final boolean flag;

    /**
     * This overload always sets kind 1, so run reports flag to every connection listener.
     */
    public BillingNotifier(final IBillingService billingService, final boolean b, final int k) {
        this.kind = 1;
        this.billing = billingService;
        this.flag = b;
    }

    /**
     * This overload always sets kind 0, so run takes the purchase-listener path.
     */
    public BillingNotifier(final IBillingService billingService, final DataWrappers.PurchaseInfo purchaseInfo, final boolean b) {
        this.kind = 0;
        this.billing = billingService;
        this.flag = b;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // Both listener fields are cast to ArrayList, so they must hold ArrayList
                // instances or the cast throws ClassCastException.
                final Iterator iterator2 = ((ArrayList) billing.subscriptionListeners).iterator();
                while (iterator2.hasNext()) {
                    ((BillingClientConnectionListener)iterator2.next()).onConnectionChanged(flag);
                }
                return;
            default:
                final Iterator<PurchaseServiceListener> iterator = ((ArrayList) billing.billingListeners).iterator();
                while (iterator.hasNext()) {
                    final PurchaseServiceListener purchaseServiceListener = iterator.next();
                    // flag true calls onPurchaseStateChanged on each listener, and false calls
                    // onPurchaseFailed.
                    if (flag) {
                        purchaseServiceListener.onPurchaseStateChanged();
                    }
                    else {
                        purchaseServiceListener.onPurchaseFailed();
                    }
                }
        }
    }
}
