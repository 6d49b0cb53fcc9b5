/*
 * DoubleFunction that evaluates piecewise transfer curves from the TransferParameters fields a to
 * g, using a power piece at or above a threshold and a linear piece below it. Type 2 computes y =
 * (b·x + c)^a at or above e and d·x below. The default type adds f and g to those two pieces. Each
 * piece of types 0 and 1 algebraically reverses the matching piece, with the threshold compared on
 * the output side as e·d.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferCurve implements DoubleFunction {

    public final int type;
    public final TransferParameters parameters;

    public TransferCurve(TransferParameters transferParameters, int i) {
        this.type = i;
        this.parameters = transferParameters;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double l(double d) {
        switch (this.type) {
            case 0:
                TransferParameters transferParameters = this.parameters;
                // Example with a = 2, b = 1, c = 0, d = 0.5 and e = 0.2: the input 0.09 is below
                // e·d = 0.1 and gives 0.09 / 0.5 = 0.18, while 0.25 gives √0.25 = 0.5, which type
                // 2 maps back to 0.25.
                return d >= transferParameters.e * transferParameters.d ? (Math.pow(d, 1.0d / transferParameters.a) - transferParameters.c) / transferParameters.b : d / transferParameters.d;
            case 1:
                TransferParameters transferParameters2 = this.parameters;
                return d >= transferParameters2.e * transferParameters2.d ? (Math.pow(d - transferParameters2.f, 1.0d / transferParameters2.a) - transferParameters2.c) / transferParameters2.b : (d - transferParameters2.g) / transferParameters2.d;
            case 2:
                TransferParameters transferParameters3 = this.parameters;
                return d >= transferParameters3.e ? Math.pow((transferParameters3.b * d) + transferParameters3.c, transferParameters3.a) : transferParameters3.d * d;
            default:
                TransferParameters transferParameters4 = this.parameters;
                return d >= transferParameters4.e ? Math.pow((transferParameters4.b * d) + transferParameters4.c, transferParameters4.a) + transferParameters4.f : (transferParameters4.d * d) + transferParameters4.g;
        }
    }
}
