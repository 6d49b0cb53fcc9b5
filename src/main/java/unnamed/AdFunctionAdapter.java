/*
 * Binds one ad object into a Function, so that applying it calls a static b method with that
 * object first and the input second. Selector 1 casts the input to JSONArray and every other
 * selector casts it to tl, so an input of the wrong type raises ClassCastException.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.applovin.impl.tl;

import org.json.JSONArray;

public final class AdFunctionAdapter implements Function {
    /**
     * Picks the method: each of 0 to 11 names one method, and anything else, for example 12 or -1,
     * reaches b.L.
     */
    public final int selector;

    public AdFunctionAdapter(com.applovin.impl.sdk.ad.b adObject, int i) {
        this.selector = i;
        this.ad = adObject;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return com.applovin.impl.sdk.ad.b.T(this.ad, (tl) obj);
            case 1:
                return com.applovin.impl.sdk.ad.b.M(this.ad, (JSONArray) obj);
            case 2:
                return com.applovin.impl.sdk.ad.b.K(this.ad, (tl) obj);
            case 3:
                return com.applovin.impl.sdk.ad.b.D(this.ad, (tl) obj);
            case 4:
                return com.applovin.impl.sdk.ad.b.z(this.ad, (tl) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b.X(this.ad, (tl) obj);
            case 6:
                return com.applovin.impl.sdk.ad.b.S(this.ad, (tl) obj);
            case 7:
                return com.applovin.impl.sdk.ad.b.A(this.ad, (tl) obj);
            case 8:
                return com.applovin.impl.sdk.ad.b.W(this.ad, (tl) obj);
            case 9:
                return com.applovin.impl.sdk.ad.b.F(this.ad, (tl) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b.J(this.ad, (tl) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b.H(this.ad, (tl) obj);
            default:
                return com.applovin.impl.sdk.ad.b.L(this.ad, (tl) obj);
        }
    }

    /**
     * Passed as the first argument on every branch and never reassigned.
     */
    public final com.applovin.impl.sdk.ad.b ad;
}
