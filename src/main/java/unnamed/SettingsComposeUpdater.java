/*
 * Function2 that re-invokes one of SettingsFragment's composables m, n or o, chosen by kind. It
 * passes the stored modifier, the supplied Composer and adjusted changed flags. The second
 * argument is only cast to Integer, and the call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralnetor.app.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsComposeUpdater implements Function2 {
    public final int $$changedFlags;
    // Selects which composable of the fragment is recomposed.
    public final int kind;
    public final SettingsFragment fragment;
    public final Modifier modifier;

    public SettingsComposeUpdater(SettingsFragment settingsFragment, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.fragment = settingsFragment;
        this.modifier = modifier;
        this.$$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // ORing 1 sets bit 0, Compose's force flag, so the re-invoked composable does not
                // skip; updateChangedFlags then adjusts the rest. For example, stored flags 6
                // become 7 before adjusting.
                int mFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
                this.fragment.m(this.modifier, composer, mFlags);
                return Unit.INSTANCE;
            case 1:
                int nFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
                this.fragment.n(this.modifier, composer, nFlags);
                return Unit.INSTANCE;
            default:
                int oFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1);
                this.fragment.o(this.modifier, composer, oFlags);
                return Unit.INSTANCE;
        }
    }
}
