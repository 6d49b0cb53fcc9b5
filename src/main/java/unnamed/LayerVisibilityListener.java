/*
 * Keeps a Lottie layer's visibility flag x in step with its animation r. When r reports a change,
 * x becomes true only if r's value is exactly 1.0f, and the drawable o is invalidated only when x
 * actually flips.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {

    public final BaseLayer layer;

    public LayerVisibilityListener(BaseLayer layer) {
        this.layer = layer;
    }

    @Override
    public final void a() {
        boolean visible = true;
        BaseLayer baseLayer = layer;

        // The comparison is exact, so a value such as 0.999f leaves the layer hidden.
        if (baseLayer.r.l() != 1.0f) visible = false;

        if (visible != baseLayer.x) {
            baseLayer.x = visible;
            baseLayer.o.invalidateSelf();
        }
    }
}
