/*
 * Zero-argument Kotlin callback bound to an export/import dialog fragment, with kind choosing the
 * action. Kind 0 returns the parent fragment's view, kind 1 launches uriLauncher with Uri.EMPTY,
 * and any other kind launches inputLauncher with LAUNCH_INPUT.
 */
package unnamed;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.ralnetor.app.settings.ExportImportDialogFragment;
import com.ralnetor.app.settings.ExportImportDialogFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExportImportCallback implements Function0 {
    public final int kind;

    public ExportImportCallback(ExportImportDialogFragment exportImportDialogFragment, int i) {
        this.kind = i;
        this.fragment = exportImportDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment parentFragment = this.fragment.getParentFragment();
                // Without a parent fragment the callback yields null instead of throwing.
                if (parentFragment != null) {
                    return parentFragment.getView();
                }
                return null;
            case 1:
                this.fragment.uriLauncher.launch(Uri.EMPTY);
                // The launch branches return Unit.INSTANCE, which a Unit-returning Kotlin lambda
                // needs.
                return Unit.INSTANCE;
            default:
                this.fragment.inputLauncher.launch(ExportImportDialogFragmentKt.LAUNCH_INPUT);
                return Unit.INSTANCE;
        }
    }

    public final ExportImportDialogFragment fragment;
}
