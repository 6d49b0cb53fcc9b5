/*
 * Writes events into the event table through Room, and converts InternalEventKey to and from the
 * text stored in event_name. The constructor builds one insertion adapter, whose bind maps each
 * Event field onto the INSERT placeholders in column order. insert runs that adapter for all given
 * events inside one transaction. The two static converters are inverses of each other over the
 * seven listed keys, and both throw IllegalArgumentException for anything else.
 */
package persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelririx.android.stats.events.Event;
import com.pelririx.android.stats.events.InternalEventKey;
import com.pelririx.android.stats.storage.EventDao;

/**
 * Room data access for the event table. Reads and deletes are run from StatsUtils on this DAO's
 * database; inserts go through the adapter here.
 */
public final class EventDaoImpl implements EventDao {
   public final RoomDatabase database;

   public final EntityInsertionAdapter<Event> insertAdapter;

   public EventDaoImpl(final RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter<Event>(database) {
         @Override
         public String createQuery() {
            // nullif writes an id of 0 as NULL instead of 0. INSERT OR ABORT makes a conflicting
            // row fail the statement.
            return "INSERT OR ABORT INTO `event` (`id`,`event_name`,`event_id`,`time`,`cgid`,`optional_params`) VALUES (nullif(?, 0),?,?,?,?,?)";
         }

         @Override
         public void bind(final SupportSQLiteStatement statement, final Event entity) {
            // The placeholder indexes 1 to 6 follow the column list of the query above.
            statement.bindLong(1, entity.getId());
            // The name is stored as the text that internalEventKeyToString produces, so reads must
            // convert it back with stringToInternalEventKey.
            statement.bindString(2, internalEventKeyToString(entity.getName()));
            // The event id, cgid and optional params may be null and are then bound as SQL NULL.
            if (entity.getEventId() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getEventId());
            }
            statement.bindLong(4, entity.getTime());
            if (entity.getCgid() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getCgid());
            }
            if (entity.getOptionalParams() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getOptionalParams());
            }
         }
      };
   }

   @Override
   public void insert(final Event... events) {
      // This is Room's check against running this blocking insert inside a suspending transaction.
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         // All events go into one transaction, so if any single insert fails,
         // setTransactionSuccessful is skipped and the whole batch is rolled back.
         insertAdapter.insert(events);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   public static String internalEventKeyToString(final InternalEventKey value) {
      switch (value) {
         case AD_CLICKED: return "AD_CLICKED";
         case AD_VIEWED: return "AD_VIEWED";
         case CUSTOM_REVENUE: return "CUSTOM_REVENUE";
         case DAU: return "DAU";
         case PURCHASE_CURRENT: return "PURCHASE_CURRENT";
         case PURCHASE_HISTORY: return "PURCHASE_HISTORY";
         case PURCHASE_UPDATE: return "PURCHASE_UPDATE";
         default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
      }
   }

   /**
    * The exact enum names are matched, so a different case or an unknown string throws, and a null
    * string makes the switch throw a NullPointerException.
    */
   public static InternalEventKey stringToInternalEventKey(final String value) {
      switch (value) {
         case "AD_CLICKED": return InternalEventKey.AD_CLICKED;
         case "AD_VIEWED": return InternalEventKey.AD_VIEWED;
         case "CUSTOM_REVENUE": return InternalEventKey.CUSTOM_REVENUE;
         case "DAU": return InternalEventKey.DAU;
         case "PURCHASE_CURRENT": return InternalEventKey.PURCHASE_CURRENT;
         case "PURCHASE_HISTORY": return InternalEventKey.PURCHASE_HISTORY;
         case "PURCHASE_UPDATE": return InternalEventKey.PURCHASE_UPDATE;
         default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
   }
}
