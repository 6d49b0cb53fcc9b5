/*
 * Turns a tap on one filter option into a call of the held SwitchedCallback with an id and that
 * option's label, read from the context's string resources. Option 0 gives the scheduled list, 1
 * archived, 2 none, 3 all folders, 4 all, and any other option recent. The tapped view is not
 * read.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.ralnetor.app.filtered.FilteredItemModel;
import com.ralnetor.app.util.ResourceUtilsKt;

import note.colornote.notepad.reminder.app.R;

public final class FilterOptionClickListener
    implements View.OnClickListener
{

    @Override
    public final void onClick(View view)
    {
        // Option is fixed at construction, so each listener serves one row, and the label is
        // resolved again on every tap instead of being cached.
        switch (option)
        {
        case 0:
            // The ids for the scheduled, archived, all and recent entries come from
            // FilteredItemModel.getId, so they follow that model's values.
            callback.invoke(FilteredItemModel.Scheduled.getId(), ResourceUtilsKt.stringResource(context, R.string.scheduled));
            break;

        case 1:
            callback.invoke(FilteredItemModel.Archived.getId(), ResourceUtilsKt.stringResource(context, R.string.archived));
            break;

        case 2:
            // Options 2 and 3 pass the plain ids 0 (none) and -4 (all folders), beside the
            // filtered lists' own ids.
            callback.invoke(Long.valueOf(0L), ResourceUtilsKt.stringResource(context, R.string.none));
            break;

        case 3:
            callback.invoke(Long.valueOf(-4L), ResourceUtilsKt.stringResource(context, R.string.all_folders));
            break;

        case 4:
            callback.invoke(FilteredItemModel.All.getId(), ResourceUtilsKt.stringResource(context, R.string.all));
            break;

        default:
            callback.invoke(FilteredItemModel.Recent.getId(), ResourceUtilsKt.stringResource(context, R.string.recent));
            break;
        }
    }

    public final int option;
    public final SwitchedCallback callback;
    public final Context context;

    public FilterOptionClickListener(SwitchedCallback switchedcallback, Context context1, int i)
    {
        option = i;
        callback = switchedcallback;
        context = context1;
    }
}
