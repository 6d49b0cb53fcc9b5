package unnamed;

import android.widget.CompoundButton;

import com.ralnetor.app.widget.FolderListWidgetConfigActivity;

public final class FolderWidgetCheckListener
    implements CompoundButton.OnCheckedChangeListener
{

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // There is one listener per checkbox. Kind picks which value of the view model mirrors the
        // checked state: 0 the header, 1 the app icon, 2 the edit button, 3 the notes count, and
        // any other kind the sub-folders.
        switch (kind)
        {
        case 0:
        {
            // Every change writes the new Boolean straight into the value, so unchecking stores
            // false rather than clearing it.
            activity.getViewModel().isHeaderEnabled.setValue(Boolean.valueOf(flag));
            break;
        }

        case 1:
        {
            activity.getViewModel().isAppIconEnabled.setValue(Boolean.valueOf(flag));
            break;
        }

        case 2:
        {
            activity.getViewModel().isEditButtonEnabled.setValue(Boolean.valueOf(flag));
            break;
        }

        case 3:
        {
            activity.getViewModel().isNotesCountEnabled.setValue(Boolean.valueOf(flag));
            break;
        }

        default:
        {
            activity.getViewModel().isSubFoldersEnabled.setValue(Boolean.valueOf(flag));
            break;
        }
        }
    }

    public final int kind;
    public final FolderListWidgetConfigActivity activity;

    public FolderWidgetCheckListener(FolderListWidgetConfigActivity folderlistwidgetconfigactivity, int i)
    {
        kind = i;
        activity = folderlistwidgetconfigactivity;
    }
}
