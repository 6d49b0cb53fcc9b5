/*
 * Click listener for the filtered screen whose type code picks one of four actions on the captured
 * fragment. Types 0 and 1 both navigate to the open destination when the fragment has a navigation
 * controller. Type 2 toggles search mode in the view model. Any other type toggles selection
 * across the item or group selection maps. All state it reads and writes lives in MutableStateFlow
 * fields of the fragment's view model, so changes reach whatever collects those flows.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import com.ralnetor.app.filtered.FilteredFragment;
import com.ralnetor.app.filtered.FilteredFragmentDirections;
import com.ralnetor.app.filtered.FilteredViewModel;
import com.ralnetor.app.util.ViewUtilsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilteredClickListener implements View.OnClickListener {
    public final int type;
    public final FilteredFragment fragment;

    public FilteredClickListener(FilteredFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Null when no controller can be found, and then the click does nothing.
                NavController controller = ViewUtilsKt.findNavControllerOrNull(this.fragment);
                if (controller != null) {
                    ViewUtilsKt.navigateSafely(controller, FilteredFragmentDirections.Companion.actionOpen(), null);
                    return;
                }
                return;
            }
            case 1: {
                // Same as type 0: both codes lead to the same destination.
                NavController controller = ViewUtilsKt.findNavControllerOrNull(this.fragment);
                if (controller != null) {
                    ViewUtilsKt.navigateSafely(controller, FilteredFragmentDirections.Companion.actionOpen(), null);
                    return;
                }
                return;
            }
            case 2: {
                FilteredFragment filteredFragment = this.fragment;
                // Reads the current search flag; the flow must hold a non-null Boolean or the
                // unboxing throws.
                if (((Boolean) FlowKt.asStateFlow(filteredFragment.getViewModel().searchActive).getValue()).booleanValue()) {
                    FilteredViewModel viewModel = filteredFragment.getViewModel();
                    // Leaving search also resets the query to an empty string, so a reopened
                    // search starts blank.
                    viewModel.searchActive.setValue(Boolean.FALSE);
                    viewModel.searchQuery.setValue("");
                    return;
                }
                FilteredViewModel viewModel = filteredFragment.getViewModel();
                // Entering search leaves the previous query as it is.
                viewModel.searchActive.setValue(Boolean.TRUE);
                return;
            }
            default: {
                // Deselects everything if any entry is selected, otherwise selects everything
                FilteredFragment filteredFragment = this.fragment;
                // Values tell whether each key is selected; every value must be a non-null Boolean
                // or the unboxing below throws.
                Map selectedItems = (Map) FlowKt.asStateFlow(filteredFragment.getViewModel().itemSelection).getValue();
                // Shared by both scans below; it only turns true when a true value is found, so
                // the group scan starts from false.
                boolean anySelected = false;
                if (!selectedItems.isEmpty()) {
                    // Stops at the first true value; an empty map skips the scan.
                    Iterator iterator = selectedItems.entrySet().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        } else if (((Boolean) ((Map.Entry) iterator.next()).getValue()).booleanValue()) {
                            anySelected = true;
                            break;
                        }
                    }
                    // The map that gets cleared is picked by filterType, not by which map held the
                    // true value: a selected item with filterType ordinal 1 clears groupSelection
                    // and leaves itemSelection as it is.
                    if (anySelected) {
                        FilteredViewModel viewModel = filteredFragment.getViewModel();
                        // Ordinals 1 and 2 target groupSelection, 0 and 3 fall through to
                        // itemSelection, and any other ordinal throws
                        // NoWhenBranchMatchedException.
                        int ordinal = viewModel.filterType.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1 || ordinal == 2) {
                                MutableStateFlow flow = viewModel.groupSelection;
                                Map current = (Map) FlowKt.asStateFlow(flow).getValue();
                                // A new map is built rather than changing the current one in
                                // place, because a StateFlow only emits when the new value differs
                                // from the old; LinkedHashMap keeps the key order and mapCapacity
                                // sizes it for every key.
                                Map updated = new LinkedHashMap(MapsKt.mapCapacity(current.size()));
                                for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
                                    updated.put(entry.getKey(), Boolean.FALSE);
                                }
                                flow.setValue(updated);
                                return;
                            } else if (ordinal != 3) {
                                // Reached only for ordinals above 3.
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        // Ordinal 0 skips the inner check and ordinal 3 passes it, so both land
                        // here.
                        MutableStateFlow flow = viewModel.itemSelection;
                        Map current = (Map) FlowKt.asStateFlow(flow).getValue();
                        Map updated = new LinkedHashMap(MapsKt.mapCapacity(current.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
                            updated.put(entry.getKey(), Boolean.FALSE);
                        }
                        // If every value was already false, the new map equals the old one and
                        // collectors see no change.
                        flow.setValue(updated);
                        return;
                    }
                }
                // Checked only when the item map is empty or holds no true value.
                Map selectedGroups = (Map) FlowKt.asStateFlow(filteredFragment.getViewModel().groupSelection).getValue();
                if (!selectedGroups.isEmpty()) {
                    Iterator iterator = selectedGroups.entrySet().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        } else if (((Boolean) ((Map.Entry) iterator.next()).getValue()).booleanValue()) {
                            anySelected = true;
                            break;
                        }
                    }
                    // Same clearing rule as above, again chosen by filterType.
                    if (anySelected) {
                        FilteredViewModel viewModel = filteredFragment.getViewModel();
                        int ordinal = viewModel.filterType.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1 || ordinal == 2) {
                                MutableStateFlow flow = viewModel.groupSelection;
                                Map current = (Map) FlowKt.asStateFlow(flow).getValue();
                                Map updated = new LinkedHashMap(MapsKt.mapCapacity(current.size()));
                                for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
                                    updated.put(entry.getKey(), Boolean.FALSE);
                                }
                                flow.setValue(updated);
                                return;
                            } else if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        MutableStateFlow flow = viewModel.itemSelection;
                        Map current = (Map) FlowKt.asStateFlow(flow).getValue();
                        Map updated = new LinkedHashMap(MapsKt.mapCapacity(current.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
                            updated.put(entry.getKey(), Boolean.FALSE);
                        }
                        flow.setValue(updated);
                        return;
                    }
                }
                // Neither map has a true value, or both are empty, so everything in the map chosen
                // by filterType gets selected. Example: with filterType ordinal 2, groups
                // {a=false, b=false} become {a=true, b=true} and itemSelection is left unchanged.
                FilteredViewModel viewModel = filteredFragment.getViewModel();
                int ordinal = viewModel.filterType.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1 || ordinal == 2) {
                        MutableStateFlow flow = viewModel.groupSelection;
                        Map current = (Map) FlowKt.asStateFlow(flow).getValue();
                        Map updated = new LinkedHashMap(MapsKt.mapCapacity(current.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
                            updated.put(entry.getKey(), Boolean.TRUE);
                        }
                        flow.setValue(updated);
                        return;
                    } else if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // With an empty map this sets a new empty map, so nothing ends up selected.
                MutableStateFlow flow = viewModel.itemSelection;
                Map current = (Map) FlowKt.asStateFlow(flow).getValue();
                Map updated = new LinkedHashMap(MapsKt.mapCapacity(current.size()));
                for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
                    updated.put(entry.getKey(), Boolean.TRUE);
                }
                flow.setValue(updated);
                return;
            }
        }
    }
}
