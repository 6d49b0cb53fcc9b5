/*
 * Click handler for a debug history screen that can insert a random history entry, clear the
 * database, or reload the list. Every branch ends by passing the HistoryList from HistoryUtil.b to
 * the fragment's r, so the shown list reflects the change just made. The fragment's b field
 * supplies the Context used for the application and database lookups.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.calldorado.CalldoradoApplication;
import com.calldorado.log.QI_;
import com.calldorado.ui.debug_dialog_items.debug_fragments.CyB;
import com.calldorado.util.history.HistoryDataBase;
import com.calldorado.util.history.HistoryList;
import com.calldorado.util.history.HistoryModel;
import com.calldorado.util.history.HistoryUtil;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public final class DebugHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final CyB fragment;

    public DebugHistoryClickListener(CyB fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CyB debugHistoryFragment = this.fragment;
                Context context = debugHistoryFragment.b;
                // Random i in [0, 1000) is used both as the numeric id j and in the app version
                // string. i2 in [0, 10000) goes into the SDK version string. Both strings come
                // from ValueHelper.concatWithInt.
                int i = ThreadLocalRandom.current().nextInt(0, 1000);
                int i2 = ThreadLocalRandom.current().nextInt(0, 10000);
                String randomId = UUID.randomUUID().toString();
                String sdkVersion = ValueHelper.concatWithInt(i2, "5.9.77.");
                String appVersion = ValueHelper.concatWithInt(i, "1.0.");
                // Ids fall in only a thousand values, so repeat clicks can draw an id that is
                // already stored.
                long j = i;
                String appInfo = CalldoradoApplication.t(context).r();
                long currentTimeMillis = System.currentTimeMillis();
                HistoryModel model = new HistoryModel(randomId, sdkVersion, appVersion, j, 29, 17, appInfo, currentTimeMillis);
                HistoryDataBase dataBase = CalldoradoApplication.t(context).i();
                boolean saved;
                // Only insert when no entry with this id exists yet
                if (dataBase.a().b(j) == j) {
                    // On a clash nothing is written, and the toast reports false.
                    QI_.g("HistoryUtil", "save, entry already exists!");
                    saved = false;
                } else {
                    QI_.g("HistoryUtil", "saving history " + model.toString());
                    dataBase.a().a(model);
                    saved = true;
                }
                Toast.makeText(debugHistoryFragment.b, "Inserted with success = " + saved, 0).show();
                // Reloads from the database rather than adding the model locally, so the list
                // matches what was actually stored.
                debugHistoryFragment.r(HistoryUtil.b(debugHistoryFragment.b));
                break;
            case 1:
                CyB debugHistoryFragment2 = this.fragment;
                // clearAllTables wipes every table of this database, not just the history rows,
                // and the list is then reloaded.
                CalldoradoApplication.t(debugHistoryFragment2.b).i().clearAllTables();
                debugHistoryFragment2.r(HistoryUtil.b(debugHistoryFragment2.b));
                break;
            default:
                CyB debugHistoryFragment3 = this.fragment;
                // Only reads the list and logs its size; nothing is written.
                HistoryList historyList = HistoryUtil.b(debugHistoryFragment3.b);
                QI_.g("CyB", "getAllEventsButton: list " + historyList.size());
                debugHistoryFragment3.r(historyList);
                break;
        }
    }
}
