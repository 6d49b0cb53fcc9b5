/*
 * Passes a loaded Lottie result to the held LottieAnimationView. The result is cast, so anything
 * other than a LottieComposition throws ClassCastException.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class LottieCompositionListener
    implements LottieListener
{

    @Override
    public final void onResult(Object obj)
    {
        animationView.setComposition((LottieComposition)obj);
    }

    public final LottieAnimationView animationView;

    public LottieCompositionListener(LottieAnimationView lottieanimationview)
    {
        animationView = lottieanimationview;
    }
}
