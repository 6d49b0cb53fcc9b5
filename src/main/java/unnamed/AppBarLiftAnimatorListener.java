/*
 * Animator update listener that dispatches on caseId. Case 0 feeds the animator's current float
 * into the stored MaterialShapeDrawable and, when it is also a MaterialShapeDrawable, into the
 * layout's x drawable, then calls onUpdate on each lift listener in the layout's t list. Any other
 * caseId calls a() on the target.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarLiftAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int caseId;
    public final Object target;
    public final Object argument;

    public AppBarLiftAnimatorListener(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object obj = this.target;
        switch (this.caseId) {
            case 0:
                int i = AppBarLayout.B;
                AppBarLayout layout = (AppBarLayout) obj;
                // getClass() acts as a null check, so a null target throws here before any
                // drawable is touched.
                layout.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                // The animator must produce Float values; any other animated value type throws
                // ClassCastException.
                float floatValue = ((Float) animatedValue).floatValue();
                ((MaterialShapeDrawable) this.argument).m(floatValue);
                Drawable drawable = layout.x;
                // The instanceof test skips x when it is null or a different drawable type.
                if (drawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) drawable).m(floatValue);
                }
                // Listeners are notified only after both drawables have the new value.
                Iterator it = ((ArrayList) layout.t).iterator();
                while (it.hasNext()) {
                    ((AppBarLayout.LiftOnScrollListener) it.next()).onUpdate();
                }
                return;
            default:
                ((ViewPropertyAnimatorUpdateListener) obj).a();
                return;
        }
    }
}
