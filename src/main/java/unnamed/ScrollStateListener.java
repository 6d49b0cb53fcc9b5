package unnamed;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import com.ralnetor.app.util.FlowUtilsKt;

import kotlinx.coroutines.channels.ProducerScope;

public final class ScrollStateListener implements HideBottomViewOnScrollBehavior.OnScrollStateChangedListener {
    public final ProducerScope producer;

    public ScrollStateListener(ProducerScope producer) {
        this.producer = producer;
    }

    @Override // com.google.android.material.behavior.HideBottomViewOnScrollBehavior.OnScrollStateChangedListener
    public final void onStateChanged(android.view.View view, int i) {
        // Passes true to the producer only for state 1, and false for every other state.
        FlowUtilsKt.trySendValue(this.producer, Boolean.valueOf(i == 1));
    }
}
