/*
 * Consumer whose accept never returns normally, because every kind reaches a throw statement.
 */
package unnamed;

import java.util.function.Consumer;

public final class ThrowingConsumer implements Consumer {
	public int kind;
	@Override
	public final void accept(final Object value) {
		switch (kind) {
			case 1:
				throw null;
			default:
				throw null;
		}
	}
}
