// Library-only body moved out of ViewAnimatorListener (ViewAnimatorListener.kt) and kept out of
// the build (excluded with unnamed/**): a copy of an AppLovin internal (the bundled ExoPlayer UI
// view com.applovin.exoplayer2.ui.b). The class header stands as it was before the split; the
// body keeps its kind marker. The app's mode 0 stays in ViewAnimatorListener.kt.

package unnamed

import android.animation.ValueAnimator
import android.view.View

class ViewAnimatorListener(val view: View, val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            // kind else
            else -> com.applovin.exoplayer2.ui.b.a(view as com.applovin.exoplayer2.ui.b, animator)
        }
    }
}
