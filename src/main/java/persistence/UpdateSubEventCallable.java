/*
 * Binds the new renew count and the order id to the dao's shared update statement and runs it in a
 * transaction, returning Unit. The statement is handed back to the dao in finally whether the
 * update commits or throws.
 */
package persistence;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Sets the renew count of one subscription, by its order id, inside a transaction.
 */
public final class UpdateSubEventCallable implements Callable<Unit> {
   public final SubEventDaoImpl dao;
   public final int renewCount;
   public final String orderId;

   public UpdateSubEventCallable(SubEventDaoImpl dao, int renewCount, String orderId) {
      this.dao = dao;
      this.renewCount = renewCount;
      this.orderId = orderId;
   }

   @Override
   public Unit call() {
      SharedSQLiteStatement updateStatement = dao.updateRenewCountStatement;
      SupportSQLiteStatement statement = updateStatement.acquire();
      statement.bindLong(1, renewCount);
      if (orderId == null) {
         // A null order id is bound as NULL, and since order_id = NULL is never true in SQL, no
         // row changes.
         statement.bindNull(2);
      } else {
         statement.bindString(2, orderId);
      }
      RoomDatabase database = dao.database;
      database.beginTransaction();
      try {
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         updateStatement.release(statement);
      }
      return Unit.INSTANCE;
   }
}
