/*
 * Lazily supplies the log text used when a stats send is already dispatching.
 */
package app.stats

class SendStatsDispatchingLog : () -> String {
    override fun invoke(): String = "sendStatsRequest: currently dispatching. Wait until next round"
}
