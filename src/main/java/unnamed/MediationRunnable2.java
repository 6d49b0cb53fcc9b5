/*
 * Defers a call into mediator g using a stored container, lifecycle and activity. Kind 0 runs g.f
 * and any other kind runs g.x, both static methods that take the mediator first. All fields are
 * final, so one instance repeats the same call each time it runs.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.g;

public final class MediationRunnable2 implements Runnable {

    public final int kind;

    public final g mediator;
    public final ViewGroup container;
    public final Lifecycle lifecycle;
    public final Activity activity;

    public MediationRunnable2(g mediator, ViewGroup container, Lifecycle lifecycle, Activity activity, int kind) {
        this.kind = kind;
        this.mediator = mediator;
        this.container = container;
        this.lifecycle = lifecycle;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g.f(mediator, container, lifecycle, activity);
                break;
            default:
                g.x(mediator, container, lifecycle, activity);
                break;
        }
    }
}
