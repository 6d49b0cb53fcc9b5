package unnamed;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import kotlinx.coroutines.channels.ProducerScope;

public final class ScrollStateListener implements HideBottomViewOnScrollBehavior.OnScrollStateChangedListener {
    public final ProducerScope producer;

    public ScrollStateListener(ProducerScope producer) {
        this.producer = producer;
    }

    @Override // com.google.android.material.behavior.HideBottomViewOnScrollBehavior.OnScrollStateChangedListener
    public final void a(int i) {
        // Passes true to producer.h only for state 1, and false for every other state.
        this.producer.h(Boolean.valueOf(i == 1));
    }
}
