/*
 * Runs a Room query and maps each row it returns to an IapEvent, in cursor order. The cursor is
 * closed and the query released in a finally block whether mapping succeeds or throws, so each
 * instance's query serves one run only.
 */
package persistence;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pelririx.android.stats.events.IapEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every iapevent row to an IapEvent, then releases the query.
 */
public final class GetAllIapEventsCallable implements Callable<List<IapEvent>> {
   public final IapEventDaoImpl dao;
   public final RoomSQLiteQuery query;

   public GetAllIapEventsCallable(IapEventDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public List<IapEvent> call() {
      final Cursor cursor = DBUtil.query(dao.database, query, false, null);
      try {
         // Both columns are looked up by name, so the query must select order_id and id or this
         // throws before any row is read.
         final int indexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
         final int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         final List<IapEvent> result = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            // The null check keeps a NULL order_id as null in the IapEvent; id is read as an int.
            final String orderId = cursor.isNull(indexOfOrderId) ? null : cursor.getString(indexOfOrderId);
            result.add(new IapEvent(orderId, cursor.getInt(indexOfId)));
         }
         return result;
      } finally {
         cursor.close();
         query.release();
      }
   }
}
