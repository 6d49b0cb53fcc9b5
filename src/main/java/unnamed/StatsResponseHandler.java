/*
 * Listens for the string reply to a stats upload request and for its error. On a reply it resets a
 * stored value to 0, calls sGR.j and reports the batch size to the worker. A non-empty batch is
 * then marked as a success and passed to sGR.p. If any event in it is a consent-revocation event,
 * a data-cleared intent is broadcast and AppUtils.a runs before worker.f. On an error the same
 * batch goes to worker.i.
 */
package unnamed;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calldorado.CalldoradoApplication;
import com.calldorado.log.QI_;
import com.calldorado.stats.AsyncStatsCommunicationWorker;
import com.calldorado.stats.CyB;
import com.calldorado.stats.inm;
import com.calldorado.stats.sGR;
import com.calldorado.util.AppUtils;
import com.calldorado.util.IntentUtil;

import java.util.Iterator;

public final class StatsResponseHandler implements Response.Listener, Response.ErrorListener {
    public final AsyncStatsCommunicationWorker worker;

    public final CyB stats;

    public StatsResponseHandler(AsyncStatsCommunicationWorker worker, CyB stats) {
        this.worker = worker;
        this.stats = stats;
    }

    @Override
    public void onResponse(Object response) {
        CyB stats = this.stats;
        String body = (String) response;
        AsyncStatsCommunicationWorker worker = this.worker;
        QI_.g("AsyncStatsCommunicationWorker", "Volley Response");
        // A null body throws NullPointerException here, before the try block starts, so it is not
        // caught below.
        QI_.g("AsyncStatsCommunicationWorker", body.toString());
        try {
            // Sets the long field f of the object reached through the application context to 0.
            CalldoradoApplication.t(worker.getApplicationContext()).b.a().f = 0L;
            sGR.j(worker.getApplicationContext());
            // The size is reported even for an empty batch; only the steps after the emptiness
            // check depend on what the batch holds.
            worker.g(stats.size());
            // An empty batch is only logged as a warning, and worker.f is not called for it.
            if (!stats.isEmpty()) {
                stats.b = CyB.QI_.STATUS_SUCCESS;
                QI_.g("AsyncStatsCommunicationWorker", "Successfully dispatched " + stats.size() + " events");
                QI_.a("AsyncStatsCommunicationWorker", "Handle dispatch completed reportSuccess for ids above");
                sGR.p(worker.getApplicationContext(), stats);
                // A revoked-consent event means the user's data must be cleared
                boolean consentRevoked = false;
                // The scan stops at the first event whose name matches, and null names are
                // skipped.
                Iterator iterator = stats.iterator();
                while (iterator.hasNext()) {
                    String event = ((inm) iterator.next()).b;
                    if (event != null && event.equals("user_consent_revoked_by_user")) {
                        consentRevoked = true;
                        break;
                    }
                }
                if (consentRevoked) {
                    Intent intent = new Intent("com.calldorado.android.intent.DATA_CLEARED");
                    // The extra holds this app's own package name.
                    intent.putExtra("packageName", worker.getApplicationContext().getPackageName());
                    IntentUtil.b(worker.getApplicationContext(), intent);
                    AppUtils.a(worker.getApplicationContext());
                }
                worker.f();
                return;
            }
            QI_.j("AsyncStatsCommunicationWorker", "statBatchList is empty in reportSuccess");
        } catch (Exception e) {
            QI_.g("AsyncStatsCommunicationWorker", "reportSuccess Exception caught: " + e.getMessage());
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AsyncStatsCommunicationWorker worker = this.worker;
        QI_.g("AsyncStatsCommunicationWorker", "Volley Error");
        QI_.g("AsyncStatsCommunicationWorker", error.toString());
        // The same batch object that onResponse would have marked as a success is handed back to
        // the worker here.
        worker.i(this.stats);
    }
}
