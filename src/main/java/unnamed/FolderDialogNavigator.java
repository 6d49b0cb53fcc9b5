/*
 * Kotlin callback that navigates from the folder list dialog to one of two child dialogs through
 * ViewUtilsKt.navigateSafely. Kind 0 goes to the sorting dialog and any other kind to the ordering
 * dialog.
 */
package unnamed;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.ralnetor.app.util.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FolderDialogNavigator
    implements Function0
{

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
        case 0:
            // ActionOnlyNavDirections carries only the action id and an empty argument bundle, so
            // the target dialog receives no arguments.
            ViewUtilsKt.navigateSafely(navController, new ActionOnlyNavDirections(note.colornote.notepad.reminder.app.R.id.action_folderListViewDialogFragment_to_folderListSortingDialogFragment), null);
            break;

        default:
            ViewUtilsKt.navigateSafely(navController, new ActionOnlyNavDirections(note.colornote.notepad.reminder.app.R.id.action_folderListViewDialogFragment_to_folderListOrderingDialogFragment), null);
            break;
        }
        // Returns Unit because Function0 must return a value.
        return Unit.INSTANCE;
    }

    public final int kind;
    public final NavController navController;

    public FolderDialogNavigator(NavController navcontroller, int i)
    {
        kind = i;
        navController = navcontroller;
    }
}
