package unnamed

import androidx.navigation.PopUpToBuilder

/**
 * The pop-up options of the main screen's navigations; every code pops the destination itself too.
 */
class NavBuilderAction(val code: Int) : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
