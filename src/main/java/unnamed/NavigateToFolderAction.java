/*
 * Settings click action that navigates from GeneralSettingsFragment to a folder choice for either
 * the main interface or the quick note folder. It looks up the fragment's NavController and reads
 * the current folder id from the shared MutableState. It then builds the destination from
 * GeneralSettingsFragmentDirections with a title taken from string resources.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ralnetor.app.settings.general.GeneralSettingsFragment;
import com.ralnetor.app.settings.general.GeneralSettingsFragmentDirections;
import com.ralnetor.app.util.ResourceUtilsKt;
import com.ralnetor.app.util.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import note.colornote.notepad.reminder.app.R;

public final class NavigateToFolderAction implements Function0 {
    public final int action;
    public final GeneralSettingsFragment fragment;
    public final Context context;
    public final MutableState folderIdState;

    public NavigateToFolderAction(GeneralSettingsFragment generalSettingsFragment, Context context, MutableState mutableState, int i) {
        this.action = i;
        this.fragment = generalSettingsFragment;
        this.context = context;
        this.folderIdState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Action 0 targets the main interface, and any other action targets the quick note folder.
        switch (this.action) {
            case 0:
                GeneralSettingsFragment generalSettingsFragment = this.fragment;
                NavController navController = ViewUtilsKt.findNavControllerOrNull(generalSettingsFragment);
                // When no NavController is found, the click does nothing but still returns Unit.
                if (navController != null) {
                    // No note ids are passed, so an empty array fills that argument.
                    long[] noteIds = new long[0];
                    // The state must hold a Number; it is read as a long, so for example 5 becomes
                    // 5L.
                    long selectedFolderId = ((Number) this.folderIdState.getValue()).longValue();
                    String title = ResourceUtilsKt.stringResource(this.context, R.string.main_interface);
                    // Apart from the title, the branches differ in isMainInterface (true here,
                    // false below) and the result key. Each must stay paired with its branch.
                    ViewUtilsKt.navigateSafely(navController, GeneralSettingsFragmentDirections.Companion.navigate(noteIds, title, true, selectedFolderId, false, true, "main_interface_id"), null);
                }
                return Unit.INSTANCE;
            default:
                GeneralSettingsFragment generalSettingsFragment2 = this.fragment;
                NavController navController2 = ViewUtilsKt.findNavControllerOrNull(generalSettingsFragment2);
                if (navController2 != null) {
                    long[] noteIds2 = new long[0];
                    long selectedFolderId2 = ((Number) this.folderIdState.getValue()).longValue();
                    // The title comes from the quick_note_folder string instead of main_interface.
                    String title2 = ResourceUtilsKt.stringResource(this.context, R.string.quick_note_folder);
                    ViewUtilsKt.navigateSafely(navController2, GeneralSettingsFragmentDirections.Companion.navigate(noteIds2, title2, true, selectedFolderId2, false, false, "quick_note_interface_id"), null);
                }
                return Unit.INSTANCE;
        }
    }
}
