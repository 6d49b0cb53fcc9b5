/*
 * Lazy supplier that a folder dialog uses for several values, as chosen by classId. Kind 0 gives
 * Koin parameters carrying the folder id from the navigation args. Kind 1 gives the AlarmManager.
 * Kind 2 gives the parent fragment's view. Any other kind gives the color of the folder currently
 * held by the view model.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralnetor.app.domain.model.Folder;
import com.ralnetor.app.folder.FolderDialogFragment;
import com.ralnetor.app.folder.FolderDialogFragmentArgs;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;

import org.koin.core.parameter.ParametersHolderKt;

public final class LazyFolderSupplier implements Function0 {

   public final int classId;

   public final FolderDialogFragment fragment;

   public LazyFolderSupplier(FolderDialogFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   public final Object invoke() {
      switch(this.classId) {
      case 0:
         Object[] parameters = new Object[]{((FolderDialogFragmentArgs)this.fragment.args.getValue()).folderId};
         return ParametersHolderKt.parametersOf(parameters);
      case 1:
         Context context = this.fragment.getContext();
         Object service;
         // A detached fragment has no context, so null is returned instead of an AlarmManager.
         if(context != null) {
            service = context.getSystemService("alarm");
         } else {
            service = null;
         }

         return (AlarmManager)service;
      case 2:
         // There is no parent fragment when this dialog is hosted directly, and then the result is
         // null.
         Fragment parentFragment = this.fragment.getParentFragment();
         if(parentFragment != null) {
            return parentFragment.getView();
         }

         return null;
      default:
         // Reads the current value of the state flow once, so later folder changes do not reach
         // this result.
         return ((Folder)FlowKt.asStateFlow(this.fragment.getViewModel().folder).getValue()).color;
      }
   }
}
