/*
 * Click listener for the new-folder screen with two behaviours chosen by mode: mode 0 shows an
 * interstitial from the host activity, and any other mode opens a dialog for picking a parent
 * folder. Both first read the fragment's activity or context and do nothing when it is null. The
 * dialog's arguments are packed into a bundle from the fragment's args and from the view model's
 * current parent folder.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.ralnetor.app.admodule.InterstitialKt;
import com.ralnetor.app.domain.model.Folder;
import com.ralnetor.app.folder.FolderSelectionCallback;
import com.ralnetor.app.folder.NewFolderFragment;
import com.ralnetor.app.main.SelectFolderDialogFragment;
import com.ralnetor.app.util.ResourceUtilsKt;

import kotlin.Pair;

import kotlinx.coroutines.flow.FlowKt;

import note.colornote.notepad.reminder.app.R;

public final class NewFolderClickListener implements View.OnClickListener {

    public final int mode;
    public final NewFolderFragment fragment;

    public NewFolderClickListener(NewFolderFragment newFolderFragment, int i) {
        this.mode = i;
        this.fragment = newFolderFragment;
    }

    @Override
    public final void onClick(View view) {
        NewFolderFragment newFolderFragment = this.fragment;
        switch (this.mode) {
            case 0: {
                FragmentActivity activity = newFolderFragment.getActivity();
                if (activity != null) {
                    // The callback given is a NewFolderCallback built from the same fragment and
                    // the int 2.
                    InterstitialKt.showInterstitialByLevel(activity, (kotlin.jvm.functions.Function1) new NewFolderCallback(newFolderFragment, 2));
                }
                return;
            }
            default: {
                Context context = newFolderFragment.getContext();
                if (context != null) {
                    SelectFolderDialogFragment dialog = new SelectFolderDialogFragment(new FolderSelectionCallback(newFolderFragment));
                    // The filter list always holds -1 and the folder id from this fragment's args.
                    long[] filteredIds = {-1L, newFolderFragment.getArgs().folderId};
                    Pair filteredPair = new Pair<>("filtered_folder_ids", filteredIds);
                    // The state flow's value is read once, at click time, so later changes to the
                    // parent folder do not reach this dialog's arguments.
                    Folder parentFolder = (Folder) FlowKt.asStateFlow(newFolderFragment.getViewModel().parentFolder).getValue();
                    // A null parent folder selects id 0; with no parent set, the picker opens with
                    // selected_folder_id 0.
                    long selectedId = parentFolder != null ? parentFolder.id : 0L;
                    Pair[] pairs = new Pair[4];
                    pairs[0] = filteredPair;
                    pairs[1] = new Pair<>("selected_folder_id", Long.valueOf(selectedId));
                    pairs[2] = new Pair<>("is_none_enabled", Boolean.TRUE);
                    pairs[3] = new Pair<>("title", ResourceUtilsKt.stringResource(context, R.string.parent_folder));
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    dialog.show(newFolderFragment.getParentFragmentManager(), null);
                }
                return;
            }
        }
    }
}
