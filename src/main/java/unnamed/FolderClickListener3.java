/*
 * Click handler for a folder row on the filtered screen. Kind 0 toggles that folder's selection:
 * it rebuilds the view model's selection map and publishes the new map through its
 * MutableStateFlow. Any other kind opens the note screen for the folder. The view model and nav
 * controller are looked up at click time, not captured.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import com.ralnetor.app.domain.model.Folder;
import com.ralnetor.app.filtered.FilteredFragment;
import com.ralnetor.app.filtered.FilteredFragmentDirections;
import com.ralnetor.app.filtered.FilteredViewModel;
import com.ralnetor.app.util.ViewUtilsKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FolderClickListener3 implements View.OnClickListener
{
    public final int kind;
    public final Folder folder;
    public final FilteredFragment fragment;

    public FolderClickListener3(final FilteredFragment fragment, final Folder folder, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.folder = folder;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                // Flip the state of the clicked folder, keep all others
                final FilteredViewModel viewModel = fragment.getViewModel();
                final Folder clickedFolder = this.folder;
                final MutableStateFlow mutableStateFlow = viewModel.itemSelection;
                // Reads the current snapshot. A new map is built and set instead of changing this
                // one, so the state flow receives a distinct value.
                final Map map = (Map) FlowKt.asStateFlow(mutableStateFlow).getValue();
                // LinkedHashMap keeps the original entry order, and mapCapacity sizes it from the
                // old map's size.
                final LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
                for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Keys are matched by id, so any folder with the clicked id flips; for example
                    // {A:false, B:true} with A clicked becomes {A:true, B:true}.
                    linkedHashMap.put(entry.getKey(), ((Folder) entry.getKey()).id == clickedFolder.id ? !((Boolean) entry.getValue()).booleanValue() : ((Boolean) entry.getValue()).booleanValue());
                }
                mutableStateFlow.setValue(linkedHashMap);
                return;
            default:
                // If no nav controller is found, the click does nothing.
                final NavController controller = ViewUtilsKt.findNavControllerOrNull(fragment);
                if (controller != null) {
                    final Folder folder = this.folder;
                    final FilteredFragmentDirections.Companion companion = FilteredFragmentDirections.Companion;
                    final long[] array = new long[0];
                    // Navigates with the folder's id, an empty long array, 0L and null as the
                    // remaining arguments.
                    ViewUtilsKt.navigateSafely(controller, companion.actionFilteredToNote(folder.id, array, 0L, null), null);
                    return;
                }
                break;
        }
    }
}
