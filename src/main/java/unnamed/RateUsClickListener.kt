/*
 * Handles a click in a rate-us dialog. If the shared rated flag is set, it closes the dialog and
 * reports whether the rating is positive; if not, a toast asks the user to rate and the dialog
 * stays open.
 */
package unnamed

import android.app.Dialog
import android.view.View
import android.widget.Toast

import com.ralnetor.app.AppActivity
import com.ralnetor.app.databinding.LayoutDialogRateUsBinding

import kotlin.jvm.internal.Ref

class RateUsClickListener(
    val rated: Ref.BooleanRef,
    val rateDialog: Dialog,
    val onRated: DispatchFunction1,
    val rateUsBinding: LayoutDialogRateUsBinding,
    val appActivity: AppActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The flag is read at click time, so it reflects whatever other code set before the click.
        val r = rated.element

        if (r) {
            rateDialog.dismiss()

            val rating = rateUsBinding.ratingBar.rating

            // Ratings of 4.0 and above count as positive: 4.5 gives true and 3.5 gives false.
            val isOk = rating >= 4.0f
            onRated.invoke(isOk)
        } else {
            Toast.makeText(appActivity, "Please rate us", Toast.LENGTH_SHORT).show()
        }
    }
}
