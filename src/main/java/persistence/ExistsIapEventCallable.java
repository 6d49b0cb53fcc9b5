package persistence;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Whether the query finds a iapevent row with the bound order id; releases the query.
 */
public final class ExistsIapEventCallable implements Callable<Boolean> {
   public final IapEventDaoImpl dao;
   public final RoomSQLiteQuery query;

   public ExistsIapEventCallable(IapEventDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public Boolean call() {
      final Cursor cursor = DBUtil.query(dao.database, query, false, null);
      try {
         return cursor.moveToFirst() && cursor.getInt(0) != 0;
      } finally {
         cursor.close();
         query.release();
      }
   }
}
