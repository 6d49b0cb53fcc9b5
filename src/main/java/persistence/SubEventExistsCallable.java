package persistence;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Whether the query finds a subevent row with the bound order id; releases the query.
 */
public final class SubEventExistsCallable implements Callable<Boolean> {
   public final SubEventDaoImpl dao;
   public final RoomSQLiteQuery query;

   public SubEventExistsCallable(SubEventDaoImpl dao, RoomSQLiteQuery query) {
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
