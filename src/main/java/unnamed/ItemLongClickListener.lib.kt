// Library-only body moved out of ItemLongClickListener (ItemLongClickListener.kt) and kept out of
// the build (excluded with unnamed/**): a copy of a Calldorado internal (its SettingsActivity
// copying the client ID). The class header stands as it was before the split; the body keeps its
// kind marker. The app's kinds 0, 1 and 2 (note and label long-presses) stay in
// ItemLongClickListener.kt.

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.calldorado.ui.settings.SettingsActivity

class ItemLongClickListener(val type: Int, val obj: Any, val item: Any): View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (type) {
            // kind else
            else -> {
                (obj as SettingsActivity).apply {
                    // Copies item, which must be a String, as plain text with the label
                    // "ClientID".
                    val clipboard =
                        q.getSystemService(Context.CLIPBOARD_SERVICE) as
                                ClipboardManager
                    val clip = ClipData.newPlainText("ClientID", item as String)

                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        this.q,
                        "Client ID is copied to clipboard",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
        // Always reports the long click as consumed, so no regular click follows it.
        return true
    }
}
