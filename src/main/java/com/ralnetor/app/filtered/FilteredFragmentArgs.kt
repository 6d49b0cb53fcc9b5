/*
 * Writes and reads the filtered screen's one argument. toBundle stores the list under "model" as a
 * Serializable, and fromBundle reads it back from that same key.
 */
package com.ralnetor.app.filtered

import android.os.Bundle
import androidx.navigation.NavArgs
import java.io.Serializable

/** The filtered screen's argument: which list it shows. Java callers read [model] as a field. */
data class FilteredFragmentArgs(
  @JvmField val model: FilteredItemModel,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putSerializable("model", this.model as Serializable)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): FilteredFragmentArgs {
      // The class loader lets the bundle unparcel the enum when it comes from a restored parcel.
      bundle.setClassLoader(FilteredFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("model")) {
        throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
      }
      val model = bundle.get("model")
      // A value that is present but is not a FilteredItemModel fails here.
      if (model !is FilteredItemModel) {
        throw UnsupportedOperationException(FilteredItemModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return FilteredFragmentArgs(model)
    }
  }
}
