/*
 * Tints a view's background with each animated color integer from a ValueAnimator.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View

import com.ralnetor.app.util.applyColor
import com.ralnetor.app.util.resolveColor

/**
 * Tints the view's background with the animated color value.
 */
class TintAnimatorListener(val view: View, val colorResId: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Int

        // Mutating keeps the tint from spreading to drawables that share state. With no
        // background, the update does nothing.
        val background = view.background?.mutate()
        background?.applyColor(resolveColor(colorResId, view.context))
        // This tint is set last, after the resolved color.
        background?.setTint(value)
    }
}
