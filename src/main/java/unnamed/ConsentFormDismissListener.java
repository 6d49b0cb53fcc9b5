/*
 * Calls loadAdsIfConsented on the held ForwardingCallback when the consent form is dismissed; the
 * FormError it receives is never read.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener
    implements ConsentForm.OnConsentFormDismissedListener
{

    @Override
    public final void onConsentFormDismissed(FormError formerror)
    {
        callback.loadAdsIfConsented();
    }

    public final ForwardingCallback callback;

    public ConsentFormDismissListener(ForwardingCallback forwardingcallback)
    {
        callback = forwardingcallback;
    }
}
