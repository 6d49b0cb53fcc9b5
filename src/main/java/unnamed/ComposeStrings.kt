/*
 * Builds one string by appending suffix to prefix and hands it to the manager's printFormattedLog
 * with the given tag and label.
 */
package unnamed

import com.pelririx.adssdk.ads.manager.AdManager

abstract class ComposeStrings {
    companion object {
        @JvmStatic
        fun logFormatted(prefix: String, suffix: String, manager: AdManager, tag: String, label: String): Unit {
            manager.printFormattedLog(tag, label, StringBuilder(prefix).append(suffix).toString())
        }
    }
}
