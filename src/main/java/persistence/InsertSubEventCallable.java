/*
 * Inserts one SubEvent through the dao's insert adapter inside a transaction on the dao's database
 * and returns Unit.
 */
package persistence;

import androidx.room.RoomDatabase;

import com.pelririx.android.stats.events.SubEvent;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs a single insert inside its own transaction.
 */
public final class InsertSubEventCallable implements Callable<Unit> {
   public final SubEventDaoImpl dao;
   public final SubEvent subEvent;

   public InsertSubEventCallable(SubEventDaoImpl dao, SubEvent subEvent) {
      this.dao = dao;
      this.subEvent = subEvent;
   }

   @Override
   public Unit call() {
      RoomDatabase database = dao.database;
      database.beginTransaction();
      try {
         dao.insertAdapter.insert(subEvent);
         // Reached only when the insert did not throw; endTransaction in finally then commits, and
         // otherwise it rolls the insert back.
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
      return Unit.INSTANCE;
   }
}
