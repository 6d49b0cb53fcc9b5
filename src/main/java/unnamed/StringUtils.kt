/*
 * Small helpers that build strings with StringBuilder, compute arithmetic and hash values, and
 * wrap logging, preferences, bundle lookup, serialization and Compose calls. Helpers that take a
 * builder append to the caller's instance, so its contents grow with each call.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PreconditionsKt
import androidx.fragment.app.Fragment
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.applovin.mediation.adapters.GoogleMediationAdapter
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerialModuleImpl

fun concatStrings(left: String, right: String): String =
    left + right

/**
 * The number sits between the two strings: (7, "x=", ";") gives "x=7;".
 */
fun concatWithInt(num: Int, left: String, right: String): String =
    StringBuilder(left).append(num).append(right).toString()

/**
 * Unlike concatWithInt, the char goes after both strings: ('!', "a", "b") gives "ab!".
 */
fun concatWithChar(num: Char, left: String, right: String): String =
    StringBuilder(left).append(right).append(num).toString()

/**
 * (1, 2, "a", "-") gives "a1-2"; nothing follows the second number.
 */
fun concatWithInts(a: Int, b: Int, left: String, middle: String): String =
    StringBuilder(left).append(a).append(middle).append(b).toString()

fun concatAll(a: String, b: String, c: String, d: String, e: String): String =
    StringBuilder(a).append(b).append(c).append(d).append(e).toString()

fun concatWithObject(obj: Any?, prefix: String): String =
    StringBuilder(prefix).append(obj).toString()

fun concatWithFragment(prefix: String, obj: Fragment?, suffix: String): String =
    StringBuilder(prefix).append(obj).append(suffix).toString()

/**
 * Keeps text from start up to endTrim characters before its end: (2, 1, "abcdef") gives "bcd"; a
 * start past that end throws StringIndexOutOfBoundsException.
 */
fun trimmedSubstring(endTrim: Int, start: Int, text: String): String =
    text.substring(start, text.length - endTrim)

fun newBuilderWithInt(num: Int, left: String, right: String): StringBuilder =
    StringBuilder(left).append(num).append(right)

fun newBuilderFrom(text: String): StringBuilder =
    StringBuilder().append(text)

fun newBuilderJoin(a: String, b: String, c: String, d: String, e: String): StringBuilder =
    StringBuilder(a).append(b).append(c).append(d).append(e)

/**
 * (5, 2, 3, 1) gives (5 - 2) * 3 + 1 = 10.
 */
fun scaledOffset(value: Float, base: Float, multiplier: Float, offset: Float): Float =
    (value - base) * multiplier + offset

/**
 * Only checks text for null, naming expression in the failure; the returned builder is empty and
 * text is never appended.
 */
fun newBuilderChecked(text: String?, expression: String): StringBuilder {
    Intrinsics.checkNotNullExpressionValue(text, expression)
    return StringBuilder()
}

/**
 * Never returns normally: after the built message is handed on, a NullPointerException is thrown
 * every time.
 */
fun appendAndFail(builder: StringBuilder, value: Int, a: String, b: String, c: String) {
    builder.append(value)
    builder.append(a)
    builder.append(b)
    builder.append(c)
    PreconditionsKt.b(builder.toString())
    throw NullPointerException()
}

fun appendAndLog(builder: StringBuilder, line: String, adapter: GoogleMediationAdapter) {
    builder.append(line)
    adapter.log(builder.toString())
}

fun appendAndLogAdManager(builder: StringBuilder, line: String, adapter: GoogleAdManagerMediationAdapter) {
    builder.append(line)
    adapter.log(builder.toString())
}

fun serialDescriptorOf(
    clazz: Class<*>,
    module: SerialModuleImpl
): SerialDescriptor {
    val serializer = SerializersKt.b(module, Reflection.b(clazz))
    return serializer.descriptor
}

fun appendLongAndChar(builder: StringBuilder, value: Long, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendPair(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun appendTriple(builder: StringBuilder, first: String, second: String, third: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

fun appendAll(builder: StringBuilder, a: String, b: String, c: String, d: String): String {
    builder.append(a)
    builder.append(b)
    builder.append(c)
    builder.append(d)
    return builder.toString()
}

fun appendQuad(builder: StringBuilder, a: String, b: String, c: String, d: String) {
    builder.append(a)
    builder.append(b)
    builder.append(c)
    builder.append(d)
}

/**
 * The class loader is set before containsKey, which unparcels the bundle, so values of app-defined
 * classes can be resolved.
 */
fun hasBundleKey(bundle: Bundle?, paramName: String, clazz: Class<*>, key: String): Boolean {
    Intrinsics.checkNotNullParameter(bundle, paramName)
    bundle!!.setClassLoader(clazz.classLoader)
    return bundle.containsKey(key)
}

fun appendValues(builder: StringBuilder, value: Int, a: String, b: String, c: String) {
    builder.append(value)
    builder.append(a)
    builder.append(b)
    builder.append(c)
}

/**
 * Builder "n=", value 3, empty target and suffix ";" leave target as "n=3;" and return a new
 * builder holding next; the old builder is not reset.
 */
fun transferAppend(
    builder: StringBuilder,
    value: Int,
    target: StringBuilder,
    suffix: String,
    next: String
): StringBuilder {
    builder.append(value)
    target.append(builder.toString())
    target.append(suffix)
    return StringBuilder(next)
}

fun saveBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
    // commit writes synchronously, and its success result is dropped.
    prefs.edit().putBoolean(key, value).commit()
}

fun logError(message: String, exception: Exception, tag: String) {
    // The class name is appended straight after message with no separator, and the exception's own
    // message is not logged.
    Log.e(tag, message + exception.javaClass.name)
}

fun composeGroup(key: Int, composer: Composer, dataKey: Int, factory: Function2<*, *, *>) {
    composer.q(key)
    composer.k(dataKey, factory)
}

/**
 * Boolean true hashes to 1231, so (2, 31, true) gives (1231 + 2) * 31 = 38223; overflow wraps
 * silently.
 */
fun hashBoolean(value: Int, offset: Int, flag: Boolean): Int = (flag.hashCode() + value) * offset

/**
 * Float.hashCode is the float's raw bit pattern, so large products overflow and wrap.
 */
fun hashFloat(value: Float, offset: Int, scale: Int): Int = (value.hashCode() + offset) * scale
