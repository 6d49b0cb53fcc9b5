/*
 * Per-frame listener for a ValueAnimator that recolours an app bar from two ColorStateLists. On
 * each frame it passes the animated Float and the default colours of the start and end lists to
 * MaterialColors.e, and hands the resulting colour to the shape drawable. It also tints
 * appBarLayout.x with that colour when appBarLayout.y equals tintTarget. Last, it calls onUpdate
 * on the layout's lift-on-scroll listeners.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final MaterialShapeDrawable shapeDrawable;
    public final Integer tintTarget;
    public final ColorStateList startColor;
    public final ColorStateList endColor;

    public AppBarColorAnimator(AppBarLayout appBarLayout, ColorStateList colorStateList, ColorStateList colorStateList2,
            MaterialShapeDrawable materialShapeDrawable, Integer num) {
        this.appBarLayout = appBarLayout;
        this.startColor = colorStateList;
        this.endColor = colorStateList2;
        this.shapeDrawable = materialShapeDrawable;
        this.tintTarget = num;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = AppBarLayout.B;
        AppBarLayout appBarLayout = this.appBarLayout;
        // getClass works as a null check, so a missing layout fails here before any colour is
        // touched.
        appBarLayout.getClass();
        int e = MaterialColors.e(
                ((Float) valueAnimator.getAnimatedValue()).floatValue(), this.startColor.getDefaultColor(),
                this.endColor.getDefaultColor());
        this.shapeDrawable.n(ColorStateList.valueOf(e));
        // The tint applies only when x exists and y equals tintTarget. The comparison uses equals,
        // so two Integer objects with the same value match, and a null y skips the tint.
        if (appBarLayout.x != null) {
            Integer num = appBarLayout.y;
            if (num != null && num.equals(this.tintTarget)) {
                appBarLayout.x.setTint(e);
            }
        }
        ArrayList arrayList = appBarLayout.t;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                AppBarLayout.LiftOnScrollListener liftOnScrollListener = (AppBarLayout.LiftOnScrollListener) it.next();
                // The drawable's b.c is checked for each listener; while it is null, no listener
                // is notified on this frame.
                if (this.shapeDrawable.b.c != null) {
                    liftOnScrollListener.onUpdate();
                }
            }
        }
    }
}
