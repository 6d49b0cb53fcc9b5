package com.pelririx.android.stats.events

/**
 * Names of the SDK's own Firebase events about its health. EVENT_FIRST_CONFIG_REQUESTED is also
 * the preference key that marks the first config request as sent.
 */
object FirebaseStatBroadcast {
    const val EVENT_DAU_CAUGHT = "stats_dau_caught"
    const val EVENT_FAILED_PARSING = "stats_failed_parsing"
    const val EVENT_FIRST_CONFIG_REQUESTED = "stats_first_config_requested"
    const val EVENT_HTTP_FAILURE = "stats_http_failure"
    const val EVENT_INITIAL_CONFIG_REQUEST_FAILURE = "stats_initial_config_request_failure"
    const val EVENT_REFERRAL_DEAD_OBJECT_CAUGHT = "stats_referral_dead_object_caught"
    const val EVENT_REFERRAL_DISCONNECTED = "stats_referral_disconnected"
    const val EVENT_REFERRAL_FEATURE_NOT_SUPPORTED = "stats_referral_feature_not_supported"
    const val EVENT_REFERRAL_SERVICE_UNAVAILABLE = "stats_referral_service_unavailable"
}
