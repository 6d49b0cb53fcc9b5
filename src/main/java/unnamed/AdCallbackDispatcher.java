/*
 * One object that can serve as several single-method callbacks, with the kind fixed at
 * construction deciding the branch. Each interface method passes its argument on to one static
 * method elsewhere: bundle factories for o2.a_2, tl mappers for Function, and feature handlers for
 * FeatureManager.Callback. createPostRequest and the gc.a_2 method ignore kind. One number space
 * covers all the methods. A kind meant for one interface still lands in the default branch of any
 * other interface it is called through.
 */
package unnamed;

import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.applovin.impl.cl;
import com.applovin.impl.co;
import com.applovin.impl.e9;
import com.applovin.impl.gc;
import com.applovin.impl.qh;
import com.applovin.impl.tl;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;

import org.json.JSONObject;

public final class AdCallbackDispatcher implements Function, gc.a_2, com.applovin.impl.o2.a_2, FacebookSdk.GraphRequestCreator, FeatureManager.Callback {
    /**
     * Selects the branch inside whichever interface method runs: 10 and 11 for bundles, 0 to 7 for
     * apply, 13 to 27 for onCompleted.
     */
    public final int kind;

    public AdCallbackDispatcher(int i) {
        this.kind = i;
    }

    @Override // com.applovin.impl.o2.a_2
    public com.applovin.impl.o2 a(Bundle bundle) {
        // Kinds 10 and 11 pick cl.d and co.d. Every other kind, including those meant for other
        // interfaces, falls through to e9.b.
        switch (this.kind) {
            case 10:
                return cl.d(bundle);
            case 11:
                return co.d(bundle);
            default:
                return e9.b(bundle);
        }
    }

    /**
     * Casts the element to qh.c and calls b on it for any kind, so an element of another type
     * raises ClassCastException.
     */
    @Override // com.applovin.impl.gc.a_2
    public void a(Object obj) {
        ((qh.c) obj).b();
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        int i = this.kind;
        tl tlVar = (tl) obj;
        // Kinds 0 to 7 each name one static b method. Any other kind, for example 13, reaches b.B,
        // and a non-tl input fails at the cast above.
        switch (i) {
            case 0:
                return com.applovin.impl.sdk.ad.b.G(tlVar);
            case 1:
                return com.applovin.impl.sdk.ad.b.x(tlVar);
            case 2:
                return com.applovin.impl.sdk.ad.b.I(tlVar);
            case 3:
                return com.applovin.impl.sdk.ad.b.y(tlVar);
            case 4:
                return com.applovin.impl.sdk.ad.b.R(tlVar);
            case 5:
                return com.applovin.impl.sdk.ad.b.P(tlVar);
            case 6:
                return com.applovin.impl.sdk.ad.b.N(tlVar);
            case 7:
                return com.applovin.impl.sdk.ad.b.O(tlVar);
            default:
                return com.applovin.impl.sdk.ad.b.B(tlVar);
        }
    }

    @Override // com.facebook.FacebookSdk.GraphRequestCreator
    public GraphRequest createPostRequest(AccessToken accessToken, String str, JSONObject jSONObject, GraphRequest.Callback callback) {
        // Forwards all four arguments unchanged to FacebookSdk.e, whatever the kind.
        return FacebookSdk.e(accessToken, str, jSONObject, callback);
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean z) {
        // Kinds 13 to 17 route the flag to FacebookSdk methods and kinds 18 to 27 to
        // AppEventsManager$start$1 methods. Any other kind, such as 0 or 12, calls
        // AppEventsManager$start$1.a.
        switch (this.kind) {
            case 13:
                FacebookSdk.b(z);
                return;
            case 14:
                FacebookSdk.f(z);
                return;
            case 15:
                FacebookSdk.g(z);
                return;
            case 16:
                FacebookSdk.c(z);
                return;
            case 17:
                FacebookSdk.h(z);
                return;
            case 18:
                AppEventsManager$start$1.i(z);
                return;
            case 19:
                AppEventsManager$start$1.c(z);
                return;
            case 20:
                AppEventsManager$start$1.k(z);
                return;
            case 21:
                AppEventsManager$start$1.h(z);
                return;
            case 22:
                AppEventsManager$start$1.d(z);
                return;
            case 23:
                AppEventsManager$start$1.j(z);
                return;
            case 24:
                AppEventsManager$start$1.g(z);
                return;
            case 25:
                AppEventsManager$start$1.f(z);
                return;
            case 26:
                AppEventsManager$start$1.b(z);
                return;
            case 27:
                AppEventsManager$start$1.e(z);
                return;
            default:
                AppEventsManager$start$1.a(z);
                return;
        }
    }
}
