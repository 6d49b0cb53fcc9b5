/*
 * Click handler for MainFragment with four actions chosen by kind: restart into the language
 * screen, or navigate to the main dialog, settings, or folder list dialog. Each navigation first
 * looks up the NavController and does nothing when it is absent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.ralnetor.app.LanguageActivity;
import com.ralnetor.app.main.MainFragment;
import com.ralnetor.app.util.ViewUtilsKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import note.colornote.notepad.reminder.app.R;

public final class MainNavClickListener implements View.OnClickListener {
   public final int kind;
   public final MainFragment fragment;

   public MainNavClickListener(MainFragment mainFragment, int kind) {
      this.kind = kind;
      this.fragment = mainFragment;
   }

   @Override
   public final void onClick(View view) {
      NavController navController;
      switch(this.kind){
         case 0:{
            MainFragment mainFragment = this.fragment;
            mainFragment.dismiss();
            Intent intent = new Intent(mainFragment.getActivity(), LanguageActivity.class);
            intent.putExtra("dashboard", true);
            mainFragment.startActivity(intent);
            // Finishing the host activity after startActivity leaves the language screen in its
            // place. A detached fragment has no activity, so the null check skips the finish.
            Activity activity = mainFragment.getActivity();
            if (activity != null) {
               activity.finish();
            }
            break;
         }

         case 1: {
            // The assignment shows MainFragment is a BottomSheetDialogFragment. Kinds 1 and 2
            // dismiss it before navigating, while the default kind navigates without dismissing.
            BottomSheetDialogFragment dialogFragment = this.fragment;
            dialogFragment.dismiss();
            navController = ViewUtilsKt.findNavControllerOrNull(dialogFragment);
            if (navController != null) {
            int actionId = R.id.action_mainFragment_to_mainDialogFragment;
               ViewUtilsKt.navigateSafely(navController, new ActionOnlyNavDirections(actionId), null);
            }
            break;
         }
         case 2:{
            BottomSheetDialogFragment dialogFragment = this.fragment;
            dialogFragment.dismiss();
            navController = ViewUtilsKt.findNavControllerOrNull(dialogFragment);
            if (navController != null) {
            int actionId = R.id.action_mainFragment_to_settingsFragment;
               ViewUtilsKt.navigateSafely(navController, new ActionOnlyNavDirections(actionId), null);
            }
            break;
         }
         default:{
            // The action id is passed with no navigation options (null), as in the other branches.
            navController = ViewUtilsKt.findNavControllerOrNull(this.fragment);
            if (navController != null) {
               ViewUtilsKt.navigateSafely(navController, new ActionOnlyNavDirections(R.id.action_mainFragment_to_folderListViewDialogFragment), null);
            }
            break;
         }
      }
   }
}
