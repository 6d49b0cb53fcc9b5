/*
 * Implements StatsDatabase on Room's runtime. createOpenHelper wraps a RoomOpenHelper whose
 * delegate builds the event, iapevent and subevent tables and checks on each open that the
 * existing tables match the entities. On open it also records the database for the invalidation
 * tracker, which watches the same three tables. clearAllTables empties them in one transaction.
 * Each DAO accessor creates its DaoImpl once, guarded for concurrent callers.
 */
package com.pelririx.android.stats.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.EventDaoImpl;
import persistence.IapEventDaoImpl;
import persistence.SubEventDaoImpl;

/**
 * Room's implementation of StatsDatabase: creates the three tables, checks them on open and hands
 * out one instance of each DAO.
 */
public final class StatsDatabase_Impl extends StatsDatabase {
   /**
    * Volatile so a DAO published inside the synchronized block below is seen fully built by
    * threads that read it without locking.
    */
   private volatile EventDao eventDao;

   private volatile IapEventDao iapEventDao;

   private volatile SubEventDao subEventDao;

   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
      // Version 1 is the schema version Room compares with the stored database version to decide
      // between creating, migrating or opening as is.
      final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(final SupportSQLiteDatabase db) {
            // Columns mirror Event. id autoincrements from the 0 the secondary constructors pass,
            // and only event_name and time are NOT NULL, matching Event's non-null fields.
            db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_name` TEXT NOT NULL, `event_id` TEXT, `time` INTEGER NOT NULL, `cgid` TEXT, `optional_params` TEXT)");
            // order_id may be null, as in IapEvent, and several rows may share an order id since
            // nothing makes it unique.
            db.execSQL("CREATE TABLE IF NOT EXISTS `iapevent` (`order_id` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            // order_id is the primary key, so each subscription order id holds at most one row.
            db.execSQL("CREATE TABLE IF NOT EXISTS `subevent` (`order_id` TEXT NOT NULL, `renew_count` INTEGER NOT NULL, PRIMARY KEY(`order_id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE keeps a single identity row holding the same hash RoomOpenHelper
            // receives below, so later opens can tell the schema is unchanged.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f6d1c2ab7e54f4a9c0e8b1d2a7f6e51')");
         }

         @Override
         public void dropAllTables(final SupportSQLiteDatabase db) {
            // Drops the tables, then lets registered callbacks react to the destructive migration.
            db.execSQL("DROP TABLE IF EXISTS `event`");
            db.execSQL("DROP TABLE IF EXISTS `iapevent`");
            db.execSQL("DROP TABLE IF EXISTS `subevent`");
            final List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
            if (callbacks != null) {
               for (RoomDatabase.Callback callback : callbacks) {
                  callback.onDestructiveMigration(db);
               }
            }
         }

         @Override
         public void onCreate(final SupportSQLiteDatabase db) {
            final List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
            if (callbacks != null) {
               for (RoomDatabase.Callback callback : callbacks) {
                  callback.onCreate(db);
               }
            }
         }

         @Override
         public void onOpen(final SupportSQLiteDatabase db) {
            // mDatabase is set before the invalidation tracker initialises from it, and callbacks
            // run last so they see a ready database.
            mDatabase = db;
            internalInitInvalidationTracker(db);
            final List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
            if (callbacks != null) {
               for (RoomDatabase.Callback callback : callbacks) {
                  callback.onOpen(db);
               }
            }
         }

