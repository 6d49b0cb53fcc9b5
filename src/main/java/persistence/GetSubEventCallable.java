/*
 * Runs a Room query and builds a SubEvent from its first row only, returning null when no row
 * comes back. The cursor is closed and the query released in finally on every path, including the
 * null return.
 */
package persistence;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pelririx.android.stats.events.SubEvent;

import java.util.concurrent.Callable;

/**
 * The first subevent row the query finds, or null, then releases the query.
 */
public final class GetSubEventCallable implements Callable<SubEvent> {
   public final SubEventDaoImpl dao;
   public final RoomSQLiteQuery query;

   public GetSubEventCallable(SubEventDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public SubEvent call() {
      final Cursor cursor = DBUtil.query(dao.database, query, false, null);
      try {
         // The column indexes are resolved before the cursor moves, so a query missing either
         // column throws even when it returns no rows.
         final int indexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
         final int indexOfRenewCount = CursorUtil.getColumnIndexOrThrow(cursor, "renew_count");
         if (cursor.moveToFirst()) {
            return new SubEvent(cursor.getString(indexOfOrderId), cursor.getInt(indexOfRenewCount));
         }
         return null;
      } finally {
         cursor.close();
         query.release();
      }
   }
}
