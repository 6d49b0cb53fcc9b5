/*
 * Deletes the event rows of one order id using the DAO's shared compiled statement inside a
 * transaction. It returns Unit so that it can run as a Callable.
 */
package persistence;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the rows of one order id with the shared compiled statement, inside a transaction.
 */
public final class DeleteIapEventCallable implements Callable<Unit> {
   public final IapEventDaoImpl dao;
   public final String orderId;

   public DeleteIapEventCallable(IapEventDaoImpl dao, String orderId) {
      this.dao = dao;
      this.orderId = orderId;
   }

   @Override
   public Unit call() {
      SharedSQLiteStatement deleteStatement = dao.deleteStatement;
      // The shared statement is lent out by acquire and has to be handed back; the finally block
      // releases it whether or not the delete fails.
      SupportSQLiteStatement statement = deleteStatement.acquire();
      // A null order id is bound as SQL NULL.
      if (orderId == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, orderId);
      }
      RoomDatabase database = dao.database;
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
      // rolls the delete back.
      database.beginTransaction();
      try {
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         deleteStatement.release(statement);
      }
      return Unit.INSTANCE;
   }
}
