/*
 * Tests the premium screen and the rate-us dialog under Robolectric, where billing has no store to
 * reach. Each test opens PremiumActivity and idles the main looper so that posted work runs. It
 * then feeds billing answers straight into the app's own listeners: CallbackRouter for product
 * details, BillingService.onPurchasesUpdated for purchases, and DeferredCallback for the service's
 * purchase report. The assertions read the views, the shadow application's queue of started
 * activities, toasts and isPremium. Koin is stopped after each test, so no container is left over
 * for the next test's application.
 */
package com.ralnetor.app.premium

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.ralnetor.app.AppActivity
import com.ralnetor.app.PremiumActivity
import com.ralnetor.app.TestApp
import com.ralnetor.app.admodule.isPremium
import com.ralnetor.app.billing.BillingService
import com.ralnetor.app.showRateUsDialog
import coder.apps.space.library.helper.TinyDB
import java.time.Duration
import note.colornote.notepad.reminder.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.CallbackRouter
import unnamed.DeferredCallback

/**
 * The premium screen and its billing, as the app runs them here: Play Billing has no Play Store
 * under Robolectric, so it answers billing unavailable and the app stays unpaid. Where Play would
 * answer, the test hands its answer to the app's own listener classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PremiumScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Runs the main-looper tasks that fall due within the next 500 ms of fake time, so posted UI
     * updates land before the asserts read the views.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * setup() takes the activity through create, start and resume, and the idle afterwards lets
     * the work those steps posted run.
     */
    private fun openPremium(): PremiumActivity =
        Robolectric.buildActivity(PremiumActivity::class.java).setup().get().also { idle() }

    /**
     * The !! and the cast fail the test at once if the connector is not built yet or holds another
     * kind of service.
     */
    private fun BillingService(activity: PremiumActivity) = activity.iapConnector!!.service as BillingService

    /** A Play subscription's details, as Play's JSON has them (the class only reads JSON). */
    private fun subscription(sku: String, price: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance(
                """{"productId":"$sku","type":"subs","title":"$sku","name":"$sku","description":"",
                "subscriptionOfferDetails":[{"basePlanId":"base","offerIdToken":"token-$sku","offerTags":[],
                "pricingPhases":[{"priceAmountMicros":990000,"priceCurrencyCode":"EUR","formattedPrice":"$price",
                "billingPeriod":"P1W","recurrenceMode":1,"billingCycleCount":0}]}]}"""
            )

    /**
     * Builds a Purchase from Play-shaped JSON with purchaseState 0 and acknowledged false, with
     * the second argument as its signature. The second test expects the service not to grant
     * premium for this purchase when it arrives through onPurchasesUpdated.
     */
    private fun purchase(sku: String, autoRenewing: Boolean) = Purchase(
        """{"orderId":"GPA.1","packageName":"${app.packageName}","productId":"$sku","purchaseTime":1,
        "purchaseState":0,"purchaseToken":"token","autoRenewing":$autoRenewing,"acknowledged":false}""",
        "c2lnbmVkIGJ5IG5vYm9keQ=="
    )

    @Test
    fun plansShowPlayPricesAndBuyingWithoutAPlayStoreLeavesTheUserUnpaid() {
        val activity = openPremium()
        val continueButton = activity.findViewById<TextView>(R.id.continue_button)!!
        // No Play Store: the connection fails and continue stays off.
        assertFalse(continueButton.isEnabled)

        // Hands the service a product-details answer in Play's place: an OK result with weekly at
        // €0.99 and monthly at €2.99. The call passes 2 and an empty lambda as the router's other
        // arguments.
        CallbackRouter(2, BillingService(activity), {}).onProductDetailsResponse(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
            listOf(subscription("subscription_weekly", "€0.99"), subscription("subscription_monthly", "€2.99"))
        )
        idle()
        assertTrue(continueButton.isEnabled)
        // Each plan row joins a period label with Play's formatted price; yearly received no
        // details, so its row shows the label alone.
        assertEquals("Weekly · €0.99", activity.findViewById<TextView>(R.id.first_plan_view)!!.text.toString())
        assertEquals("Monthly · €2.99", activity.findViewById<TextView>(R.id.second_plan_view)!!.text.toString())
        assertEquals("Yearly", activity.findViewById<TextView>(R.id.third_plan_view)!!.text.toString())

        activity.findViewById<TextView>(R.id.second_plan_view)!!.performClick()
        // The second row gives plan 2, and selecting it clears the first row's selected state.
        assertEquals(2, activity.selectedPlan)
        assertTrue(activity.findViewById<TextView>(R.id.second_plan_view)!!.isSelected)
        assertFalse(activity.findViewById<TextView>(R.id.first_plan_view)!!.isSelected)
        continueButton.performClick()
        idle()
        // The client is not connected, so no billing flow starts and nothing is paid.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(app.isPremium())
    }

    @Test
    fun aPurchasePlayDidNotSignStaysUnpaidAndAReportedPurchaseOpensTheApp() {
        val activity = openPremium()
        val service = BillingService(activity)
        // The Play listener gets OK and one auto-renewing weekly purchase, as it would after a
        // completed buy.
        service.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
            mutableListOf(purchase("subscription_weekly", true))
        )
        idle()
        // After idling, the user is still unpaid and no screen was started.
        assertFalse(app.isPremium())
        assertNull(shadowOf(app).nextStartedActivity)

        // The service's report of a bought subscription, as it posts it after Play's answer.
        DeferredCallback(service, BillingService.getPurchaseInfo(purchase("subscription_weekly", true)), true).run()
        // With the flag true, running the report makes the user premium, starts AppActivity and
        // finishes this screen.
        assertTrue(app.isPremium())
        assertEquals(AppActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun restoreFindsNoSubscriptionWithoutPlayAndARestoredOneUnlocksTheApp() {
        val activity = openPremium()
        // With no purchase known, restore only shows the no-subscription toast.
        activity.findViewById<TextView>(R.id.restore_button)!!.performClick()
        assertEquals("You don't have any Subscription", ShadowToast.getTextOfLatestToast())
        assertFalse(app.isPremium())

        // Not now: no interstitial is loaded yet, so the main screen opens at once.
        activity.findViewById<TextView>(R.id.close_button)!!.performClick()
        assertEquals(AppActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // The same report for a yearly purchase, this time with the flag false. The restore click
        // that follows finds a subscription, shows the success toast and unlocks the app.
        DeferredCallback(BillingService(activity), BillingService.getPurchaseInfo(purchase("subscription_yearly", true)), false).run()
        activity.findViewById<TextView>(R.id.restore_button)!!.performClick()
        assertEquals("You are successfully Subscribed", ShadowToast.getTextOfLatestToast())
        assertTrue(app.isPremium())
        assertEquals(AppActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun rateUsOpensTheStorePageForAHighRatingAndTheFeedbackMailForALowOne() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // The dialog that showRateUsDialog shows is read back through
        // ShadowDialog.getLatestDialog.
        activity.showRateUsDialog()
        var dialog = ShadowDialog.getLatestDialog()
        // Submitting before any star is chosen only asks for a rating, and the dialog stays open.
        dialog.findViewById<TextView>(R.id.positive_button)!!.performClick()
        assertEquals("Please rate us", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        // The rating bar's fifth child is taken as the high rating. Submitting it closes the
        // dialog, opens the app's store page and stores isRated as true in TinyDB.
        dialog.findViewById<ViewGroup>(R.id.rating_bar)!!.getChildAt(4).performClick()
        dialog.findViewById<TextView>(R.id.positive_button)!!.performClick()
        assertFalse(dialog.isShowing)
        val store = shadowOf(app).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)
        assertTrue(TinyDB(app).preferences.getBoolean("isRated", false))

        activity.showRateUsDialog()
        dialog = ShadowDialog.getLatestDialog()
        // The second child is a low rating: submitting it starts an ACTION_SEND mail of type
        // message/rfc822 with a single recipient.
        dialog.findViewById<ViewGroup>(R.id.rating_bar)!!.getChildAt(1).performClick()
        dialog.findViewById<TextView>(R.id.positive_button)!!.performClick()
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("message/rfc822", mail.type)
        assertEquals("feedback@notes.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }
}
