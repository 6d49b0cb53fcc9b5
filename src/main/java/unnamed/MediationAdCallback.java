/*
 * Callback for fi that forwards a completion result to MediationServiceImpl.c, along with the
 * captured service, timeout, adapter, placement, listener, ad format and tracker.
 */
package unnamed;

import com.applovin.impl.fi;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class MediationAdCallback implements fi.b
{

    public final com.applovin.impl.mediation.g adapter;
    public final MediationServiceImpl service;
    public final MaxAdFormat format;
    public final String placement;
    public final yj.a_2 tracker;
    public final zj listener;
    public final long timeout;

    public MediationAdCallback(final MediationServiceImpl mediationService, final com.applovin.impl.mediation.g mediationAdapter, final String placement, final long timeout, final zj listener, final MaxAdFormat format, final yj.a_2 tracker) {
        this.service = mediationService;
        this.timeout = timeout;
        this.adapter = mediationAdapter;
        this.placement = placement;
        this.listener = listener;
        this.format = format;
        this.tracker = tracker;
    }

    @Override
    public final void a(final boolean succeeded, final Object message, final Object error) {
        // The three result arguments follow the seven captured values, with succeeded placed
        // before message and error.
        MediationServiceImpl.c(service, timeout, adapter, placement, listener, format, tracker, succeeded, (String)message, (MaxError)error);
    }
}