         @Override
         public void onPreMigrate(final SupportSQLiteDatabase db) {
            // Before any migration Room removes its FTS sync triggers; this schema declares no FTS
            // tables.
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public void onPostMigrate(final SupportSQLiteDatabase db) {
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
            // Each expected column gives name, SQL type, NOT NULL flag, primary key position (1
            // for id, 0 for none) and no default. The whole table, with no foreign keys or
            // indices, must equal what TableInfo.read finds.
            final HashMap<String, TableInfo.Column> columnsEvent = new HashMap<>(6);
            columnsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            columnsEvent.put("event_name", new TableInfo.Column("event_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columnsEvent.put("event_id", new TableInfo.Column("event_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columnsEvent.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columnsEvent.put("cgid", new TableInfo.Column("cgid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columnsEvent.put("optional_params", new TableInfo.Column("optional_params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final TableInfo infoEvent = new TableInfo("event", columnsEvent, new HashSet<>(0), new HashSet<>(0));
            final TableInfo existingEvent = TableInfo.read(db, "event");
            // On the first mismatch validation stops and returns a failure, and Room then refuses
            // to open the database with this message.
            if (!infoEvent.equals(existingEvent)) {
               return new RoomOpenHelper.ValidationResult(false, "event(com.pelririx.android.stats.events.Event).\n Expected:\n" + infoEvent + "\n Found:\n" + existingEvent);
            }
            final HashMap<String, TableInfo.Column> columnsIapEvent = new HashMap<>(2);
            columnsIapEvent.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            columnsIapEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            final TableInfo infoIapEvent = new TableInfo("iapevent", columnsIapEvent, new HashSet<>(0), new HashSet<>(0));
            final TableInfo existingIapEvent = TableInfo.read(db, "iapevent");
            if (!infoIapEvent.equals(existingIapEvent)) {
               return new RoomOpenHelper.ValidationResult(false, "iapevent(com.pelririx.android.stats.events.IapEvent).\n Expected:\n" + infoIapEvent + "\n Found:\n" + existingIapEvent);
            }
            final HashMap<String, TableInfo.Column> columnsSubEvent = new HashMap<>(2);
            // subevent's primary key is order_id at position 1, and both columns are NOT NULL; any
            // mismatch fails the same way as event.
            columnsSubEvent.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            columnsSubEvent.put("renew_count", new TableInfo.Column("renew_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final TableInfo infoSubEvent = new TableInfo("subevent", columnsSubEvent, new HashSet<>(0), new HashSet<>(0));
            final TableInfo existingSubEvent = TableInfo.read(db, "subevent");
            if (!infoSubEvent.equals(existingSubEvent)) {
               return new RoomOpenHelper.ValidationResult(false, "subevent(com.pelririx.android.stats.events.SubEvent).\n Expected:\n" + infoSubEvent + "\n Found:\n" + existingSubEvent);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "3f6d1c2ab7e54f4a9c0e8b1d2a7f6e51", "b1e2d5f07a3c4e8d9f6a0b2c4d6e8f10");
      // The open helper takes the database name from the builder's configuration and routes
      // create, upgrade and open through the RoomOpenHelper above.
      final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openCallback).build();
      return config.sqliteOpenHelperFactory.create(sqliteConfig);
   }

   @Override
   protected InvalidationTracker createInvalidationTracker() {
      // With no shadow or view tables, change notifications cover exactly event, iapevent and
      // subevent.
      final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
      final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "event", "iapevent", "subevent");
   }

   @Override
   public void clearAllTables() {
      // Unless main-thread queries were allowed, calling this on the main thread throws before any
      // work.
      super.assertNotMainThread();
      final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         // The three DELETEs share one transaction, so a failure part-way leaves all tables as
         // they were.
         db.execSQL("DELETE FROM `event`");
         db.execSQL("DELETE FROM `iapevent`");
         db.execSQL("DELETE FROM `subevent`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         // Runs in finally, even after a failed delete: a full WAL checkpoint, then VACUUM only
         // when no outer transaction is open, since SQLite cannot vacuum inside one.
         db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!db.inTransaction()) {
            db.execSQL("VACUUM");
         }
      }
   }

   @Override
   protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // No DAO needs a type converter, so each maps to an empty list.
      final HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
      typeConvertersMap.put(EventDao.class, Collections.emptyList());
      typeConvertersMap.put(IapEventDao.class, Collections.emptyList());
      typeConvertersMap.put(SubEventDao.class, Collections.emptyList());
      return typeConvertersMap;
   }

   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // No auto-migration specs or auto-migrations exist for version 1.
      return new HashSet<>();
   }

   @Override
   public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      return new ArrayList<>();
   }

   @Override
   public EventDao eventDao() {
      // The unlocked volatile read serves later calls cheaply. If two threads both see null first,
      // the lock lets only one build EventDaoImpl, and the other returns that same instance.
      if (eventDao != null) {
         return eventDao;
      }
      synchronized (this) {
         if (eventDao == null) {
            eventDao = new EventDaoImpl(this);
         }
         return eventDao;
      }
   }

   @Override
   public IapEventDao iapEventDao() {
      // Same double-checked pattern as eventDao, giving one IapEventDaoImpl per database.
      if (iapEventDao != null) {
         return iapEventDao;
      }
      synchronized (this) {
         if (iapEventDao == null) {
            iapEventDao = new IapEventDaoImpl(this);
         }
         return iapEventDao;
      }
   }

   @Override
   public SubEventDao subEventDao() {
      // Same pattern, one SubEventDaoImpl per database.
      if (subEventDao != null) {
         return subEventDao;
      }
      synchronized (this) {
         if (subEventDao == null) {
            subEventDao = new SubEventDaoImpl(this);
         }
         return subEventDao;
      }
   }
}
