// Library-only body moved out of SwitchClickListener (SwitchClickListener.kt) and kept out of the
// build (excluded with unnamed/**): a copy of an AppLovin internal click handler (s9.W). The
// class header stands as it was before the split; the body keeps its kind marker. The app's kind
// 0 stays in SwitchClickListener.kt.

package unnamed

import android.app.Activity
import android.view.View
import com.applovin.impl.s9
import com.applovin.impl.sdk.j

class SwitchClickListener(
    val holder: Any?,
    val action: Any?,
    val caseIndex: Int,
    val dialog: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            // kind else
            else -> {
                // Every other index is passed through to s9.W together with the clicked view.
                s9.W(
                    holder as s9,
                    action as Activity,
                    dialog as j,
                    view
                )
            }
        }
    }
}

