/*
 * Runnable that hands a URI and an image view to one of three ImageViewUtils methods, chosen by
 * mode.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageViewRunnable implements Runnable {
    public final int mode;
    public final Uri uri;
    public final ImageView view;

    public ImageViewRunnable(ImageView imageView, Uri uri, int i) {
        this.mode = i;
        this.view = imageView;
        this.uri = uri;
    }

    /**
     * The two-argument form fixes mode 0, so run always goes to g.
     */
    public ImageViewRunnable(Uri uri, ImageView imageView) {
        this.mode = 0;
        this.uri = uri;
        this.view = imageView;
    }

    @Override
    public final void run() {
        // Mode 1 calls c, and every value other than 0 or 1 calls e.
        switch (this.mode) {
            case 0:
                ImageViewUtils.g(this.uri, this.view);
                return;
            case 1:
                ImageViewUtils.c(this.uri, this.view);
                return;
            default:
                ImageViewUtils.e(this.uri, this.view);
                return;
        }
    }
}
