/*
 * Lazy log message that puts the given referrer after a fixed prefix.
 */
package referrer

internal class ReferrerSetupMessage(
    private val referrer: String
) : () -> String {
    override fun invoke() = "onInstallReferrerSetupFinished: $referrer"
}
