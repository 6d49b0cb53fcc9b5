// Stand-in for the Calldorado SDK, which the registry does not serve: only the members the app
// calls. Its caller-ID service and after-call screen are not rebuilt.
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** An app's own view for the after-call screen (cdo/AfterCallCustomView). */
public abstract class CalldoradoCustomView {

    private final Context context;
    private LinearLayout linearViewGroup;

    public CalldoradoCustomView(Context context) {
        this.context = context;
    }

    /** The view to show. */
    public abstract View getRootView();

    /** The vertical group the view is placed in; it lends the view its layout parameters. */
    public LinearLayout getLinearViewGroup() {
        if (linearViewGroup == null) {
            linearViewGroup = new LinearLayout(context);
            linearViewGroup.setOrientation(LinearLayout.VERTICAL);
        }
        return linearViewGroup;
    }

    /** The context the view is shown in: the one it was made with. */
    public Context getCalldoradoContext() {
        return context;
    }
}
