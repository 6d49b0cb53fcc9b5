/*
 * Runnable that pairs a target with an int and, when run, hands the int to a method chosen by
 * caseId. Most cases forward to a static method or a method on the target. Case 2 instead looks up
 * a view from a SideSheetBehavior and calls B on it.
 */
package unnamed;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.impl.sb;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MaxAdRunnable implements Runnable {
    public final int caseId;
    public final int argument;
    public final Object target;

    /**
     * The int argument comes first and caseId second, the reverse of the field order.
     */
    public MaxAdRunnable(int i, int i2, Object obj) {
        this.caseId = i2;
        this.target = obj;
        this.argument = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                MaxAdPlacer.a((MaxAdPlacer) this.target, this.argument);
                return;
            case 1:
                ((ResourcesCompat.FontCallback) this.target).b(this.argument);
                return;
            case 2:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // If the stored reference yields no view, case 2 does nothing.
                View view = (View) sideSheetBehavior.r.get();
                if (view != null) {
                    // The third argument to B is always false here.
                    sideSheetBehavior.B(view, this.argument, false);
                    return;
                }
                return;
            case 3:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) this.target, this.argument);
                return;
            case 4:
                com.applovin.impl.sdk.h.b((com.applovin.impl.sdk.h.a_2) this.target, this.argument);
                return;
            // Every caseId other than 0–4 reaches this branch and treats the target as sb.
            default:
                sb.f((sb) this.target, this.argument);
                return;
        }
    }
}
