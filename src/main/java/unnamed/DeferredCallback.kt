/*
 * A Runnable whose run does one of two tasks, chosen by kind. Kind 0 scrolls a FolderFragment's
 * layout manager to the Folder payload's saved scroll position, but only when flag is true and the
 * view model is not in selection mode. Kind 1 tells each subscription listener of a BillingService
 * about the PurchaseInfo payload, as a purchase when flag is true and a restore otherwise. Any
 * other kind does nothing.
 */
package unnamed

import com.ralnetor.app.billing.BillingService
import com.ralnetor.app.billing.DataWrappers
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.folder.FolderFragment
import kotlinx.coroutines.flow.asStateFlow

/** Deferred work posted to a handler or executor, selected by [kind]. */
class DeferredCallback : Runnable {
    val kind: Int
    val flag: Boolean
    val target: Any?
    val payload: Any?

    constructor(target: BillingService, payload: DataWrappers.PurchaseInfo, flag: Boolean) {
        // This constructor always selects the subscription-listener branch.
        kind = 1
        this.target = target
        this.payload = payload
        this.flag = flag
    }

    /**
     * Both generic constructors differ only in argument order, and the caller supplies kind.
     */
    constructor(target: Any?, flag: Boolean, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.flag = flag
        this.payload = payload
    }

    constructor(flag: Boolean, target: Any?, payload: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.target = target
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            0 -> {
                (target as FolderFragment).let {
                    // A false flag also leads to no scroll, so kind 0 acts only when flag is true
                    // and no selection is active.
                    if (flag && it.viewModel.isSelection.asStateFlow().value as Boolean) {
                        return@let
                    }
                    if (flag) {
                        it.layoutManager.scrollToPosition((payload as Folder).scrollPosition)
                    }
                }
            }

            1 -> {
                (target as BillingService).subscriptionListeners.forEach {
                    if (flag) {
                        it.onSubscriptionPurchased(payload as DataWrappers.PurchaseInfo)
                    } else {
                        it.onSubscriptionRestored(payload as DataWrappers.PurchaseInfo)
                    }
                }
            }
        }
    }
}
