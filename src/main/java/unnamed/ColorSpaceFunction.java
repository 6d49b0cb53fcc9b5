/*
 * Adapts an Android ColorSpace to Compose's DoubleFunction: kind 0 applies its opto-electronic
 * transfer function (OETF), and any other kind applies the electro-optical one (EOTF).
 */
package unnamed;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class ColorSpaceFunction implements DoubleFunction
{

    public final int kind;
    public final ColorSpace space;

    public ColorSpaceFunction(final ColorSpace colorSpace, final int kind) {
        this.kind = kind;
        this.space = colorSpace;
    }

    @Override
    public final double l(final double x) {
        switch (this.kind) {
            case 0:
                // The space must be a ColorSpace.Rgb, since only that subtype exposes transfer
                // functions; any other type makes the cast throw.
                return ((ColorSpace.Rgb)space).getOetf().applyAsDouble(x);
            default:
                return ((ColorSpace.Rgb)space).getEotf().applyAsDouble(x);
        }
    }
}
