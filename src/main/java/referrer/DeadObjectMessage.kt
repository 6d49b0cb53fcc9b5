/*
 * Lazy message built from a DeadObjectException, with fixed text when its message is null.
 */
package referrer

import android.os.DeadObjectException

internal class DeadObjectMessage(
    private val exception: DeadObjectException
) : () -> String {
    override fun invoke() = exception.message ?: "onInstallReferrerSetupFinished: DeadObjectException"
}
