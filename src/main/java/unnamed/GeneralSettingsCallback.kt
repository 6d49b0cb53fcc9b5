/*
 * Handles results from the general settings screen. Mode 0 navigates back, mode 1 stores a Long
 * through the view model's first setter, and every other mode uses the second setter.
 */
package unnamed

import com.ralnetor.app.settings.general.GeneralSettingsFragment
import com.ralnetor.app.util.findNavControllerOrNull

/**
 * Callback for the general settings screen; the mode selects the action.
 */
class GeneralSettingsCallback(
    val fragment: GeneralSettingsFragment,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                fragment.findNavControllerOrNull()?.popBackStack()
            }

            1 -> {
                // Modes other than 0 require a Long value, and anything else throws
                // ClassCastException.
                val id = value as Long
                with(fragment.viewModel()) {
                    setFirstValue(id)
                }
            }

            else -> {
                val id = value as Long
                with(fragment.viewModel()) {
                    setSecondValue(id)
                }
            }
        }
    }
}
