/*
 * Builds navigation options that pop the back stack up to the fragment's destination. Mode picks
 * the code handed to NavBuilderAction as the popUpTo block: 0 gives 17, 1 gives 20, 2 gives 18, 3
 * gives 19, 4 gives 16, and any other mode gives 21.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

import com.ralnetor.app.main.MainFragment

/**
 * Navigation options for the main screen; the mode selects the builder action.
 */
class MainNavigationAction(val fragment: MainFragment, val mode: Int) : Function1<NavOptionsBuilder, Unit> {

    override fun invoke(builder: NavOptionsBuilder) {
        when (mode) {
            0 -> {
                // The destination is read each time options are built, not when this object is
                // created.
                val destinationId = fragment.destinationId()
                builder.popUpTo(destinationId, NavBuilderAction(17))
            }

            1 -> {
                val destinationId = fragment.destinationId()
                builder.popUpTo(destinationId, NavBuilderAction(20))
            }

            2 -> {
                val destinationId = fragment.destinationId()
                builder.popUpTo(destinationId, NavBuilderAction(18))
            }

            3 -> {
                val destinationId = fragment.destinationId()
                builder.popUpTo(destinationId, NavBuilderAction(19))
            }

            4 -> {
                val destinationId = fragment.destinationId()
                builder.popUpTo(destinationId, NavBuilderAction(16))
            }

            else -> {
                // Any mode outside 0 to 4, negatives included, reaches this branch.
                val destinationId = fragment.destinationId()
                builder.popUpTo(destinationId, NavBuilderAction(21))
            }
        }
    }
}
