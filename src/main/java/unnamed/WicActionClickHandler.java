/*
 * Forwards a WicActionButton click to the jf1 given at construction by passing the button's
 * feature view to jf1.d. The class also implements AppUtils.IconLoadedAsyncCallback, so one
 * instance can be passed where either callback type is expected.
 */
package unnamed;

import com.calldorado.ui.wic.WicActionButton;
import com.calldorado.ui.wic.jf1;
import com.calldorado.util.AppUtils;

public final class WicActionClickHandler implements AppUtils.IconLoadedAsyncCallback, WicActionButton.OnActionClicked {
    public final jf1 handler;

    public WicActionClickHandler(jf1 handler) {
        this.handler = handler;
    }

    @Override // com.calldorado.ui.wic.WicActionButton.OnActionClicked
    public void a(WicActionButton wicActionButton) {
        jf1 handler = this.handler;
        handler.d(wicActionButton.getFeatureView());
    }
}
