/*
 * Holds resume state for a suspended StatsUtils.getAllSubEvents call; when resumed, it keeps the
 * delivered value and calls getAllSubEvents again with itself as the continuation.
 */
package app.stats

import com.pelririx.android.stats.StatsUtils
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class GetAllSubEventsContinuation(private val utils: StatsUtils, completion: Continuation<Any?>?): ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets only the sign bit and leaves the lower bits unchanged.
        label = label or Int.MIN_VALUE
        return utils.getAllSubEvents(null, this)
    }
}
