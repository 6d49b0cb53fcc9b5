/*
 * Chooses one of several orderings by the kind fixed at construction, so one Comparator class can
 * sort collections of unrelated element types. Each branch casts both arguments to the type that
 * branch expects, then either calls a static comparison helper or computes the order inline.
 * Elements of any other type throw ClassCastException, so the kind must match the element type of
 * the collection being sorted.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

import com.applovin.impl.e9
import com.applovin.impl.f2
import com.applovin.impl.jk
import com.applovin.impl.l6
import com.applovin.impl.nq
import com.applovin.impl.oq
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence

import java.io.File
import java.util.Comparator

import kotlin.Pair

class MultiComparator(
    val kind: Int
) : Comparator<Any?> {

    /**
     * Any kind outside 0 to 12, negatives included, falls to the last branch and is treated as oq
     * values.
     */
    override fun compare(obj1: Any?, obj2: Any?): Int {
        when (kind) {
            0 -> {
                val t1 = obj1 as InstrumentData
                val t2 = obj2 as InstrumentData
                val c = ANRHandler.a(t1, t2)
                return c
            }
            1 -> {
                val t1 = obj1 as InstrumentData
                val t2 = obj2 as InstrumentData
                val c = CrashHandler.b(t1, t2)
                return c
            }
            2 -> {
                val f1 = obj1 as File
                val f2 = obj2 as File
                // The arguments are swapped, so files sort newest first: with f1 modified at 1000
                // ms and f2 at 2000 ms the result is 1, which puts the newer f2 ahead.
                val result = java.lang.Long.compare(f2.lastModified(), f1.lastModified())
                return result
            }
            3 -> {
                val f1 = obj1 as File
                val f2 = obj2 as File
                val c = CrashlyticsReportPersistence.d(f1, f2)
                return c
            }
            4 -> {
                val f1 = obj1 as File
                val f2 = obj2 as File
                val c = CrashlyticsReportPersistence.c(f1, f2)
                return c
            }
            5 -> {
                val t1 = obj1 as ErrorReportData
                val t2 = obj2 as ErrorReportData
                val c = ErrorReportHandler.c(t1, t2)
                return c
            }
            6 -> {
                val p1 = obj1 as Pair<*, *>
                val p2 = obj2 as Pair<*, *>
                val second1 = (p1.second as Number).toInt()
                val first1 = (p1.first as Number).toInt()
                val second2 = (p2.second as Number).toInt()
                val first2 = (p2.first as Number).toInt()
                // Orders pairs by the span second minus first, ascending: (2, 5) has span 3 and
                // (1, 10) has span 9, so the result is 3 - 9 = -6 and (2, 5) sorts first. Both
                // parts must be Numbers, and each is truncated to Int.
                return second1 - first1 - (second2 - first2)
            }
            7 -> {
                val n1 = obj1 as LayoutNode
                val n2 = obj2 as LayoutNode
                val x = n1.D.r.B
                val y = n2.D.r.B
                // Equal primary keys fall back to comparing C() of each node, so ties are still
                // ordered.
                if (x == y) {
                    return n1.C().compareTo(n2.C())
                }
                return x.compareTo(y)
            }
            8 -> {
                val a1 = obj1 as CrashlyticsReport.CustomAttribute
                val a2 = obj2 as CrashlyticsReport.CustomAttribute
                return SessionReportingCoordinator.c(a1, a2)
            }
            9 -> {
                val b1 = obj1 as e9
                val b2 = obj2 as e9
                return f2.b(b1, b2)
            }
            10 -> {
                val be1 = obj1 as jk.b
                val be2 = obj2 as jk.b
                return jk.b.c(be1, be2)
            }
            11 -> {
                // Kinds 11 and 12 both take boxed Int elements but call different helpers; a null
                // element fails this cast.
                val i1 = obj1 as Int
                val i2 = obj2 as Int
                return l6.c(i1, i2)
            }
            12 -> {
                val i1 = obj1 as Int
                val i2 = obj2 as Int
                return l6.d(i1, i2)
            }
            else -> {
                val s1 = obj1 as oq
                val s2 = obj2 as oq
                return nq.b(s1, s2)
            }
        }
    }
}
