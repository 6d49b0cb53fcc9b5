// Library-only bodies moved out of DispatchFunction1 (DispatchFunction1.kt) and kept out of the
// build (excluded with unnamed/**): copies of Kotlin stdlib and kotlin-reflect lambdas
// (AbstractCollection/AbstractMap toString, MatchGroupCollection get, Sequence.minus's
// first-match filter, KTypeProjection toString), the data-binding compiler's ModelClass, and
// Calldorado internals (CallerIdActivity, the USA-states sheet, SettingsActivity, TopicsDao).
// The class header stands as it was before the split; each body keeps its kind marker. The
// app's kinds stay in DispatchFunction1.kt.

package unnamed

import android.databinding.tool.reflection.ModelClass
import androidx.collection.ArrayMap
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.news.db.TopicsDaoKotlin_Impl
import com.calldorado.ui.settings.SettingsActivity
import com.calldorado.ui.settings.fragments.QI_
import com.calldorado.util.LegislationUtil
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

class DispatchFunction1(private val target: Any?, private val caseIndex: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // kind 0
            0 -> {
                // The identity check stops endless recursion when a collection contains itself.
                // That element prints as "(this Collection)", and a null element prints "null".
                return if (p1 === (target as AbstractCollection<*>?)) "(this Collection)" else p1.toString()
            }

            // kind 1
            1 -> {
                val entry = p1 as Map.Entry<*, *>
                val underlying = target as AbstractMap<*, *>

                return buildString {
                    // The same self-reference guard applies to a map, checked separately for key
                    // and value, giving "key=value" with "(this Map)" in place of the map itself.
                    append(if (entry.key === underlying) "(this Map)" else entry.key.toString())
                    append('=')
                    append(if (entry.value === underlying) "(this Map)" else entry.value.toString())
                }
            }

            // kind 3
            3 -> {
                val p1 = p1 as String
                (target as CallerIdActivity).p(p1)
                null
            }

            // kind 5
            5 -> {
                val p1 = p1 as ModelClass
                p1.A()
                throw NullPointerException()
            }

            // kind 11
            11 -> {
                val p1 = p1 as Int
                (target as MatchGroupCollection)[p1]
            }

            // kind 22
            22 -> {
                val p1 = p1 as LegislationUtil.UsaStates
                (target as QI_).f = p1
            }

            // kind 25
            25 -> {
                // False only for the first null element, true for everything else
                val it = p1
                val target = target as Ref.BooleanRef
                // The Ref is shared across invocations, so once the first null has flipped it,
                // every later element passes.
                target.element || it != null || run {
                    target.element = true
                    false
                }
            }

            // kind 26
            26 -> {
                val p1 = p1 as AdvertisingIdClient.Info?
                val activity = target as SettingsActivity
                if (p1 != null) {
                    // A null Info leaves x0 unchanged.
                    activity.x0 = !p1.isLimitAdTrackingEnabled
                }
                null
            }

            // kind 28
            28 -> {
                val p1 = p1 as ArrayMap<*, *>
                (target as TopicsDaoKotlin_Impl).i(p1)
                Unit
            }

            // kind else
            else -> {
                val p1 = p1 as KTypeProjection
                val variance = p1.variance

                // A null variance is a star projection and renders as "*". An OUT projection
                // renders as "out " followed by the type name.
                if (variance != null) {
                    val type = p1.type

                    val typeName =
                        (type as? TypeReference)?.c(true)
                            ?: type.toString()

                    when (variance) {
                        KVariance.INVARIANT -> typeName
                        KVariance.IN -> "in $typeName"
                        KVariance.OUT -> "out $typeName"
                    }
                } else {
                    "*"
                }
            }
        }
    }
}
