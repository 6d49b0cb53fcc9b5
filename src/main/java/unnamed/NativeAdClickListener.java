/*
 * Forwards a view click, together with the stored NativeAd, to one of two static NativeAd methods.
 * Type 0 calls d and any other type calls c.
 */
package unnamed;

import android.view.View;

import com.vungle.ads.NativeAd;

public final class NativeAdClickListener implements View.OnClickListener {
    public final int type;
    public final NativeAd nativeAd;

    public NativeAdClickListener(NativeAd nativeAd, int type) {
        this.type = type;
        this.nativeAd = nativeAd;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NativeAd.d(this.nativeAd, view);
                return;
            default:
                NativeAd.c(this.nativeAd, view);
                return;
        }
    }
}
