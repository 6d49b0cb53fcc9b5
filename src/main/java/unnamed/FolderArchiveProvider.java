package unnamed;

import com.ralnetor.app.domain.model.Folder;
import com.ralnetor.app.folder.FolderArchiveFragment;
import com.ralnetor.app.folder.FolderArchiveFragmentArgs;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

import org.koin.core.parameter.ParametersHolder;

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
                // Wraps navigation argument a as the single entry of the parameter list.
                Object[] values = {((FolderArchiveFragmentArgs) this.fragment.c.getValue()).a};
                return new ParametersHolder(ArraysKt.R(values));
            default:
                // Reads the current folder from flow n().i and returns its field e. A null folder
                // throws NullPointerException.
                return ((Folder) FlowKt.b(this.fragment.n().i).getValue()).e;
        }
    }
}
