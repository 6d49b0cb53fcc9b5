/*
 * Packs a CrashlyticsCore and its SettingsProvider into a Runnable. Kind 0 runs CrashlyticsCore.j
 * with both, and any other kind runs CrashlyticsCore.f. Both values are fixed at construction, so
 * the task always acts on that pair.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        switch (kind)
        {
        case 0:
            CrashlyticsCore.j(core, provider);
            break;

        default:
            CrashlyticsCore.f(core, provider);
            break;
        }
    }

    public final int kind;
    public final CrashlyticsCore core;
    public final SettingsProvider provider;

    public CrashlyticsRunnable(CrashlyticsCore crashlyticscore, SettingsProvider settingsprovider, int i)
    {
        kind = i;
        core = crashlyticscore;
        provider = settingsprovider;
    }
}
