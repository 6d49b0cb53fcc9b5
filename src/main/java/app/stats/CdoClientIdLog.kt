/*
 * Builds, only when logged, the message for a received CDO client id.
 */
package app.stats

class CdoClientIdLog(private val clientId: String) : () -> String {
    override fun invoke(): String = "storeCdoClientId: CDO client id received: $clientId"
}
