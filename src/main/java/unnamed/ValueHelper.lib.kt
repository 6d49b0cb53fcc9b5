// Library-only bodies moved out of ValueHelper (R8 outlines of AppLovin, Calldorado, DataStore
// and Tink protobuf internals); kept out of the build.
package unnamed

import android.widget.TextView
import androidx.datastore.preferences.protobuf.CodedOutputStream
import com.applovin.mediation.MaxAdListener
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.settings.SettingsActivity

object ValueHelper {
    @JvmStatic
    fun appendListenerAndLog(
        stringBuilder: StringBuilder,
        listener: MaxAdListener,
        logger: com.applovin.impl.sdk.n,
        tag: String
    ) {
        // The listener's text is appended after whatever the caller already put in the builder, so
        // the logged message is that prefix followed by the listener, under the given tag.
        stringBuilder.append(listener)
        logger.a(tag, stringBuilder.toString())
    }

    @JvmStatic
    fun addDatastoreUInt32Size(value: Int, first: Int, second: Int, third: Int): Int {
        return CodedOutputStream.D(value) + first + second + third
    }

    @JvmStatic
    fun addUInt32Size(value: Int, first: Int, second: Int, third: Int): Int {
        // The result is the varint length of value plus the three counts. For example, 300 encodes
        // in 2 bytes, so addUInt32Size(300, 1, 2, 3) returns 8. A negative value counts as 5
        // bytes.
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third
    }

    @JvmStatic
    fun addTinkUInt32Size(value: Int, first: Int, second: Int, third: Int): Int {
        return com.google.crypto.tink.shaded.protobuf.CodedOutputStream.D(value) + first + second + third
    }

    @JvmStatic
    fun applyCalldoradoTextColor(activity: SettingsActivity, textView: TextView) {
        textView.setTextColor(CalldoradoApplication.t(activity).l().i())
    }

}
