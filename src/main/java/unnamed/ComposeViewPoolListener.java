/*
 * PoolingContainerListener that holds one AbstractComposeView and, when its a() callback fires,
 * calls that view's c() method; it keeps no other state.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainerListener;

public final class ComposeViewPoolListener implements PoolingContainerListener {

    public final AbstractComposeView view;

    public ComposeViewPoolListener(AbstractComposeView abstractComposeView) {
        this.view = abstractComposeView;
    }

    @Override // androidx.customview.poolingcontainer.PoolingContainerListener
    public final void a() {
        this.view.c();
    }
}
