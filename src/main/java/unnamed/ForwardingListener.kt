/*
 * Adapts four callback interfaces to one object, casting target to whatever type each callback
 * expects, with kind choosing between two activity-result handlers. An activity result either
 * stores a granted-permission flag in AppActivity's view model or, for
 * ReadingModeSettingsFragment, checks notification policy access and warns with a snackbar when it
 * is absent. A consent-info failure still runs ForwardingCallback's ad check, and window insets
 * pad a CircularRevealLinearLayout below the system bars.
 */
package unnamed

import android.app.NotificationManager
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.ralnetor.app.AppActivity
import com.ralnetor.app.settings.readingmode.ReadingModeSettingsFragment
import com.ralnetor.app.util.stringResource
import com.ralnetor.app.util.showSnackbar
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.willy.ratingbar.BaseRatingBar

import kotlin.jvm.internal.Ref

import note.colornote.notepad.reminder.app.R

class ForwardingListener(val target: Any?, val kind: Int) :
    BaseRatingBar.OnRatingChangeListener, ActivityResultCallback<Any?>,
    ConsentInformation.OnConsentInfoUpdateFailureListener,
    OnApplyWindowInsetsListener {
    override fun onActivityResult(over: Any?) {
        when (kind) {
            // With kind 6 the result must be a Boolean; a null or other type fails the cast.
            6 -> (target as AppActivity).viewModel().permissionGranted.value = over as Boolean
            else -> {
                val settingsFragment = target as ReadingModeSettingsFragment
                // When shouldCheckPolicyAccess is false, the result is ignored.
                if (settingsFragment.shouldCheckPolicyAccess) {
                    val notificationManager =
                        settingsFragment.notificationManager.value as NotificationManager?
                    if (notificationManager != null && notificationManager.isNotificationPolicyAccessGranted) {
                        settingsFragment.viewModel.onNotificationPolicyAccessGranted()
                    } else {
                        // A fragment without a context or view shows no snackbar.
                        val context = settingsFragment.context
                        if (context != null) {
                            val view = settingsFragment.view
                            if (view != null) {
                                view.showSnackbar(
                                    context.stringResource(R.string.permission_not_granted
                                    ),
                                    R.drawable.ic_round_warning_24, null,
                                    null)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * A failed consent-info update still reaches the canRequestAds check, which uses whatever
     * consent state is already stored.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        (target as ForwardingCallback).loadAdsIfConsented()
    }

    /**
     * The rate-us dialog's stars: once any rating is chosen, its positive button goes on (the
     * target is the dialog's "rated" flag that RateUsClickListener reads).
     */
    override fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean) {
        (target as Ref.BooleanRef).element = true
    }

    override fun onApplyWindowInsets(view: View, value: WindowInsetsCompat): WindowInsetsCompat {
        val layout: CircularRevealLinearLayout = target as CircularRevealLinearLayout

        // Only the top inset is applied, and the other sides keep their padding; for example, a
        // 24px status bar gives a top padding of 24.
        val insets: Insets = value.getInsets(WindowInsetsCompat.Type.systemBars())
        layout.setPadding(
            layout.paddingLeft, insets.top,
            layout.paddingRight, layout.paddingBottom
        )
        // Returning CONSUMED stops these insets from being dispatched further to child views.
        return WindowInsetsCompat.CONSUMED
    }
}
