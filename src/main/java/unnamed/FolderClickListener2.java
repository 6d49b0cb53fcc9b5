package unnamed;

import android.content.Context;
import android.view.View;

import com.ralnetor.app.domain.model.Folder;
import com.ralnetor.app.util.ModelUtilsKt;

import kotlin.Pair;

/**
 * Both variants behave the same: the folder in pair.second is passed to the callback as its id and the
 * title from ModelUtilsKt.m.
 */
public final class FolderClickListener2 implements View.OnClickListener {

    public final int variant;
    public final SwitchedCallback callback;
    public final Context context;
    public final Pair pair;

    public FolderClickListener2(SwitchedCallback callback, Pair pair, Context context, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.pair = pair;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SwitchedCallback switchedCallback = this.callback;
                Pair pair = this.pair;
                // pair.second must hold a Folder, or the click throws ClassCastException.
                // pair.first is never read.
                Long id = ((Folder) pair.getSecond()).id;
                String title = ModelUtilsKt.getFolderTitle(this.context, (Folder) pair.getSecond());
                switchedCallback.invoke(id, title);
                return;
            default:
                SwitchedCallback switchedCallback2 = this.callback;
                Pair pair2 = this.pair;
                Long id2 = ((Folder) pair2.getSecond()).id;
                String title2 = ModelUtilsKt.getFolderTitle(this.context, (Folder) pair2.getSecond());
                switchedCallback2.invoke(id2, title2);
                return;
        }
    }
}
