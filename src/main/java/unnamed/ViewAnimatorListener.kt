package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView

/**
 * Animator update listener; the mode selects what the animated value is applied to.
 */
class ViewAnimatorListener(val view: View, val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                // Mode 0 needs a TextView and an Int color value.
                val value = animator.animatedValue as Int
                (view as TextView).setTextColor(value)
            }
        }
    }
}
