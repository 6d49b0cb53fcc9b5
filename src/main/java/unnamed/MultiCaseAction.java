/*
 * Function0 that performs one UI action chosen by caseId, using up to three captured objects.
 * Cases 1–7 return a choice from a dialog by writing it into the SavedStateHandle of the previous
 * back stack entry, then dismiss the dialog. Case 0 finishes an export/import dialog, case 10
 * opens a share chooser, and case 11 detaches a focus listener. Every path returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.ralnetor.app.domain.model.FilteringType;
import com.ralnetor.app.domain.model.FolderListSortingType;
import com.ralnetor.app.domain.model.Grouping;
import com.ralnetor.app.domain.model.GroupingOrder;
import com.ralnetor.app.domain.model.NoteListSortingType;
import com.ralnetor.app.domain.model.SortingOrder;
import com.ralnetor.app.folder.NoteListFilteringDialogFragment;
import com.ralnetor.app.folder.NoteListGroupingDialogFragment;
import com.ralnetor.app.folder.NoteListOrderingDialogFragment;
import com.ralnetor.app.folder.NoteListSortingDialogFragment;
import com.ralnetor.app.main.FolderListOrderingDialogFragment;
import com.ralnetor.app.main.FolderListSortingDialogFragment;
import com.ralnetor.app.settings.ExportImportDialogFragment;
import com.ralnetor.app.settings.SettingsFragment;
import com.ralnetor.app.util.OnFocusChangedCompositeListener;
import com.ralnetor.app.util.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import note.colornote.notepad.reminder.app.R;

// Several small actions share this class; caseId selects which one runs.
public final class MultiCaseAction implements Function0 {
    public final int caseId;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    /**
     * The constructor takes arguments as owner, payload, caseId, extra. Callers must match this
     * order, because each case casts the three objects to fixed types.
     */
    public MultiCaseAction(Object obj, Object obj2, int i, Object obj3) {
        this.caseId = i;
        this.owner = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    /**
     * The share action fixes caseId at 10. The first string becomes the chooser title and the
     * second the message text.
     */
    public MultiCaseAction(String str, SettingsFragment settingsFragment, String str2) {
        this.caseId = 10;
        this.payload = str;
        this.owner = settingsFragment;
        this.extra = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each case reinterprets these three objects by casting them. Passing the wrong types for
        // a caseId fails with ClassCastException when invoke runs.
        Object value = this.owner;
        Object value2 = this.payload;
        Object value3 = this.extra;
        switch (this.caseId) {
            case 0:
                // Case 0 acts only when the state holds a non-null value; otherwise it returns
                // without showing anything or dismissing.
                if (((MutableState) value3).getValue() != null) {
                    ExportImportDialogFragment fragment = (ExportImportDialogFragment) value;
                    View view = fragment.getParentView();
                    if (view != null) {
                        // The snackbar shows the payload string and only appears if the dialog
                        // still has a parent view.
                        ViewUtilsKt.showSnackbar(view, (String) value2, R.drawable.ic_round_file_download_24, null, null);
                    }
                    NavController controller = ViewUtilsKt.findNavControllerOrNull(fragment);
                    if (controller != null) {
                        controller.popBackStack();
                    }
                    // Dismissal happens even when no NavController is found, so the dialog closes
                    // whether or not the back stack was popped.
                    fragment.dismiss();
                }
                return unit;
            case 1: {
                // When there is no previous entry, the chosen value is lost but the dialog is
                // still dismissed. The same read-write-dismiss pattern repeats through case 7.
                NavBackStackEntry entry = ((NavController) value).getPreviousBackStackEntry();
                SavedStateHandle handle;
                if (entry != null && (handle = entry.getSavedStateHandle()) != null) {
                    handle.set("SortingOrder", (SortingOrder) value2);
                }
                ((FolderListOrderingDialogFragment) value3).dismiss();
                return unit;
            }
            case 2: {
                NavBackStackEntry entry = ((NavController) value).getPreviousBackStackEntry();
                SavedStateHandle handle;
                if (entry != null && (handle = entry.getSavedStateHandle()) != null) {
                    handle.set("SortingType", (FolderListSortingType) value2);
                }
                ((FolderListSortingDialogFragment) value3).dismiss();
                return unit;
            }
            case 3: {
                NavBackStackEntry entry = ((NavController) value).getPreviousBackStackEntry();
                SavedStateHandle handle;
                if (entry != null && (handle = entry.getSavedStateHandle()) != null) {
                    handle.set("FilteringType", (FilteringType) value2);
                }
                ((NoteListFilteringDialogFragment) value3).dismiss();
                return unit;
            }
            case 4: {
                NavBackStackEntry entry = ((NavController) value).getPreviousBackStackEntry();
                SavedStateHandle handle;
                if (entry != null && (handle = entry.getSavedStateHandle()) != null) {
                    handle.set("GroupingType", (Grouping) value2);
                }
                ((NoteListGroupingDialogFragment) value3).dismiss();
                return unit;
            }
            case 5: {
                NavBackStackEntry entry = ((NavController) value).getPreviousBackStackEntry();
                SavedStateHandle handle;
                if (entry != null && (handle = entry.getSavedStateHandle()) != null) {
                    // The key "SortingOrder" is also written by case 1. Likewise "SortingType" is
                    // shared by cases 2 and 7, which store different enum types, so each reader
                    // must expect the type its own dialog writes.
                    handle.set("SortingOrder", (SortingOrder) value2);
                }
                ((NoteListOrderingDialogFragment) value3).dismiss();
                return unit;
            }
            case 6: {
                NavBackStackEntry entry = ((NavController) value).getPreviousBackStackEntry();
                SavedStateHandle handle;
                if (entry != null && (handle = entry.getSavedStateHandle()) != null) {
                    // Cases 5 and 6 dismiss the same ordering dialog type but store values under
                    // different keys.
                    handle.set("GroupingOrder", (GroupingOrder) value2);
                }
                ((NoteListOrderingDialogFragment) value3).dismiss();
                return unit;
            }
            case 7: {
                NavBackStackEntry entry = ((NavController) value).getPreviousBackStackEntry();
                SavedStateHandle handle;
                if (entry != null && (handle = entry.getSavedStateHandle()) != null) {
                    handle.set("SortingType", (NoteListSortingType) value2);
                }
                ((NoteListSortingDialogFragment) value3).dismiss();
                return unit;
            }
            case 10:
                Intent intent = new Intent("android.intent.action.SEND").setType("text/plain");
                Context activity = ((SettingsFragment) value).getActivity();
                // With no attached activity, the package name is null and string concatenation
                // puts the text "null" at the end of the store address.
                String packageName = activity != null ? activity.getPackageName() : null;
                // The message is the extra string, a space, then the store address ending in the
                // package name. For example, "Try it" with package x.y yields "Try it " followed
                // by that address ending in id=x.y.
                Intent shareIntent = intent.putExtra("android.intent.extra.TEXT", ((String) value3) + " https://play.google.com/store/apps/details?id=" + packageName);
                ((SettingsFragment) value).startActivity(Intent.createChooser(shareIntent, (String) value2));
                return unit;
            case 11:
                OnFocusChangedCompositeListener listener = (OnFocusChangedCompositeListener) value;
                listener.getClass();
                FocusSendListener onFocusChangeListener = (FocusSendListener) value2;
                // Removing from the composite's listeners list stops this listener being called
                // through the composite.
                listener.listeners.remove(onFocusChangeListener);
                ((View) value3).setOnFocusChangeListener(null);
                return unit;
            // Cases 8 and 9 and any unknown caseId do nothing and return Unit.
            default:
                return unit;
        }
    }
}
