package unnamed;

import android.content.Context;
import android.view.View;

import com.ralnetor.app.components.BaseDialogFragment;
import com.ralnetor.app.domain.model.NotoColor;
import com.ralnetor.app.folder.FolderDialogFragment;
import com.ralnetor.app.note.NoteDialogFragment;
import com.ralnetor.app.util.ResourceUtilsKt;
import com.ralnetor.app.util.ViewUtilsKt;
import com.ralnetor.app.util.WidgetUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import note.colornote.notepad.reminder.app.R;

/**
 * The fragment type must match classId: 0 to 2 cast it to FolderDialogFragment, any other value to
 * NoteDialogFragment.
 */
public final class FolderDialogActionHandler implements Function1 {

   public final int classId;

   // The state before the action, deciding which message and icon are shown.
   public final boolean previousState;
   public final BaseDialogFragment fragment;

   /**
    * Note dialogs always use classId 3, which reaches the default branch.
    */
   public FolderDialogActionHandler(NoteDialogFragment fragment, boolean previousState) {
      this.classId = 3;
      this.fragment = fragment;
      this.previousState = previousState;
   }

   /**
    * Intended for classId 0 to 2; any other value would cast this folder fragment to
    * NoteDialogFragment and throw.
    */
   public FolderDialogActionHandler(boolean previousState, FolderDialogFragment fragment, int classId) {
      this.classId = classId;
      this.previousState = previousState;
      this.fragment = fragment;
   }

   /**
    * Every branch returns Unit and dismisses the dialog even when it has no context. A true
    * previousState picks the reverse message and icon, for example unvaulted with an open lock.
    */
   public final Object invoke(Object value) {
      int variant = this.classId;
      Throwable error = (Throwable)value;
      boolean state = this.previousState;
      BaseDialogFragment dialog = this.fragment;
      View parentView;
      String message;
      int messageRes;
      int iconRes;
      Context context;
      FolderDialogFragment folderFragment;
      Unit result;
      switch(variant) {
      case 0:
         if(state) {
            messageRes = R.string.folder_is_unvaulted;
         } else {
            messageRes = R.string.folder_is_vaulted;
         }

         if(state) {
            iconRes = R.drawable.ic_round_lock_open_24;
         } else {
            iconRes = R.drawable.ic_round_lock_24;
         }

         // Here the snackbar comes before the widget update; pin and archive update widgets first.
         folderFragment = (FolderDialogFragment)dialog;
         context = folderFragment.getContext();
         // A detached fragment shows no snackbar and updates no widgets, but is still dismissed.
         if(context != null) {
            parentView = (View)folderFragment.parentView.getValue();
            // Without a parent view the snackbar is skipped while the widget update still runs.
            if(parentView != null) {
               message = ResourceUtilsKt.stringResource(context, messageRes);
               ViewUtilsKt.showSnackbar(parentView, message, iconRes, folderFragment.anchorView(), (NotoColor)folderFragment.folderColor.getValue());
            }

            WidgetUtilsKt.updateWidgets(context);
         }

         folderFragment.dismiss();
         result = Unit.INSTANCE;
         break;
      case 1:
         if(state) {
            messageRes = R.string.folder_is_unpinned;
         } else {
            messageRes = R.string.folder_is_pinned;
         }

         if(state) {
            iconRes = R.drawable.ic_round_pin_off_24;
         } else {
            iconRes = R.drawable.ic_round_pin_24;
         }

         folderFragment = (FolderDialogFragment)dialog;
         context = folderFragment.getContext();
         if(context != null) {
            WidgetUtilsKt.updateWidgets(context);
            parentView = (View)folderFragment.parentView.getValue();
            if(parentView != null) {
               message = ResourceUtilsKt.stringResource(context, messageRes);
               ViewUtilsKt.showSnackbar(parentView, message, iconRes, folderFragment.anchorView(), (NotoColor)folderFragment.folderColor.getValue());
            }
         }

         folderFragment.dismiss();
         result = Unit.INSTANCE;
         break;
      case 2:
         if(state) {
            messageRes = R.string.folder_is_unarchived;
         } else {
            messageRes = R.string.folder_is_archived;
         }

         if(state) {
            iconRes = R.drawable.ic_round_unarchive_24;
         } else {
            iconRes = R.drawable.ic_round_archive_24;
         }

         folderFragment = (FolderDialogFragment)dialog;
         context = folderFragment.getContext();
         if(context != null) {
            WidgetUtilsKt.updateWidgets(context);
            parentView = (View)folderFragment.parentView.getValue();
            if(parentView != null) {
               message = ResourceUtilsKt.stringResource(context, messageRes);
               ViewUtilsKt.showSnackbar(parentView, message, iconRes, folderFragment.anchorView(), (NotoColor)folderFragment.folderColor.getValue());
            }
         }

         folderFragment.dismiss();
         result = Unit.INSTANCE;
         break;
      default:
         // The note branch resolves its message and icon only when a context exists.
         NoteDialogFragment noteFragment = (NoteDialogFragment)dialog;
         context = noteFragment.getContext();
         if(context != null) {
            if(state) {
               messageRes = R.plurals.note_is_unpinned;
            } else {
               messageRes = R.plurals.note_is_pinned;
            }

            if(state) {
               iconRes = R.drawable.ic_round_pin_off_24;
            } else {
               iconRes = R.drawable.ic_round_pin_24;
            }

            WidgetUtilsKt.updateWidgets(context);
            parentView = noteFragment.parentView();
            if(parentView != null) {
               // The plural message is resolved for a single note.
               message = ResourceUtilsKt.quantityStringResource(context, messageRes, 1, 1);
               ViewUtilsKt.showSnackbar(parentView, message, iconRes, noteFragment.anchorView(), noteFragment.noteColor());
            }
         }

         noteFragment.dismiss();
         result = Unit.INSTANCE;
      }

      return result;
   }
}
