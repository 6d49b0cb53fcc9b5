/*
 * IntConsumer whose accept never returns normally, because both branches on kind end in a throw.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class ThrowingIntConsumer implements IntConsumer {
	public int kind;
	@Override
	public final void accept(final int value) {
		switch (kind) {
			case 1:
				throw null;
			default:
				throw null;
		}
	}
}
