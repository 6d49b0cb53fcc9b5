/*
 * Static helpers that each make one Android framework call on a newer platform type. They build a
 * remote user record or a text-measuring params builder, mark a key spec as strong-box backed, or
 * zero a layout's ambient or spot shadow color.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.security.keystore.KeyGenParameterSpec;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.widget.LinearLayout;

public abstract class ApiCompat {

    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int uid, String packageName) {
        // The framework constructor takes package name, process id and uid in that order, so the
        // arguments are reordered and -1 is passed as the process id.
        return new MediaSessionManager.RemoteUserInfo(packageName, -1, uid);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void setStrongBoxBacked(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(true);
    }

    public static void clearOutlineAmbientShadow(LinearLayout layout) {
        // Color 0 is fully transparent ARGB, so this removes the shadow tint; the spot shadow
        // helper below does the same.
        layout.setOutlineAmbientShadowColor(0);
    }

    public static void clearOutlineSpotShadow(LinearLayout layout) {
        layout.setOutlineSpotShadowColor(0);
    }
}
