/*
 * Defers one of fifteen call shapes until the instance is run on whatever thread executes it. The
 * constructor stores a selector and three untyped slots. run() casts the slots to the types the
 * chosen branch needs and forwards them to one static method. No field changes after construction,
 * so an instance makes the same call each time it runs. Kind values 0 through 13 pick their own
 * branches, and any other value, including a negative one, falls to the last branch.
 */
package unnamed;

import android.app.Activity;
import android.view.InputEvent;
import android.view.View;

import com.applovin.impl.e9;
import com.applovin.impl.fe;
import com.applovin.impl.fm;
import com.applovin.impl.jb;
import com.applovin.impl.lg;
import com.applovin.impl.qr;
import com.applovin.impl.wq;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.sdk.AppLovinPostbackListener;

import java.util.List;

public final class AppLovinActionRunnable implements Runnable {

    /**
     * Read only in run(). It must match the object types put in the slots, because a mismatch
     * shows up as a ClassCastException only when the task runs, not at construction.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    /**
     * Parameter order differs from field order: the selector is the third parameter, while owner,
     * argument and extra are the first, second and fourth.
     */
    public AppLovinActionRunnable(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                fm.e((fm) this.owner, (zj) this.argument, (yj.a_2) this.extra);
                return;
            case 1:
                com.applovin.impl.mediation.g.u((com.applovin.impl.mediation.g) this.owner, (fe) this.argument, (Activity) this.extra);
                return;
            case 2:
                com.applovin.impl.mediation.g.c((com.applovin.impl.mediation.g) this.owner, (fe) this.argument, (Runnable) this.extra);
                return;
            case 3:
                com.applovin.impl.mediation.g.e((com.applovin.impl.mediation.g) this.owner, (String) this.argument, (Runnable) this.extra);
                return;
            case 4:
                com.applovin.impl.h4.c((com.applovin.impl.h4) this.owner, (Activity) this.argument, (com.applovin.impl.h4.b) this.extra);
                return;
            case 5:
                jb.c((jb) this.owner, (com.applovin.impl.sdk.ad.b) this.argument, (Runnable) this.extra);
                return;
            case 6:
                lg.g((lg) this.owner, (String) this.argument, (Runnable) this.extra);
                return;
            case 7:
                lg.d((lg) this.owner, (View) this.argument, (List) this.extra);
                return;
            // Case 8 casts the argument to Long but passes extra uncast, so any object type is
            // accepted in that slot.
            case 8:
                com.applovin.impl.sdk.m.b((com.applovin.impl.sdk.m) this.owner, (Long) this.argument, this.extra);
                return;
            case 9:
                com.applovin.impl.m4.b((com.applovin.impl.m4) this.owner, (com.applovin.impl.i4) this.argument, (Activity) this.extra);
                return;
            case 10:
                com.applovin.impl.sdk.q.d((com.applovin.impl.sdk.q) this.owner, (List) this.argument, (InputEvent) this.extra);
                return;
            case 11:
                com.applovin.impl.q1.a_2.g((com.applovin.impl.q1.a_2) this.owner, (e9) this.argument, (com.applovin.impl.p5) this.extra);
                return;
            case 12:
                qr.d((qr) this.owner, (com.applovin.impl.sdk.network.e) this.argument, (AppLovinPostbackListener) this.extra);
                return;
            case 13:
                wq.a_2.f((wq.a_2) this.owner, (e9) this.argument, (com.applovin.impl.p5) this.extra);
                return;
            // Unknown selector values land here, so a wrong kind with slots of other types fails
            // with a cast error instead of doing nothing.
            default:
                com.applovin.impl.z6.a_2.f((com.applovin.impl.z6.a_2) this.owner, (com.applovin.impl.z6) this.argument, (Exception) this.extra);
                return;
        }
    }
}
