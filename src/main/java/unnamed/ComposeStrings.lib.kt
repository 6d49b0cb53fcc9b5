// Library-only helpers moved out of ComposeStrings (ComposeStrings.kt) and kept out of the build
// (excluded with unnamed/**): R8 outlines that no app code calls: string-building and arithmetic
// outlines, Calldorado log outlines (log.QI_.g), a RecyclerView internal (exceptionLabel) and
// Compose runtime internals (ComposerImpl, Updater, ComposableLambdaImpl). The class header stands
// as it was before the split; each helper keeps its own name. The maker SDK's logFormatted
// (AdManager.printFormattedLog) stays in ComposeStrings.kt.

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView

import com.calldorado.log.QI_

import java.util.ArrayList
import java.util.Locale

import kotlin.jvm.functions.Function2

abstract class ComposeStrings {
    companion object {
        @JvmStatic
        fun newBuilderAppendTwo(s1: String, s2: String, s3: String): StringBuilder {
            // All three strings are joined, not two: ("a", "b", "c") gives a new builder holding
            // "abc" that the caller can keep appending to.
            return "$s1$s2$s3".let { value ->
                StringBuilder(value)
            }
        }

        @JvmStatic
        fun appendBoolAndLog(sb: StringBuilder, value: Boolean, tag: String): Unit {
            // The caller's builder is changed in place before logging: sb "enabled=" with true
            // becomes "enabled=true", and that full text goes to QI_.g with the tag.
            val message = sb.append(value).toString()
            QI_.g(tag, message)
        }

        @JvmStatic
        fun logConcatenated(s1: String, s2: String, tag: String): Unit {
            val message = "$s1$s2"
            QI_.g(tag, message)
        }

        @JvmStatic
        fun appendAndSplitFirst(
            sb: StringBuilder,
            text: String,
            result: StringBuilder,
            s1: String,
            s2: String
        ): StringBuilder {
            // Three builders are involved. sb gains text, result gains the whole of sb plus s1,
            // and a fresh builder holding s2 is returned. With sb "x=", text "1", result "[", s1
            // ";" and s2 "y=", sb ends as "x=1", result as "[x=1;", and the return holds "y=".
            val appended = sb.append(text).toString()
            val intermediate = result.append(appended)
            intermediate.append(s1)
            return StringBuilder(s2)
        }

        @JvmStatic
        fun appendAndSplitSecond(
            sb: StringBuilder,
            value: Boolean,
            result: StringBuilder,
            s1: String,
            s2: String
        ): StringBuilder {
            // Same steps as appendAndSplitFirst, except that a Boolean is appended to sb as "true"
            // or "false".
            val appended = sb.append(value).toString()
            val intermediate = result.append(appended)
            intermediate.append(s1)
            return StringBuilder(s2)
        }

        @JvmStatic
        fun concatTwo(s1: String, s2: String): String {
            val builder = StringBuilder(s1)
            return builder.append(s2).toString()
        }

        @JvmStatic
        fun appendExceptionLabel(
            recyclerView: RecyclerView,
            sb: StringBuilder
        ): String {
            // sb is changed in place and ends with the RecyclerView's exception label; the
            // returned String is the builder's full text.
            val exceptionLabel = recyclerView.exceptionLabel()
            val appended = sb.append(exceptionLabel)
            return appended.toString()
        }

        @JvmStatic
        fun composeGroup(
            key: Int,
            composer: ComposerImpl,
            value: Int,
            content: Function2<Any?, Any?, Unit>,
        ) {
            // The order is kept: q receives the key before k receives the value and the content.
            composer.q(key)
            composer.k(value, content)
        }

        @JvmStatic
        fun setFourFlags(
            composer: ComposerImpl,
            flag1: Boolean,
            flag2: Boolean,
            flag3: Boolean,
            flag4: Boolean,
        ) {
            // The four flags reach V one by one, in argument order.
            composer.V(flag1)
            composer.V(flag2)
            composer.V(flag3)
            composer.V(flag4)
        }

        @JvmStatic
        fun composeLambdaUpdater(
            key: Int,
            content: ComposableLambdaImpl,
            updater: SkippableUpdater<*>,
            composer: Composer,
            flags: Int,
        ) {
            // content runs before w, taking updater, composer and key in that order;
            // composeLambdaUpdaterImpl repeats these steps for a ComposerImpl.
            content.invoke(updater, composer, key)
            composer.w(flags)
        }

        @JvmStatic
        fun composeLambdaFlags(
            key: Int,
            content: ComposableLambdaImpl,
            composer: ComposerImpl,
            flag1: Boolean,
            flag2: Boolean,
        ) {
            // content runs with the composer and key before the two flags go to V in order.
            content.invoke(composer, key)
            composer.V(flag1)
            composer.V(flag2)
        }

        @JvmStatic
        fun composeLambdaUpdaterImpl(
            key: Int,
            content: ComposableLambdaImpl,
            updater: SkippableUpdater<*>,
            composer: ComposerImpl,
            flags: Int,
        ) {
            content.invoke(updater, composer, key)
            composer.w(flags)
        }

        @JvmStatic
        fun <T> sizeScaledPlus(
            collection: List<T>,
            scale: Int,
            offset: Int
        ): Int {
            // Int arithmetic wraps on overflow. Three items with scale 4 and offset 2 give 3 * 4 +
            // 2 = 14, and an empty list gives just the offset.
            val size = collection.size
            val scaled = size * scale
            return scaled + offset
        }

        @JvmStatic
        fun concatIntChar(prefix: String, value: Int, suffix: Char): String {
            // The number is written in decimal between the two parts, so ("id", 5, ')') gives
            // "id5)".
            val builder = StringBuilder(prefix)
            builder.append(value)
            return builder.append(suffix).toString()
        }

        @JvmStatic
        fun appendBoolChar(sb: StringBuilder, value: Boolean, char: Char): String {
            // sb keeps the appended text, so repeated calls on one builder accumulate.
            val appended1 = sb.append(value)
            val appended2 = appended1.append(char)
            return appended2.toString()
        }

        @JvmStatic
        fun appendIntChar(sb: StringBuilder, value: Int, char: Char): String {
            val appended1 = sb.append(value)
            val appended2 = appended1.append(char)
            return appended2.toString()
        }

        @JvmStatic
        fun <T> getFromEnd(
            index: Int,
            arrayList: ArrayList<T>
        ): T {
            val size = arrayList.size
            // index counts back from the end. With 5 items, index 1 reads position 4, the last
            // one, and index 5 reads position 0. Index 0, or any index above the size, lands
            // outside the list and throws IndexOutOfBoundsException.
            val adjustedIndex = size - index
            return arrayList[adjustedIndex]
        }

        @JvmStatic
        fun concatThree(s1: String, s2: String, s3: String): String {
            val builder = StringBuilder(s1)
            builder.append(s2)
            return builder.append(s3).toString()
        }

        @JvmStatic
        fun concatFour(s1: String, s2: String, s3: String, s4: String): String {
            val builder = StringBuilder(s1)
            builder.append(s2)
            builder.append(s3)
            return builder.append(s4).toString()
        }

        @JvmStatic
        fun prependBuilder(sb: StringBuilder, text: String): String {
            // text comes first and the builder's contents follow, while sb itself is left
            // unchanged: "pre" with sb "fix" gives "prefix".
            val builder = StringBuilder(text)
            return builder.append(sb).toString()
        }

        @JvmStatic
        fun concatThreePlain(s1: String, s2: String, s3: String): String {
            // Produces the same text as concatThree, but starts from an empty builder.
            val builder = StringBuilder()
            builder.append(s1)
            builder.append(s2)
            return builder.append(s3).toString()
        }

        @JvmStatic
        fun appendThree(sb: StringBuilder, s1: String, s2: String, s3: String): Unit {
            // Nothing is returned; the caller reads the result from sb.
            sb.append(s1)
            sb.append(s2)
            sb.append(s3)
        }

        @JvmStatic
        fun appendFloatChar(sb: StringBuilder, value: Float, char: Char): String {
            // Floats use Kotlin's default text form, so 2f appends "2.0" and 1.5f appends "1.5".
            // sb is changed in place as well as returned as a String.
            sb.append(value)
            sb.append(char)
            return sb.toString()
        }

        @JvmStatic
        fun scaleAndOffset(
            value: Int,
            factor: Int,
            divisor: Int,
            offset: Int
        ): Int {
            // Integer division drops the fraction toward zero before the offset is added: 7, 3, 2,
            // 1 gives 21 / 2 = 10, then 11. A divisor of 0 throws ArithmeticException.
            val adjusted = value * factor
            val divided = adjusted / divisor
            return divided + offset
        }

        @JvmStatic
        fun toLowerLocalized(
            locale: Locale,
            label: String,
            value: String,
            targetLocale: Locale,
            result: String,
        ): String {
            // The result is value lowercased by targetLocale's rules; with a Turkish locale,
            // "TITLE" becomes "tıtle" with a dotless ı.
            val lower = value.lowercase(targetLocale)
            return lower.toString()
        }

        @JvmStatic
        fun createSkippableUpdater(
            composer: Composer,
            configuration: ViewConfiguration,
            block: Function2<Any?, ViewConfiguration, Unit>,
            updaterComposer: Composer,
        ): SkippableUpdater<Any?> {
            // Updater.b receives composer, configuration and block before c is called on the same
            // composer. The returned updater wraps updaterComposer, a separate argument that the
            // caller may set to the same composer.
            Updater.b(composer, configuration, block)
            composer.c()
            return SkippableUpdater(updaterComposer)
        }

        @JvmStatic
        fun createSkippableUpdaterImpl(
            composer: ComposerImpl,
            configuration: ViewConfiguration,
            block: Function2<Any?, ViewConfiguration, Unit>,
            updaterComposer: ComposerImpl,
        ): SkippableUpdater<Any?> {
            // Same steps as createSkippableUpdater, taking ComposerImpl arguments.
            Updater.b(composer, configuration, block)
            composer.c()
            return SkippableUpdater(updaterComposer)
        }
    }
}
