/*
 * androidx Function bound to a native ad: kind 0 passes the input as a tl to
 * AppLovinNativeAdImpl.a, and any other kind passes it as a JSONArray to c, returning that
 * method's result.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;

import org.json.JSONArray;

public final class NativeAdFunction implements Function
{
    public final int kind;
    public final AppLovinNativeAdImpl ad;

    public NativeAdFunction(final AppLovinNativeAdImpl nativeAd, final int kind) {
        this.kind = kind;
        this.ad = nativeAd;
    }

    @Override
    public final Object apply(final Object input) {
        switch (kind) {
            case 0:
                return AppLovinNativeAdImpl.a(ad, (tl)input);
            default:
                return AppLovinNativeAdImpl.c(ad, (JSONArray)input);
        }
    }
}
