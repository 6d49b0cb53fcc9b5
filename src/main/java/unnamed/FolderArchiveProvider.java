package unnamed;

import com.ralnetor.app.domain.model.Folder;
import com.ralnetor.app.folder.FolderArchiveFragment;
import com.ralnetor.app.folder.FolderArchiveFragmentArgs;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

import org.koin.core.parameter.ParametersHolderKt;

public final class FolderArchiveProvider implements Function0 {
    public final int type;
    public final FolderArchiveFragment fragment;

    public FolderArchiveProvider(FolderArchiveFragment folderArchiveFragment, int i) {
        this.type = i;
        this.fragment = folderArchiveFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Wraps the folder id argument as the single entry of the parameter list.
                Object[] values = {((FolderArchiveFragmentArgs) this.fragment.getArgs()).folderId};
                return ParametersHolderKt.parametersOf(values);
            default:
                // Reads the current folder and returns its colour. A null folder throws
                // NullPointerException.
                return ((Folder) FlowKt.asStateFlow(this.fragment.getViewModel().folder).getValue()).color;
        }
    }
}
