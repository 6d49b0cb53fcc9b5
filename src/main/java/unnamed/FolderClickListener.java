/*
 * Click listener for a FolderFragment whose type code picks one of three actions, each reading the
 * view model's state flows at click time rather than at construction. Type 0 collects the ids of
 * the selected labels and navigates with them. Type 1 clears the selection. Any other code marks
 * as selected every note that is visible under the current label filter, folder filter mode and
 * search query.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import com.ralnetor.app.UiState;
import com.ralnetor.app.UiStateKt;
import com.ralnetor.app.domain.model.Folder;
import com.ralnetor.app.domain.model.Label;
import com.ralnetor.app.folder.FolderFragment;
import com.ralnetor.app.folder.FolderFragmentDirections;
import com.ralnetor.app.folder.FolderViewModel;
import com.ralnetor.app.folder.NoteItemModel;
import com.ralnetor.app.util.ModelUtilsKt;
import com.ralnetor.app.util.ViewUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FolderClickListener implements View.OnClickListener {

    public final int type;
    public final FolderFragment fragment;

    public FolderClickListener(FolderFragment folderFragment, int i) {
        this.type = i;
        this.fragment = folderFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FolderFragment folderFragment = this.fragment;
                ArrayList labels = ModelUtilsKt.selectedLabels((List) FlowKt.asStateFlow(folderFragment.getViewModel().labels).getValue());
                // The list is sized from the label count; 10 is used only when that count is
                // unknown.
                ArrayList labelIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labels, 10));
                for (Label label : (ArrayList<Label>) labels) {
                    labelIds.add(Long.valueOf(label.id));
                }
                long[] labelIdArray = CollectionsKt.toLongArray(labelIds);
                // When no NavController is found, the click does nothing.
                NavController navController = ViewUtilsKt.findNavControllerOrNull(folderFragment);
                if (navController != null) {
                    // The destination carries the fragment's folder id and the label ids; the
                    // remaining arguments are an empty long array, 0L and null.
                    ViewUtilsKt.navigateSafely(navController, FolderFragmentDirections.Companion.create(folderFragment.getArgs().folderId, new long[0], 0L, labelIdArray, null), null);
                    break;
                }
                break;
            case 1:
                this.fragment.getViewModel().clearSelection();
                break;
            default:
                FolderFragment folderFragment2 = this.fragment;
                FolderViewModel viewModel = folderFragment2.getViewModel();
                MutableStateFlow mutableStateFlow = viewModel.notesState;
                // Visible notes are the current notes, or an empty list when the state holds no
                // value. They are first filtered by the selected labels under the folder's filter
                // mode, then by the search query.
                ArrayList visibleNotes = ModelUtilsKt.filterByQuery(ModelUtilsKt.filterByLabels((List) UiStateKt.valueOr((UiState) FlowKt.asStateFlow(mutableStateFlow).getValue(), CollectionsKt.emptyList()), ModelUtilsKt.selectedLabels((List) FlowKt.asStateFlow(viewModel.labels).getValue()), ((Folder) FlowKt.asStateFlow(viewModel.folder).getValue()).filterMode), (CharSequence) FlowKt.asStateFlow(viewModel.searchQuery).getValue());
                UiState uiState = (UiState) FlowKt.asStateFlow(mutableStateFlow).getValue();
                UiState newState = uiState;
                // A Loading state is written back unchanged, only Success is rebuilt, and any
                // other state throws NoWhenBranchMatchedException.
                if (!(newState instanceof UiState.Loading)) {
                    if (newState instanceof UiState.Success) {
                        Iterable notes = (Iterable) ((UiState.Success) uiState).value;
                        ArrayList updatedNotes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notes, 10));
                        int index = -1;
                        for (Object item : notes) {
                            NoteItemModel noteItemModel = (NoteItemModel) item;
                            // Selection only grows: an already selected note stays selected, and
                            // an unselected one becomes selected if it is visible. For example,
                            // notes A (selected, hidden), B (visible) and C (hidden) end with A
                            // and B selected and C not.
                            boolean selected = noteItemModel.isSelected ? true : visibleNotes.contains(noteItemModel);
                            updatedNotes.add(noteItemModel.copy(noteItemModel.note, noteItemModel.getLabels(), selected));
                            index++;
                        }
                        newState = new UiState.Success(updatedNotes);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                mutableStateFlow.setValue(newState);
                break;
        }
    }
}
