/*
 * Function0 that supplies a value tied to a FolderFragment, chosen by the type code. Type 0 wraps
 * the fragment's folder id in Koin parameters, type 1 looks up the AlarmManager system service,
 * and any other code returns the colour of the folder the view model currently holds.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;

import com.ralnetor.app.domain.model.Folder;
import com.ralnetor.app.folder.FolderFragment;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

import org.koin.core.parameter.ParametersHolderKt;

public final class FolderLazyProvider implements Function0 {

    public final int type;
    public final FolderFragment fragment;

    public FolderLazyProvider(FolderFragment folderFragment, int i) {
        this.type = i;
        this.fragment = folderFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ParametersHolderKt.parametersOf(this.fragment.getArgs().folderId);
            case 1:
                Context context = this.fragment.getContext();
                // Yields null when the fragment has no Context, so callers must handle a null
                // AlarmManager.
                return (AlarmManager) (context != null ? context.getSystemService("alarm") : null);
            default:
                return ((Folder) FlowKt.asStateFlow(this.fragment.getViewModel().folder).getValue()).color;
        }
    }
}
