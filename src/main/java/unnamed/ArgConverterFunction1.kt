/*
 * Wraps an optional one-argument callback and, per fixed branch, casts the input to String,
 * Boolean, scD or QI_. Some branches pass the cast value through a function on sGR first, then
 * hand the result to the callback. Every branch returns Unit. Only branch 0 tolerates a null
 * callback; the others use !!, so a null callback throws NullPointerException. A wrongly typed
 * input throws ClassCastException before the callback runs.
 */
package unnamed

import com.calldorado.ui.debug_dialog_items.adsdebug.QI_
import com.calldorado.ui.debug_dialog_items.adsdebug.sGR
import com.calldorado.ui.debug_dialog_items.adsdebug.scD

class ArgConverterFunction1(@JvmField val callback: ((Any?) -> Any?)?, @JvmField val branch: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            // Ignores p1 entirely and always passes true.
            callback?.invoke(true)
            Unit
        }
        1 -> {
            // Branches 1 to 4 take a String and differ only in which sGR function converts it.
            callback!!(
                sGR.Rls(
                    p1 as String
                )
            )
            Unit

        }
        2 -> {
            callback!!(
                sGR.Lry(
                    p1 as String
                )
            )
            Unit

        }
        3 -> {

            callback!!(
                sGR.sGR_2(
                    p1 as String
                )
            )
            Unit

        }
        4 -> {

            callback!!(
                sGR.Xqk(
                    p1 as String
                )
            )
            Unit

        }
        5 -> {
            // Branches 5 and 21 to 24 forward the String unchanged.
            callback!!(p1 as String)
            Unit
        }
        6 -> {
            // Forwards the Boolean unchanged, the same as the else case.
            callback!!(p1 as Boolean)
            Unit
        }
        7 -> {
            // Branches 7 and 10 take an scD value.
            callback!!(sGR.vml(p1 as scD))
            Unit
        }
        8 -> {
            // Branches 8, 12, 14, 16, 18 and 20 convert a Boolean; the odd ones from 11 to 19
            // convert a String.
            callback!!(sGR.cUu(p1 as Boolean))
            Unit
        }
        9 -> {
            callback!!(sGR.QI_(p1 as QI_))
            Unit
        }
        10 -> {
            callback!!(sGR.RWl(p1 as scD))
            Unit
        }
        11 -> {
            callback!!(sGR.jf1(p1 as String))
            Unit
        }
        12 -> {
            callback!!(sGR.bkD(p1 as Boolean))
            Unit
        }
        13 -> {
            callback!!(sGR.Ghu(p1 as String))
            Unit
        }
        14 -> {
            callback!!(sGR.S9P(p1 as Boolean))
            Unit
        }
        15 -> {
            callback!!(sGR.nZj(p1 as String))
            Unit
        }
        16 -> {
            callback!!(sGR.Ge_(p1 as Boolean))
            Unit
        }
        17 -> {
            callback!!(sGR.ZiE(p1 as String))
            Unit
        }
        18 -> {
            callback!!(sGR.gYK(p1 as Boolean))
            Unit
        }
        19 -> {
            callback!!(sGR.scD(p1 as String))
            Unit
        }
        20 -> {
            callback!!(sGR.Mcc(p1 as Boolean))
            Unit
        }
        21 -> {
            callback!!(p1 as String)
            Unit
        }
        22 -> {
            callback!!(p1 as String)
            Unit
        }
        23 -> {
            callback!!(p1 as String)
            Unit
        }
        24 -> {
            callback!!(p1 as String)
            Unit
        }
        else -> {
            // Any branch below 0 or above 24 lands here; for example, branch 25 with p1 = false
            // calls callback(false).
            callback!!(p1 as Boolean)
            Unit
        }
    }
}
