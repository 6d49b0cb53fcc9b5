/*
 * Inserts one IapEvent through the dao's insert adapter inside a transaction on the dao's
 * database, returning Unit for the coroutine call.
 */
package persistence;

import androidx.room.RoomDatabase;

import com.pelririx.android.stats.events.IapEvent;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs a single insert inside its own transaction.
 */
public final class InsertIapEventCallable implements Callable<Unit> {
   public final IapEventDaoImpl dao;
   public final IapEvent iapEvent;

   public InsertIapEventCallable(IapEventDaoImpl dao, IapEvent iapEvent) {
      this.dao = dao;
      this.iapEvent = iapEvent;
   }

   @Override
   public Unit call() {
      RoomDatabase database = dao.database;
      database.beginTransaction();
      try {
         dao.insertAdapter.insert(iapEvent);
         // Marking success before endTransaction commits the insert; if the insert throws, this is
         // skipped and endTransaction rolls it back.
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
      return Unit.INSTANCE;
   }
}
