/*
 * Names the Firebase events the SDK hands to the app as a sealed hierarchy. Fixed names are
 * singleton objects, while retention events are built per day, with the day count in their name.
 */
package com.pelririx.android.stats.firebase

/**
 * Names of the Firebase events the SDK passes to the app's callback.
 */
sealed class FirebaseKey(val key: String) {
    /**
     * Being objects, these compare by identity and can be matched exhaustively with when,
     * alongside an is-check for AvStatsRetention.
     */
    object AdClicked : FirebaseKey("av_ad_clicked")
    object AdClicked5 : FirebaseKey("av_ad_clicked_5")
    object AdClicked10 : FirebaseKey("av_ad_clicked_10")
    object AdClicked25 : FirebaseKey("av_ad_clicked_25")
    object AdClicked50 : FirebaseKey("av_ad_clicked_50")
    object AdViewed : FirebaseKey("av_ad_viewed")
    object AdViewed21 : FirebaseKey("av_ad_viewed_21")
    object AdViewed50 : FirebaseKey("av_ad_viewed_50")
    object AdViewed200 : FirebaseKey("av_ad_viewed_200")
    object AdImpression : FirebaseKey("av_ad_impression")
    object AdImpression2 : FirebaseKey("av_ad_impression_2")
    object AdImpression3 : FirebaseKey("av_ad_impression_3")
    object AdImpression4 : FirebaseKey("av_ad_impression_4")
    object AdImpression5 : FirebaseKey("av_ad_impression_5")
    object CustomRevenueOccurred : FirebaseKey("av_custom_revenue")
    object CustomRevenueOccurred5 : FirebaseKey("av_custom_revenue_5")
    object CustomRevenueOccurred10 : FirebaseKey("av_custom_revenue_10")
    object CustomRevenueOccurred20 : FirebaseKey("av_custom_revenue_20")
    object CustomRevenueOccurred50 : FirebaseKey("av_custom_revenue_50")
    object InAppPurchase : FirebaseKey("av_in_app_purchase")
    object InAppSubscription : FirebaseKey("av_in_app_subscription")
    object SubRenewed : FirebaseKey("av_sub_renewed")
    object SubRenewed5 : FirebaseKey("av_sub_renewed_5")
    object SubRenewed10 : FirebaseKey("av_sub_renewed_10")
    object SubRenewed20 : FirebaseKey("av_sub_renewed_20")

    /**
     * Sent once, when this many whole days have passed since the install.
     */
    class AvStatsRetention(val triggeredOnDay: Long) : FirebaseKey("av_retention_day_$triggeredOnDay")

    /**
     * Builds fresh AvStatsRetention instances for days 1, 3, 7 and 14, named av_retention_day_1
     * through av_retention_day_14. The class is not a data class, so compare them by key or
     * triggeredOnDay rather than ==. Being a member, it must be called on some FirebaseKey.
     */
    fun getAllAvStatsRetentionEvents(): List<AvStatsRetention> =
        listOf(1L, 3L, 7L, 14L).map { AvStatsRetention(it) }
}
