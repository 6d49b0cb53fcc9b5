/*
 * Runs a Room query and maps each row to a SubEvent built from its order_id and renew_count, in
 * cursor order. The cursor is closed and the query released in finally, so both happen even when a
 * row fails to map.
 */
package persistence;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pelririx.android.stats.events.SubEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every subevent row to a SubEvent, then releases the query.
 */
public final class GetAllSubEventsCallable implements Callable<List<SubEvent>> {
   public final SubEventDaoImpl dao;
   public final RoomSQLiteQuery query;

   public GetAllSubEventsCallable(SubEventDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public List<SubEvent> call() {
      final Cursor cursor = DBUtil.query(dao.database, query, false, null);
      try {
         final int indexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
         final int indexOfRenewCount = CursorUtil.getColumnIndexOrThrow(cursor, "renew_count");
         // Sizing the list to the row count avoids regrowth; a query with no rows gives an empty
         // list, not null.
         final List<SubEvent> result = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            result.add(new SubEvent(cursor.getString(indexOfOrderId), cursor.getInt(indexOfRenewCount)));
         }
         return result;
      } finally {
         cursor.close();
         query.release();
      }
   }
}
