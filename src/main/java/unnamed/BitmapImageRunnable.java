/*
 * Runnable that applies a captured bitmap to an image view through ImageViewUtils, doing the work
 * only when its scheduler calls run.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class BitmapImageRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.j sdk;
    public final Bitmap bitmap;
    public final ImageView view;

    public BitmapImageRunnable(com.applovin.impl.sdk.j sdk, Bitmap bitmap, ImageView imageView, int i) {
        this.mode = i;
        this.sdk = sdk;
        this.bitmap = bitmap;
        this.view = imageView;
    }

    @Override
    public final void run() {
        // Mode 0 calls h and any other mode calls f; each receives the sdk, the bitmap and the
        // view unchanged.
        switch (this.mode) {
            case 0:
                ImageViewUtils.h(this.sdk, this.bitmap, this.view);
                return;
            default:
                ImageViewUtils.f(this.sdk, this.bitmap, this.view);
                return;
        }
    }
}
