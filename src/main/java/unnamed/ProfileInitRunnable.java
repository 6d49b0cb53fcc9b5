/*
 * Runnable with three modes: kind 0 moves the work to a new executor that runs kind 1, kind 1
 * calls ProfileInstaller.b with the context, and any other kind calls e5.c with the context.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInitRunnable implements Runnable
{
    public final int kind;
    public final Context context;

    public ProfileInitRunnable(final Context context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Hand the profile write over to a single background thread
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ProfileInitRunnable(context, 1));
                return;
            case 1:
                final InstallerExecutor executor = new InstallerExecutor(0);
                final ProfileInstaller.DiagnosticsCallback diagnostics = ProfileInstaller.a;
                ProfileInstaller.b(context, executor, diagnostics, false);
                return;
            default:
                com.applovin.impl.e5.c(context);
                return;
        }
    }
}
