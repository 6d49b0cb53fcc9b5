/*
 * Single-int callback used two ways. As a Lottie value callback it returns a color filter built
 * from the stored color. As an IOConsumer it passes that color to an observer's b method.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.SimpleLottieValueCallback;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;

public final class TintFilterCallback implements SimpleLottieValueCallback, IOConsumer {

    public final int kind;
    public final int color;

    public TintFilterCallback(int i, int kind) {
        this.kind = kind;
        color = i;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be an ObservableInputStream.Observer, or the cast throws
        // ClassCastException.
        ObservableInputStream.Observer observer = (ObservableInputStream.Observer) obj;
        int i = color;
        int size = ObservableInputStream.c;
        observer.b(i);
    }

    @Override
    public final PorterDuffColorFilter getValue() {
        // Every kind returns the same new filter. SRC_ATOP draws color only where the drawn
        // content is non-transparent and keeps its alpha, so 0xFFFF0000 tints a shape solid red.
        switch (kind) {
            case 0: {
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                int i = color;
                return new PorterDuffColorFilter(i, mode);
            }

            case 1: {
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                int i = color;
                return new PorterDuffColorFilter(i, mode);
            }
            default: {
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                int i = color;
                return new PorterDuffColorFilter(i, mode);
            }
        }
    }
}
