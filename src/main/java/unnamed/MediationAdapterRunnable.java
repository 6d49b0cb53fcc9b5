/*
 * Defers a call on a mediation object until the instance runs. The kind picks one of five static
 * methods, and each receives the same three values captured at construction: the owner, the
 * adapter response parameters and the activity. All fields are final, so an instance makes the
 * same call every time it runs.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class MediationAdapterRunnable implements Runnable {

    public final int kind;
    public final com.applovin.impl.mediation.g owner;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    /**
     * The selector is the last constructor parameter even though it is the first field.
     */
    public MediationAdapterRunnable(com.applovin.impl.mediation.g owner, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, int i) {
        this.kind = i;
        this.owner = owner;
        this.parameters = maxAdapterResponseParameters;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.mediation.g.q(this.owner, this.parameters, this.activity);
                return;
            case 1:
                com.applovin.impl.mediation.g.o(this.owner, this.parameters, this.activity);
                return;
            case 2:
                com.applovin.impl.mediation.g.a(this.owner, this.parameters, this.activity);
                return;
            case 3:
                com.applovin.impl.mediation.g.n(this.owner, this.parameters, this.activity);
                return;
            // Kind 4 and any value outside 0 to 3 reach this branch.
            default:
                com.applovin.impl.mediation.g.d(this.owner, this.parameters, this.activity);
                return;
        }
    }
}
