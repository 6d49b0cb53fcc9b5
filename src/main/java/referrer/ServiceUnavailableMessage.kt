/*
 * Fixed lazy message text for the SERVICE_UNAVAILABLE referrer setup outcome.
 */
package referrer

internal object ServiceUnavailableMessage : () -> String {
    override fun invoke() = "onInstallReferrerSetupFinished: SERVICE_UNAVAILABLE"
}
