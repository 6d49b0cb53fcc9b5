package com.ralnetor.app

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import coder.apps.space.library.extension.navigateToAndFinish
import com.ralnetor.app.admodule.setPremium
import com.ralnetor.app.billing.DataWrappers.ProductDetails
import com.ralnetor.app.billing.DataWrappers.PurchaseInfo
import com.ralnetor.app.billing.IapConnector
import com.ralnetor.app.billing.SubscriptionServiceListener
import com.ralnetor.app.databinding.ActivityPremiumBinding
import note.colornote.notepad.reminder.app.R
import unnamed.MultiCaseCallback
import unnamed.PremiumClickListener
import unnamed.PremiumPlanClickListener

/**
 * The subscription screen: pick a weekly, monthly or yearly plan and buy it, restore an existing
 * subscription, or go on without one. Continue stays off until billing has the products, whose
 * prices the plans then show.
 */
class PremiumActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPremiumBinding

    /** The product id of the auto-renewing subscription the account already has, once restored. */
    var activeSubscription: String? = null

    /** 1 weekly, 2 monthly, 3 yearly; 0 until a plan is picked (bought as yearly). */
    @JvmField
    var selectedPlan: Int = 0

    var iapConnector: IapConnector? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.firstPlanView.setOnClickListener(PremiumPlanClickListener(this, binding, 0))
        binding.secondPlanView.setOnClickListener(PremiumPlanClickListener(this, binding, 1))
        binding.thirdPlanView.setOnClickListener(PremiumPlanClickListener(this, binding, 2))
        binding.restoreButton.setOnClickListener(PremiumClickListener(this, 0))
        binding.closeButton.setOnClickListener(PremiumClickListener(this, 1))

        // Turns continue on, with the purchase click, once billing is ready; off otherwise.
        val onBillingReady = MultiCaseCallback(14, binding, this)
        onBillingReady(false)

        iapConnector = IapConnector(
            this,
            ArrayList(),
            ArrayList(),
            listOf("subscription_weekly", "subscription_monthly", "subscription_yearly")
        )
        iapConnector?.getBillingService()?.subscriptionListeners?.add(object : SubscriptionServiceListener {
            override fun onConnectionChanged(isReady: Boolean) {
                onBillingReady(isReady)
            }

            override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
                if (purchaseInfo.isAutoRenewing) {
                    activeSubscription = purchaseInfo.sku
                }
            }

            override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
                setPremium(true)
                navigateToAndFinish(AppActivity::class.java)
            }

            override fun onSubscriptionsUpdated(skuDetailsList: Map<String?, ProductDetails?>) {
                // Each plan shows its price (the offer's last, recurring phase) once Play sent it.
                listOf(
                    Triple(binding.firstPlanView, "subscription_weekly", R.string.premium_plan_weekly),
                    Triple(binding.secondPlanView, "subscription_monthly", R.string.premium_plan_monthly),
                    Triple(binding.thirdPlanView, "subscription_yearly", R.string.premium_plan_yearly)
                ).forEach { (planView, sku, name) ->
                    val price = skuDetailsList[sku]?.offers?.firstOrNull()?.pricingPhases?.lastOrNull()?.price
                    if (price != null) {
                        (planView as TextView).text = getString(R.string.premium_plan_price, getString(name), price)
                    }
                }
            }

            override fun onSubscriptionError(responseCode: Int?) {}
        })
    }
}
