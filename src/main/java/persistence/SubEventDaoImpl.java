/*
 * Holds the Room database plus three statements on the subevent table: an insert adapter, a
 * renew-count update and a delete by order id. All three are built once here and read through
 * public fields by the callables, such as UpdateSubEventCallable, which acquire, bind and release
 * them.
 */
package persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelririx.android.stats.events.SubEvent;
import com.pelririx.android.stats.storage.SubEventDao;

/**
 * Room data access for the subevent table: the insert adapter and the shared update and delete
 * statements that the callables run.
 */
public final class SubEventDaoImpl implements SubEventDao {
   public final RoomDatabase database;

   public final EntityInsertionAdapter<SubEvent> insertAdapter;

   public final SharedSQLiteStatement updateRenewCountStatement;

   public final SharedSQLiteStatement deleteStatement;

   public SubEventDaoImpl(final RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter<SubEvent>(database) {
         @Override
         public String createQuery() {
            // OR ABORT makes a constraint conflict fail the insert rather than replace the
            // existing row; both values come from the entity.
            return "INSERT OR ABORT INTO `subevent` (`order_id`,`renew_count`) VALUES (?,?)";
         }

         @Override
         public void bind(final SupportSQLiteStatement statement, final SubEvent entity) {
            statement.bindString(1, entity.getOrderId());
            statement.bindLong(2, entity.getRenewCount());
         }
      };
      this.updateRenewCountStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Parameter 1 is the new renew count and parameter 2 the order id, the order in which
            // UpdateSubEventCallable binds them.
            return "UPDATE subevent SET renew_count = ? WHERE order_id = ?";
         }
      };
      this.deleteStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM subevent WHERE order_id = ?";
         }
      };
   }
}
