/*
 * Click listener that captures a flag, a NoteItemModel, the owning FolderFragment, a string and an
 * id array, and on every click passes all five to FolderFragment.onNoteItemClick. The clicked View
 * is ignored, and the fields are final, so every click reuses the same references captured at
 * construction.
 */
package unnamed;

import android.view.View;

import com.ralnetor.app.folder.FolderFragment;
import com.ralnetor.app.folder.NoteItemModel;

public final class NoteItemClickListener implements View.OnClickListener {

    public final boolean flag;
    public final NoteItemModel item;
    public final FolderFragment fragment;
    public final String text;
    public final long[] ids;

    public NoteItemClickListener(boolean z, NoteItemModel noteItemModel, FolderFragment folderFragment, String str, long[] jArr) {
        this.flag = z;
        this.item = noteItemModel;
        this.fragment = folderFragment;
        this.text = str;
        this.ids = jArr;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = this.text;
        long[] jArr = this.ids;
        FolderFragment.onNoteItemClick(this.flag, this.item, this.fragment, str, jArr);
    }
}
