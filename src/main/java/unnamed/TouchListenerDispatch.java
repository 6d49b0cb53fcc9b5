/*
 * View.OnTouchListener for three touch behaviors chosen by kind, with first and second holding the
 * objects that kind needs. Kinds 0 and 2 start a drag of the touched row, in the main note list or
 * in the label reorder dialog, when a finger goes down. Kind 1 feeds a gesture detector and
 * mirrors the press on a note item's background. Any other kind returns false without acting.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetor.app.databinding.FragmentMainBinding;
import com.ralnetor.app.databinding.LayoutDialogReorderLabelBinding;
import com.ralnetor.app.databinding.LayoutItemNoteBinding;
import com.ralnetor.app.label.ReorderLabelDialogFragment;
import com.ralnetor.app.main.MainFragment;

public final class TouchListenerDispatch implements View.OnTouchListener {
    // Selects which touch handling this instance performs; the two objects depend on it.
    public final int kind;
    public final Object first;
    public final Object second;

    public TouchListenerDispatch(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // Action 0 is ACTION_DOWN. The drag starts only if the view lies inside a list row
                // and the fragment's ItemTouchHelper is set.
                if (motionEvent.getAction() == 0) {
                    RecyclerView.ViewHolder findContainingViewHolder = ((FragmentMainBinding) this.first).list.findContainingViewHolder(view);
                    if (findContainingViewHolder != null) {
                        ItemTouchHelper itemTouchHelper = ((MainFragment) this.second).itemTouchHelper;
                        if (itemTouchHelper != null) {
                            itemTouchHelper.startDrag(findContainingViewHolder);
                        }
                    }
                }
                // performClick runs for every event, and its result is what onTouch returns.
                return view.performClick();
            case 1:
                Object detector = this.first;
                LayoutItemNoteBinding layoutItemNoteBinding = (LayoutItemNoteBinding) this.second;
                ((GestureDetector) detector).onTouchEvent(motionEvent);
                if (motionEvent.getAction() == 0) {
                    Drawable background = layoutItemNoteBinding.contentLayout.getBackground();
                    if (background != null) {
                        // 16842919 and 16842910 are android.R.attr.state_pressed and
                        // state_enabled. The negated ids, used on actions 1 and 3 (up and cancel),
                        // mark both states off.
                        background.setState(new int[]{16842919, 16842910});
                    }
                } else if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                    Drawable background2 = layoutItemNoteBinding.contentLayout.getBackground();
                    if (background2 != null) {
                        background2.setState(new int[]{-16842919, -16842910});
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own handling still
                // runs.
                return false;
            case 2:
                if (motionEvent.getAction() == 0) {
                    RecyclerView.ViewHolder findContainingViewHolder2 = ((LayoutDialogReorderLabelBinding) this.first).list.findContainingViewHolder(view);
                    if (findContainingViewHolder2 != null) {
                        ItemTouchHelper itemTouchHelper2 = ((ReorderLabelDialogFragment) this.second).itemTouchHelper;
                        if (itemTouchHelper2 != null) {
                            itemTouchHelper2.startDrag(findContainingViewHolder2);
                        }
                    }
                }
                // Same steps as kind 0, but for the reorder dialog's list and its fragment's
                // helper.
                return view.performClick();
            default:
                return false;
        }
    }
}
