/*
 * Static helpers, each bundling one short fixed sequence of operations: integer arithmetic,
 * hash-combining steps, StringBuilder appends, lookups in a Bundle or list, Compose key and color
 * construction, navigation by action id, and four SQL statements run in order. The object has no
 * fields, so no call depends on an earlier one.
 */
package unnamed

import android.os.Bundle
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ralnetor.app.util.navigateSafely
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics

// Shared helpers for repeated string building, size sums and call sequences.
object ValueHelper {

    @JvmStatic
    fun divideMultiplyAdd(dividend: Int, divisor: Int, multiplier: Int, addend: Int): Int {
        // Integer division runs first and truncates toward zero. For example, (7, 2, 3, 1) gives 7
        // / 2 = 3, then 3 * 3 + 1 = 10. A zero divisor throws ArithmeticException.
        return dividend / divisor * multiplier + addend
    }

    @JvmStatic
    fun hashIntStep(value: Int, previous: Int, multiplier: Int): Int {
        // Int.hashCode() is the value itself, so (5, 10, 31) gives (5 + 10) * 31 = 465. Overflow
        // wraps silently.
        return (value.hashCode() + previous) * multiplier
    }

    @JvmStatic
    fun hashLongStep(previous: Int, multiplier: Int, value: Long): Int {
        // Long.hashCode() XORs the high and low 32 bits, so different longs can feed the same
        // step.
        return (value.hashCode() + previous) * multiplier
    }

    @JvmStatic
    fun hashStringStep(previous: Int, multiplier: Int, value: String): Int {
        return (value.hashCode() + previous) * multiplier
    }

    @JvmStatic
    fun getFromEnd(offset: Int, list: List<*>): Any? {
        // An offset of 1 returns the last element. An offset of 0 or one larger than the size
        // throws IndexOutOfBoundsException.
        return list[list.size - offset]
    }

    @JvmStatic
    fun checkedBundleGet(
        bundle: Bundle?,
        bundleParamName: String,
        value: String?,
        valueParamName: String,
        key: String
    ): Any? {
        // Both checks run before the lookup, so a null bundle or value throws and names the given
        // parameter.
        Intrinsics.checkNotNullParameter(bundle, bundleParamName)
        Intrinsics.checkNotNullParameter(value, valueParamName)
        // The value is read without a type, so the caller must cast it. A missing key returns
        // null.
        return bundle!!.get(key)
    }

    @JvmStatic
    fun appendIntToString(value: Int, prefix: String): String {
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun appendLongToString(value: Long, prefix: String): String {
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun appendLongAndString(value: Long, suffix: String, stringBuilder: StringBuilder): String {
        // These helpers append to the caller's builder, which keeps the added text. The returned
        // string is a snapshot taken at that moment.
        stringBuilder.append(value)
        stringBuilder.append(suffix)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendExceptionMessage(exception: Exception, stringBuilder: StringBuilder): String {
        // A null message is appended as the text null.
        stringBuilder.append(exception.message)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun formatTwoInts(prefix: String, first: Int, middle: String, second: Int, suffix: String): String {
        // For example, ("(", 3, ", ", 4, ")") produces "(3, 4)".
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
    }

    @JvmStatic
    fun formatLong(prefix: String, suffix: String, value: Long): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun concatFour(first: String, second: String, third: String, fourth: String): String {
        return first + second + third + fourth
    }

    @JvmStatic
    fun appendIntAndString(stringBuilder: StringBuilder, value: Int, suffix: String): String {
        stringBuilder.append(value)
        stringBuilder.append(suffix)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendObjectAndString(stringBuilder: StringBuilder, value: Any?, suffix: String): String {
        stringBuilder.append(value)
        stringBuilder.append(suffix)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun appendStringAndChar(stringBuilder: StringBuilder, value: String, suffix: Char): String {
        stringBuilder.append(value)
        stringBuilder.append(suffix)
        return stringBuilder.toString()
    }

    @JvmStatic
    fun builderWithTwoInts(prefix: String, first: Int, middle: String, second: Int, suffix: String): StringBuilder {
        // Returns the builder rather than a string, so the caller can keep appending.
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
    }

    @JvmStatic
    fun builderOfTwo(first: String, second: String): StringBuilder {
        return StringBuilder().append(first).append(second)
    }

    @JvmStatic
    fun builderWithLong(prefix: String, suffix: String, value: Long): StringBuilder {
        return StringBuilder(prefix).append(value).append(suffix)
    }

    @JvmStatic
    fun createKeys(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
        Key(first)
        Key(second)
        Key(third)
        Key(fourth)
        Key(fifth)
    }

    @JvmStatic
    fun navigateWithAction(actionId: Int, controller: NavController, navOptions: NavOptions?) {
        // The action-only directions carry just the action id and an empty argument bundle.
        controller.navigateSafely(ActionOnlyNavDirections(actionId), navOptions)
    }

    @JvmStatic
    fun putTwo(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
        // If both keys are equal, the second value overwrites the first.
        map[firstKey] = firstValue
        map[secondKey] = secondValue
    }

    @JvmStatic
    fun appendColorAndString(colorValue: Long, suffix: String, stringBuilder: StringBuilder) {
        // The long's bits are reused as the ULong that Color wraps, and the builder receives the
        // Color's toString text.
        stringBuilder.append(Color(colorValue.toULong()))
        stringBuilder.append(suffix)
    }

    @JvmStatic
    fun execFourStatements(
        database: SupportSQLiteDatabase,
        first: String,
        second: String,
        third: String,
        fourth: String
    ) {
        // Statements run in argument order. If one throws, the later ones do not run, and no
        // transaction is opened here.
        database.execSQL(first)
        database.execSQL(second)
        database.execSQL(third)
        database.execSQL(fourth)
    }

    @JvmStatic
    fun appendTwoIntsAndStrings(stringBuilder: StringBuilder, first: Int, middle: String, second: Int, suffix: String) {
        // Unlike appendIntAndString, this returns nothing, so the caller reads the builder itself.
        stringBuilder.append(first)
        stringBuilder.append(middle)
        stringBuilder.append(second)
        stringBuilder.append(suffix)
    }

}
