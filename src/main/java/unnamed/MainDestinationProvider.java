/*
 * Lazy value source for a MainFragment. Kind 0 yields the current navigation destination id; any
 * other kind yields the destination id to open for the fragment's folder.
 */
package unnamed;

import androidx.navigation.NavController;

import com.ralnetor.app.main.MainFragment;
import com.ralnetor.app.util.ViewUtilsKt;

import kotlin.jvm.functions.Function0;

import note.colornote.notepad.reminder.app.R;

public final class MainDestinationProvider implements Function0 {

    public final int kind;
    public final MainFragment fragment;


    public MainDestinationProvider(MainFragment mainFragment, int kind) { this.kind = kind;
        fragment = mainFragment; }

    @Override
    public final Object invoke() {
        int n = 0;
        switch (this.kind) {
            case 0: {
                NavController navController = ViewUtilsKt.findNavControllerOrNull(fragment);
                // Returns a boxed Integer id, or null when the fragment has no NavController or
                // the controller has no current destination.
                return navController != null && navController.getCurrentDestination() != null ? navController.getCurrentDestination().getId() : null;
            }

            default: {
                // No folder maps to filteredFragment, and any folder maps to folderFragment.
                if (fragment.getFolder() == null) {
                     n = R.id.filteredFragment;
                } else {
                    n = R.id.folderFragment;
                }
                return n;
            }
        }
    }
}
