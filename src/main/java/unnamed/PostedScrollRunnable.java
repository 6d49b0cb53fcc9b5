/*
 * Runnable that, when run, queues a ScrollToPositionRunnable built from the captured flag, layout
 * manager and position on the binding's recycler view.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnetor.app.databinding.FragmentFilteredBinding;

public final class PostedScrollRunnable implements Runnable {
    public final FragmentFilteredBinding binding;
    public final boolean enabled;
    public final LinearLayoutManager layoutManager;
    public final int position;

    public PostedScrollRunnable(FragmentFilteredBinding fragmentFilteredBinding, boolean enabled, LinearLayoutManager linearLayoutManager, int position) {
        this.binding = fragmentFilteredBinding;
        this.enabled = enabled;
        this.layoutManager = linearLayoutManager;
        this.position = position;
    }

    @Override
    public final void run() {
        // View.post adds the task to the UI thread's queue, so the scroll step runs on a later
        // pass after the current work, not inside this run.
        this.binding.recyclerView.post(new ScrollToPositionRunnable(this.enabled, this.layoutManager, this.position));
    }
}
