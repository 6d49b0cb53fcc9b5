/*
 * Defers a script call on a WebView. Variant 0 calls tr.d, and any other value calls tr.f, each
 * with the stored script string.
 */
package unnamed;

import android.webkit.WebView;

import com.applovin.impl.tr;

public final class WebViewScriptRunnable implements Runnable {

    public final int variant;
    public final String js;
    public final WebView webView;

    public WebViewScriptRunnable(WebView webView, String js, int variant) {
        this.variant = variant;
        this.webView = webView;
        this.js = js;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is tested, so every other variant number reaches tr.f.
        switch (this.variant) {
            case 0:
                tr.d(this.webView, this.js);
                return;
            default:
                tr.f(this.webView, this.js);
                return;
        }
    }
}
