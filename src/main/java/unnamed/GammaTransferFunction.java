package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaTransferFunction implements DoubleFunction {

    public final int kind;

    public final double gamma;

    public GammaTransferFunction(double gamma, int kind) {
        this.kind = kind;

        this.gamma = gamma;
    }

    /**
     * Raises {@code d} to {@code 1 / gamma} for kind 0, otherwise to {@code gamma};
     * negative input is treated as zero.
     *
     * @param d The value to transfer.
     * @return The transferred value.
     */
    @Override
    public final double l(double d) {
        double result;

        switch (kind) {
            case 0:
                // Clamping first avoids NaN, since Math.pow of a negative base with a fractional
                // exponent returns NaN.
                if (d < 0.0) d = 0.0;

                // With gamma 2.2, an input of 0.5 becomes about 0.73 here and about 0.22 in the
                // other kind.
                result = Math.pow(d, 1.0 / gamma);
                break;

            default:
                if (d < 0.0) d = 0.0;

                result = Math.pow(d, gamma);
                break;
        }

        return result;
    }
}
