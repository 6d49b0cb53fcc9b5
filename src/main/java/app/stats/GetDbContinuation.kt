/*
 * Holds resume state for a suspended StatsUtils.getDb call; on resume it stores the delivered
 * value and calls getDb again with itself, passing null as the first argument.
 */
package app.stats

import android.content.Context
import com.pelririx.android.stats.StatsUtils
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

@Suppress("UNCHECKED_CAST")
internal class GetDbContinuation(private val utils: StatsUtils, completion: Continuation<Any?>?): ContinuationImpl(completion) {
    /**
     * invokeSuspend does not set these fields; they are kept on this object between suspensions.
     */
    var context: Context? = null
    var mutex: Mutex? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return utils.getDb(null, this)
    }
}
