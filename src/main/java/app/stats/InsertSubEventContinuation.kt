/*
 * Holds resume state for a suspended StatsUtils.insertSubEvent call; invokeSuspend saves the value
 * it is resumed with, sets the sign bit of label and calls insertSubEvent again with this object.
 */
package app.stats

import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.SubEvent
import app.identity.IdentityHandle
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class InsertSubEventContinuation(private val utils: StatsUtils, completion: Continuation<Any?>?): ContinuationImpl(completion) {
    var subEvent: SubEvent? = null
    var handle: IdentityHandle? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        // The first two arguments are passed as null.
        return utils.insertSubEvent(null, null, this)
    }
}
