/*
 * Holds resume state for a suspended StatsUtils.getEvents call: invokeSuspend saves the delivered
 * value, sets the sign bit of label and calls getEvents again with this object.
 */
package app.stats

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class GetEventsContinuation(private val utils: StatsUtils, completion: Continuation<Any?>?): ContinuationImpl(completion) {
    var cachedUtils: StatsUtils? = null
    var context: Context? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return utils.getEvents(null, this)
    }
}
