package unnamed;

import android.widget.CompoundButton;

import com.ralnetor.app.widget.FolderListWidgetConfigActivity;

public final class FolderWidgetCheckListener
    implements CompoundButton.OnCheckedChangeListener
{

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // There is one listener per checkbox. Kind picks which value from h() mirrors the checked
        // state: 0 uses h, 1 uses i, 2 uses j, 3 uses k, and any other kind uses l.
        switch (kind)
        {
        case 0:
        {
            int ignored = FolderListWidgetConfigActivity.h;
            // Every change writes the new Boolean straight into the value, so unchecking stores
            // false rather than clearing it.
            activity.h().h.setValue(Boolean.valueOf(flag));
            break;
        }

        case 1:
        {
            int ignored = FolderListWidgetConfigActivity.h;
            activity.h().i.setValue(Boolean.valueOf(flag));
            break;
        }

        case 2:
        {
            int ignored = FolderListWidgetConfigActivity.h;
            activity.h().j.setValue(Boolean.valueOf(flag));
            break;
        }

        case 3:
        {
            int ignored = FolderListWidgetConfigActivity.h;
            activity.h().k.setValue(Boolean.valueOf(flag));
            break;
        }

        default:
        {
            int ignored = FolderListWidgetConfigActivity.h;
            activity.h().l.setValue(Boolean.valueOf(flag));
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
