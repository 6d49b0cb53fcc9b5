/*
 * Fixed lazy message text for the FEATURE_NOT_SUPPORTED referrer setup outcome.
 */
package referrer

internal object FeatureNotSupportedMessage : () -> String {
    override fun invoke() = "onInstallReferrerSetupFinished: FEATURE_NOT_SUPPORTED"
}
