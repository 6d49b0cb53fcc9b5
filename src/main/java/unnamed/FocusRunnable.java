/*
 * Runnable that moves focus into one of the note screen's text fields and then opens the soft
 * keyboard for it. Kind 0 targets the search input, and any other kind targets the content input.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.ralnetor.app.databinding.FragmentNoteBinding;
import com.ralnetor.app.note.NoteFragment;
import com.ralnetor.app.util.EditorUtilsKt;

public final class FocusRunnable implements Runnable {

   public final int classId;

   public final FragmentNoteBinding binding;
   public final NoteFragment fragment;

   public FocusRunnable(FragmentNoteBinding binding, NoteFragment fragment, int classId) {
      this.classId = classId;
      this.binding = binding;
      this.fragment = fragment;
   }

   public final void run() {
      int variant = this.classId;
      FragmentNoteBinding binding = this.binding;
      NoteFragment fragment = this.fragment;
      FragmentActivity activity;
      switch(variant) {
      case 0:
         // Focus is requested first so the keyboard opens for the field that now holds it.
         binding.searchInput.requestFocus();
         activity = fragment.getActivity();
         // getActivity is null once the fragment is detached, and in that case focus still moves
         // but no keyboard is shown.
         if(activity != null) {
            EditorUtilsKt.showKeyboard(activity, binding.searchInput);
         }

         return;
      default:
         binding.contentInput.requestFocus();
         activity = fragment.getActivity();
         if(activity != null) {
            EditorUtilsKt.showKeyboard(activity, binding.contentInput);
         }
      }
   }
}
