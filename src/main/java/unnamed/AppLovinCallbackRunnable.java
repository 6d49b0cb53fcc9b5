/*
 * Runnable that stores a target and one argument and, when run, forwards both to a static method
 * chosen by caseId. This lets a single class be posted for fifteen different deferred calls.
 * caseId and both objects are fixed at construction, so the runnable can be queued and run later
 * on another thread with no further input.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.qe;
import com.applovin.impl.qr;
import com.applovin.impl.rk;
import com.applovin.impl.sb;
import com.applovin.impl.t9;
import com.applovin.impl.u9;
import com.applovin.impl.wm;
import com.applovin.impl.wq;
import com.applovin.impl.xm;
import com.applovin.impl.xq;
import com.applovin.sdk.AppLovinAd;

public final class AppLovinCallbackRunnable implements Runnable {
    public final int caseId;
    public final Object target;
    public final Object argument;

    public AppLovinCallbackRunnable(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case casts target and argument to its own types. A mismatched pair is therefore
        // only detected when run() executes, as a ClassCastException, not when the runnable is
        // built.
        switch (this.caseId) {
            case 0:
                // The argument here is a GetTopicsRequest from the Android ad services topics API.
                com.applovin.impl.sdk.q.a((com.applovin.impl.sdk.q) this.target, (GetTopicsRequest) this.argument);
                return;
            case 1:
                com.applovin.impl.q1.a_2.h((com.applovin.impl.q1.a_2) this.target, (String) this.argument);
                return;
            case 2:
                qe.b((qe) this.target, (Context) this.argument);
                return;
            case 3:
                qr.e((qr) this.target, (String) this.argument);
                return;
            case 4:
                qr.c((qr) this.target, (WebView) this.argument);
                return;
            case 5:
                rk.b((rk) this.target, (SurfaceTexture) this.argument);
                return;
            case 6:
                sb.e((sb) this.target, (AppLovinAd) this.argument);
                return;
            case 7:
                sb.g((sb) this.target, (Context) this.argument);
                return;
            case 8:
                t9.F((t9) this.target, (String) this.argument);
                return;
            case 9:
                u9.J((u9) this.target, (String) this.argument);
                return;
            case 10:
                wm.m((wm) this.target, (MaxErrorImpl) this.argument);
                return;
            case 11:
                // Cases 11, 12 and 13 share the same target type and differ only in the argument
                // type they pass: xq, Exception and String.
                wq.a_2.h((wq.a_2) this.target, (xq) this.argument);
                return;
            case 12:
                wq.a_2.a((wq.a_2) this.target, (Exception) this.argument);
                return;
            case 13:
                wq.a_2.g((wq.a_2) this.target, (String) this.argument);
                return;
            // Every caseId outside 0–13, including negative values, ends here and is treated as an
            // xm target with a MaxErrorImpl argument.
            default:
                xm.e((xm) this.target, (MaxErrorImpl) this.argument);
                return;
        }
    }
}
