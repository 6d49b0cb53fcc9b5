package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransferFunction implements DoubleFunction {

    public final int kind;

    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, int kind) {
        this.kind = kind;

        this.rgb = rgb;
    }

    /**
     * Kind 0 clamps the result of {@code rgb.k}; otherwise the input is clamped before {@code rgb.n} is applied.
     *
     * @return The transferred double value.
     */
    @Override
    public final double l(double value) {
        double toReturn;
        switch (kind) {
            case 0:
                toReturn = rgb.k.l(value);
                // The output is held within [rgb.e, rgb.f]; with bounds 0 and 1, a result of 1.2
                // becomes 1.0.
                toReturn = RangesKt.coerceIn(toReturn, rgb.e, rgb.f);

                break;
            default:
                // Here the input is clamped instead, so n may return values outside that range.
                toReturn = RangesKt.coerceIn(value, rgb.e, rgb.f);
                toReturn = rgb.n.l(toReturn);

                break;
        }

        return toReturn;
    }
}
