package com.ralnetor.app.billing

import android.os.Handler
import android.os.Looper

import com.ralnetor.app.billing.DataWrappers.PurchaseInfo

import unnamed.BillingRunnable

abstract class IBillingService {
    @JvmField val billingListeners = ArrayList<BillingServiceListener>()
    @JvmField val subscriptionListeners = ArrayList<SubscriptionServiceListener>()
    @JvmField val purchaseListeners = ArrayList<PurchaseServiceListener>()

    companion object {
        @JvmStatic
        fun postOnMainThread(
            service: BillingService,
            info: PurchaseInfo? = null,
            integer: Int? = null
        ) {
            // Always posts to the main looper, so BillingRunnable runs on the UI thread whatever
            // thread calls this. info and integer default to null.
            Handler(Looper.getMainLooper()).post(BillingRunnable(service, info, integer))
        }
    }
}
