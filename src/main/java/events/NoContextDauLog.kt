/*
 * Lazy supplier of the fixed message that DauLogAction logs.
 */
package events

internal object NoContextDauLog : () -> String {
    override fun invoke() = "onStart: no context. Can't send DAU"
}
