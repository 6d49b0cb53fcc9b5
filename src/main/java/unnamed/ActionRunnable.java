package unnamed;

import android.content.SharedPreferences;
import android.media.MediaCodec;

import com.applovin.impl.hl;
import com.applovin.impl.o9;
import com.applovin.impl.rk;
import com.applovin.impl.se;
import com.applovin.impl.vm;
import com.applovin.impl.wm;
import com.applovin.impl.xm;
import com.calldorado.ui.wic.jf1;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the action to run.
     */
    public final int kind;
    /**
     * The object the action runs on.
     */
    public final Object target;

    /**
     * Constructs an {@link ActionRunnable} with its respective {@code kind} and {@code target} objects.
     *
     * @param object The target object to run the {@code kind} runnable.
     * @param kind   The number kind of the runnable to run.
     * @see #run()
     */
    public ActionRunnable(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Runs action based on its {@code kind}.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((MediaCodec) this.target).start();
                break;

            case 1:
                hl.b((hl) this.target);
                break;

            case 2:
                jf1 wic = (jf1) target;
                wic.f();
                // The S flag is read only after f returns, so g's condition reflects whatever
                // state f leaves.
                if (wic.S) {
                    wic.g();
                }

                break;

            case 3:
                com.applovin.impl.sdk.k.b((com.applovin.impl.sdk.k) this.target);
                break;

            case 4:
                o9.e((o9) this.target);
                break;

            case 5:
                com.applovin.impl.r0.P((com.applovin.impl.r0) this.target);
                break;

            case 6:
                rk.a((rk) this.target);
                break;

            case 7:
                se seVar = (se) this.target;
                seVar.notifyDataSetChanged();
                break;

            case 8:
                com.applovin.impl.u0.k((com.applovin.impl.u0) this.target);
                break;

            case 9:
                ((com.applovin.impl.o) this.target).b();
                break;

            case 10:
                ((SharedPreferences.Editor) this.target).commit();

                break;

            case 11:
                vm.e((vm) this.target);
                break;

            case 12:
                ((com.applovin.impl.w4) this.target).notifyDataSetChanged();
                break;

            case 13:
                wm.l((wm) this.target);
                break;

            // Any kind above 13, or a negative kind, casts target to xm.
            default:
                xm.h((xm) target);
                break;
        }
    }
}
