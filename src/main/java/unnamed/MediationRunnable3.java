/*
 * Runnable that defers one of three MediationServiceImpl static calls and keeps their arguments in
 * loosely typed fields. Kind 0 passes a he, the adapter, a view group, a lifecycle, the activity
 * and a callback to a. Kind 1 passes an fi, the adapter, adapter parameters, a zj, the activity
 * and a g.c callback to g. Any other kind passes the adapter, a string, adapter parameters, an fe,
 * the activity and a callback to e. run recasts each Object field to the type its kind needs, so
 * the caller must store matching types.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.fe;
import com.applovin.impl.fi;
import com.applovin.impl.he;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.zj;

public final class MediationRunnable3 implements Runnable
{
    public final int kind;
    public final MediationServiceImpl service;
    public final Activity activity;
    public final com.applovin.impl.mediation.g adapter;
    public final Object adData;
    public final Object loader;
    public final Object parameters;
    public final Object listener;

    /**
     * Typed overload that fixes kind at 2 and fills the fields for the default branch: the string
     * goes in listener, the builder in loader and the callback in adData.
     */
    public MediationRunnable3(final MediationServiceImpl mediationService, final com.applovin.impl.mediation.g adapter, final String text, final MaxAdapterParametersImpl maxAdapterParameters, final fe loadRequestBuilder, final Activity activity, final com.applovin.impl.mediation.ads.a_2.a_3 callback) {
        this.kind = 2;
        this.service = mediationService;
        this.adapter = adapter;
        this.listener = text;
        this.parameters = maxAdapterParameters;
        this.loader = loadRequestBuilder;
        this.activity = activity;
        this.adData = callback;
    }

    /**
     * General overload: the caller must pick a kind and field contents that agree, since the types
     * are checked only by the casts in run.
     */
    public MediationRunnable3(final MediationServiceImpl mediationService, final Object listener, final com.applovin.impl.mediation.g adapter, final Object parameters, final Object loader, final Activity activity, final Object adData, final int kind) {
        this.kind = kind;
        this.service = mediationService;
        this.listener = listener;
        this.adapter = adapter;
        this.parameters = parameters;
        this.loader = loader;
        this.activity = activity;
        this.adData = adData;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // For kind 0, the parameters and loader fields carry a view group and a lifecycle.
                final ViewGroup viewGroup = (ViewGroup)this.parameters;
                final Lifecycle lifecycle = (Lifecycle)this.loader;
                MediationServiceImpl.a(service, (he)this.listener, this.adapter, viewGroup, lifecycle, this.activity, (com.applovin.impl.mediation.ads.a_2.a_3)this.adData);
                return;
            case 1:
                // For kind 1, adData holds the adapter's g.c callback and loader holds a zj.
                final com.applovin.impl.mediation.g.c callback = (com.applovin.impl.mediation.g.c)this.adData;
                final fi listener = (fi)this.listener;
                final MaxAdapterParametersImpl maxAdapterParameters = (MaxAdapterParametersImpl)this.parameters;
                final zj loader = (zj)this.loader;
                MediationServiceImpl.g(service, listener, this.adapter, maxAdapterParameters, loader, this.activity, callback);
                return;
            // Kind 2 from the typed constructor lands here, as does any other value besides 0 and
            // 1.
            default:
                final com.applovin.impl.mediation.g adapter = this.adapter;
                final fe loadRequestBuilder = (fe)this.loader;
                MediationServiceImpl.e(service, adapter, (String)this.listener, (MaxAdapterParametersImpl)this.parameters, loadRequestBuilder, this.activity, (com.applovin.impl.mediation.ads.a_2.a_3)this.adData);
                return;
        }
    }
}
