/*
 * Runnable that captures an ad, its config, a transport and a holder, then forwards all four to
 * one of three static be.a_2 methods, chosen by kind when it runs.
 */
package unnamed;

import com.applovin.impl.be;
import com.applovin.impl.mc;
import com.applovin.impl.td;

public final class AdRunnable implements Runnable {
	public final be ad;
	public final mc config;
	public final be.a_2 adHolder;
	public final int kind;
	public final td transport;
	@Override
	public final void run() {
		switch (kind) {
			case 0:
				be.a_2.d(adHolder, ad, config, transport);
				return;
			case 1:
				be.a_2.c(adHolder, ad, config, transport);
				return;
			// Every kind other than 0 and 1, including negative values, falls through to a.
			default:
				be.a_2.a(adHolder, ad, config, transport);
		}
	}

	public AdRunnable(final be.a_2 adHolder, final be ad, final mc config, final td transport, final int kind) {
		this.kind = kind;
		this.adHolder = adHolder;
		this.ad = ad;
		this.config = config;
		this.transport = transport;
	}
}
