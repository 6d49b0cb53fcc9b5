/*
 * Writes each received context element into the shared array at the shared counter's index, then
 * increments that counter.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ContextElementCollector(
    val contexts: Array<CoroutineContext>,
    val indexRef: Ref.IntRef
) : Function2<Unit, CoroutineContext.Element, Unit> {
    override fun invoke(unit: Unit, element: CoroutineContext.Element) {
        contexts[indexRef.element++] = element
    }
}
