// Library-only body moved out of ValueProvider (ValueProvider.kt) and kept out of the build
// (excluded with unnamed/**): a copy of a Kotlin stdlib lambda (CharDirectionality's lazy map from
// value to entry). The class header stands as it was before the split; the body keeps its kind
// marker. The app's kinds 1, 2, 3 and else stay in ValueProvider.kt.

package unnamed

class ValueProvider(val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (this.kind) {
            // kind 0
            0 -> {
                // Maps each directionality value to its entry
                val values = CharDirectionality.entries
                // With associateBy, a repeated key would keep the last entry.
                return values.associateBy { it.value }
            }
        }
    }
}
