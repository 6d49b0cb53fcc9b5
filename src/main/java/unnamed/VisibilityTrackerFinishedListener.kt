/*
 * When the RecyclerView's pending item animations finish, calls a(false) on the given
 * EpoxyVisibilityTracker.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyVisibilityTracker

class VisibilityTrackerFinishedListener(
    val visibilityTracker: EpoxyVisibilityTracker
) : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {

    override fun onAnimationsFinished() {
        visibilityTracker.a(false)
    }
}
