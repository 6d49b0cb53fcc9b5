/*
 * Holds the Room database plus a prepared insert and a shared delete for the iapevent table; the
 * callables in this package read these public fields to do their work. insert hands an
 * InsertIapEventCallable to CoroutinesRoom with the transaction flag set, so the suspending call
 * resumes once the row is written or passes on the failure.
 */
package persistence;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelririx.android.stats.events.IapEvent;
import com.pelririx.android.stats.storage.IapEventDao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the iapevent table; each write suspends until Room's transaction executor
 * has run it.
 */
public final class IapEventDaoImpl implements IapEventDao {
   public final RoomDatabase database;

   public final EntityInsertionAdapter<IapEvent> insertAdapter;

   public final SharedSQLiteStatement deleteStatement;

   public IapEventDaoImpl(final RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter<IapEvent>(database) {
         @Override
         public String createQuery() {
            // nullif(?, 0) binds an id of 0 as NULL while any other id is stored as given; OR
            // ABORT makes a constraint conflict fail the statement.
            return "INSERT OR ABORT INTO `iapevent` (`order_id`,`id`) VALUES (?,nullif(?, 0))";
         }

         @Override
         public void bind(final SupportSQLiteStatement statement, final IapEvent entity) {
            if (entity.getOrderId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getOrderId());
            }
            statement.bindLong(2, entity.getId());
         }
      };
      this.deleteStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM iapevent WHERE order_id = ?";
         }
      };
   }

   @Override
   public Object insert(final IapEvent event, final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(database, true, new InsertIapEventCallable(this, event), continuation);
   }
}
