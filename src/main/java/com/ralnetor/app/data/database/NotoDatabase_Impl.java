package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralnetor.app.data.source.FolderDao;
import com.ralnetor.app.data.source.FolderDao_Impl;
import com.ralnetor.app.data.source.LabelDao;
import com.ralnetor.app.data.source.LabelDao_Impl;
import com.ralnetor.app.data.source.NoteDao;
import com.ralnetor.app.data.source.NoteDao_Impl;
import com.ralnetor.app.data.source.NoteLabelDao;
import com.ralnetor.app.data.source.NoteLabelDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database at version 30, written by hand in the style Room generates (Room.databaseBuilder finds
 * it by this name). A new file gets the tables below; an older one from version 6 on is upgraded by
 * the auto-migrations listed in getAutoMigrations and the steps in Migrations, then checked against
 * the same tables.
 */
public final class NotoDatabase_Impl extends NotoDatabase {
   private volatile FolderDao _folderDao;

   private volatile NoteDao _noteDao;

   private volatile LabelDao _labelDao;

   private volatile NoteLabelDao _noteLabelDao;

   @Override
   @NonNull
   protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
      final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(30) {
         @Override
         public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `folders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_id` INTEGER DEFAULT NULL, `title` TEXT NOT NULL, `color` INTEGER NOT NULL, `position` INTEGER NOT NULL, `creation_date` TEXT NOT NULL, `layout_manager` INTEGER NOT NULL DEFAULT 0, `note_preview_size` INTEGER NOT NULL DEFAULT 15, `is_archived` INTEGER NOT NULL DEFAULT 0, `is_pinned` INTEGER NOT NULL DEFAULT 0, `is_show_note_creation_date` INTEGER NOT NULL DEFAULT 0, `sorting` INTEGER NOT NULL DEFAULT 1, `sorting_order` INTEGER NOT NULL DEFAULT 1, `is_set_new_note_cursor_on_title` INTEGER NOT NULL DEFAULT 0, `grouping` INTEGER NOT NULL DEFAULT 0, `is_vaulted` INTEGER NOT NULL DEFAULT 0, `grouping_order` INTEGER NOT NULL DEFAULT 1, `scrolling_position` INTEGER NOT NULL DEFAULT 0, `filtering_type` INTEGER NOT NULL DEFAULT 0)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `library_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `position` INTEGER NOT NULL, `creation_date` TEXT NOT NULL, `modification_date` TEXT NOT NULL, `reminder_date` TEXT, `is_archived` INTEGER NOT NULL, `cursor_position` INTEGER NOT NULL, `is_vaulted` INTEGER NOT NULL DEFAULT 0, `access_date` TEXT DEFAULT NULL, `scrolling_position` INTEGER NOT NULL DEFAULT 0)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `labels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `library_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL DEFAULT 0)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `note_labels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_id` INTEGER NOT NULL, `label_id` INTEGER NOT NULL)");
            db.execSQL(RoomMasterTable.CREATE_QUERY);
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ecb98a4151fe456f65695f1efda6407b')");
         }

         @Override
         public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `folders`");
            db.execSQL("DROP TABLE IF EXISTS `notes`");
            db.execSQL("DROP TABLE IF EXISTS `labels`");
            db.execSQL("DROP TABLE IF EXISTS `note_labels`");
            final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
            if (_callbacks != null) {
               for (RoomDatabase.Callback _callback : _callbacks) {
                  _callback.onDestructiveMigration(db);
               }
            }
         }

         @Override
         public void onCreate(@NonNull final SupportSQLiteDatabase db) {
            final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
            if (_callbacks != null) {
               for (RoomDatabase.Callback _callback : _callbacks) {
                  _callback.onCreate(db);
               }
            }
         }

         @Override
         public void onOpen(@NonNull final SupportSQLiteDatabase db) {
            mDatabase = db;
            internalInitInvalidationTracker(db);
            final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
            if (_callbacks != null) {
               for (RoomDatabase.Callback _callback : _callbacks) {
                  _callback.onOpen(db);
               }
            }
         }

         @Override
         public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
         }

         /**
          * After a migration the tables must be those createAllTables makes: the same columns, types,
          * NOT NULL, primary key and, where the entity gives one, DEFAULT.
          */
         @Override
         @NonNull
         public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
            final HashMap<String, TableInfo.Column> _columnsFolders = new HashMap<String, TableInfo.Column>(19);
            column(_columnsFolders, "id", "INTEGER", true, 1, null);
            column(_columnsFolders, "parent_id", "INTEGER", false, 0, "NULL");
            column(_columnsFolders, "title", "TEXT", true, 0, null);
            column(_columnsFolders, "color", "INTEGER", true, 0, null);
            column(_columnsFolders, "position", "INTEGER", true, 0, null);
            column(_columnsFolders, "creation_date", "TEXT", true, 0, null);
            column(_columnsFolders, "layout_manager", "INTEGER", true, 0, "0");
            column(_columnsFolders, "note_preview_size", "INTEGER", true, 0, "15");
            column(_columnsFolders, "is_archived", "INTEGER", true, 0, "0");
            column(_columnsFolders, "is_pinned", "INTEGER", true, 0, "0");
            column(_columnsFolders, "is_show_note_creation_date", "INTEGER", true, 0, "0");
            column(_columnsFolders, "sorting", "INTEGER", true, 0, "1");
            column(_columnsFolders, "sorting_order", "INTEGER", true, 0, "1");
            column(_columnsFolders, "is_set_new_note_cursor_on_title", "INTEGER", true, 0, "0");
            column(_columnsFolders, "grouping", "INTEGER", true, 0, "0");
            column(_columnsFolders, "is_vaulted", "INTEGER", true, 0, "0");
            column(_columnsFolders, "grouping_order", "INTEGER", true, 0, "1");
            column(_columnsFolders, "scrolling_position", "INTEGER", true, 0, "0");
            column(_columnsFolders, "filtering_type", "INTEGER", true, 0, "0");
            RoomOpenHelper.ValidationResult _result = validate(db, "folders", "com.ralnetor.app.domain.model.Folder", _columnsFolders);
            if (!_result.isValid) {
               return _result;
            }
            final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(13);
            column(_columnsNotes, "id", "INTEGER", true, 1, null);
            column(_columnsNotes, "library_id", "INTEGER", true, 0, null);
            column(_columnsNotes, "title", "TEXT", true, 0, null);
            column(_columnsNotes, "body", "TEXT", true, 0, null);
            column(_columnsNotes, "position", "INTEGER", true, 0, null);
            column(_columnsNotes, "creation_date", "TEXT", true, 0, null);
            column(_columnsNotes, "modification_date", "TEXT", true, 0, null);
            column(_columnsNotes, "reminder_date", "TEXT", false, 0, null);
            column(_columnsNotes, "is_archived", "INTEGER", true, 0, null);
            column(_columnsNotes, "cursor_position", "INTEGER", true, 0, null);
            column(_columnsNotes, "is_vaulted", "INTEGER", true, 0, "0");
            column(_columnsNotes, "access_date", "TEXT", false, 0, "NULL");
            column(_columnsNotes, "scrolling_position", "INTEGER", true, 0, "0");
            _result = validate(db, "notes", "com.ralnetor.app.domain.model.Note", _columnsNotes);
            if (!_result.isValid) {
               return _result;
            }
            final HashMap<String, TableInfo.Column> _columnsLabels = new HashMap<String, TableInfo.Column>(4);
            column(_columnsLabels, "id", "INTEGER", true, 1, null);
            column(_columnsLabels, "library_id", "INTEGER", true, 0, null);
            column(_columnsLabels, "title", "TEXT", true, 0, null);
            column(_columnsLabels, "position", "INTEGER", true, 0, "0");
            _result = validate(db, "labels", "com.ralnetor.app.domain.model.Label", _columnsLabels);
            if (!_result.isValid) {
               return _result;
            }
            final HashMap<String, TableInfo.Column> _columnsNoteLabels = new HashMap<String, TableInfo.Column>(3);
            column(_columnsNoteLabels, "id", "INTEGER", true, 1, null);
            column(_columnsNoteLabels, "note_id", "INTEGER", true, 0, null);
            column(_columnsNoteLabels, "label_id", "INTEGER", true, 0, null);
            return validate(db, "note_labels", "com.ralnetor.app.domain.model.NoteLabel", _columnsNoteLabels);
         }
      }, "ecb98a4151fe456f65695f1efda6407b", "ecb98a4151fe456f65695f1efda6407b");
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
      return config.sqliteOpenHelperFactory.create(_sqliteConfig);
   }

   private static void column(final Map<String, TableInfo.Column> columns, final String name,
         final String type, final boolean notNull, final int primaryKeyPosition, final String defaultValue) {
      columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, TableInfo.CREATED_FROM_ENTITY));
   }

   private static RoomOpenHelper.ValidationResult validate(final SupportSQLiteDatabase db,
         final String table, final String entity, final Map<String, TableInfo.Column> columns) {
      final TableInfo _info = new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
      final TableInfo _existing = TableInfo.read(db, table);
      if (!_info.equals(_existing)) {
         return new RoomOpenHelper.ValidationResult(false, table + "(" + entity + ").\n"
               + " Expected:\n" + _info + "\n"
               + " Found:\n" + _existing);
      }
      return new RoomOpenHelper.ValidationResult(true, null);
   }

   @Override
   @NonNull
   protected InvalidationTracker createInvalidationTracker() {
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "folders", "notes", "labels", "note_labels");
   }

   @Override
   public void clearAllTables() {
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `folders`");
         _db.execSQL("DELETE FROM `notes`");
         _db.execSQL("DELETE FROM `labels`");
         _db.execSQL("DELETE FROM `note_labels`");
         super.setTransactionSuccessful();
      } finally {
         super.endTransaction();
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM");
         }
      }
   }

   @Override
   @NonNull
   protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      // The DAOs call Converters directly, so no converter instance has to be provided.
      return new HashMap<Class<?>, List<Class<?>>>();
   }

   @Override
   @NonNull
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      // Both specs have no-argument constructors and are made by their auto-migrations.
      return new HashSet<Class<? extends AutoMigrationSpec>>();
   }

   @Override
   @NonNull
   public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      final List<Migration> _autoMigrations = new ArrayList<Migration>();
      _autoMigrations.add(new NotoDatabase_AutoMigration_6_7_Impl(6, 7));
      _autoMigrations.add(new NotoDatabase_AutoMigration_7_8_Impl(7, 8));
      _autoMigrations.add(new NotoDatabase_AutoMigration_8_9_Impl(8, 9));
      _autoMigrations.add(new NotoDatabase_AutoMigration_9_10_Impl(9, 10));
      _autoMigrations.add(new NotoDatabase_AutoMigration_10_11_Impl(10, 11));
      _autoMigrations.add(new NotoDatabase_AutoMigration_11_12_Impl(11, 12));
      _autoMigrations.add(new NotoDatabase_AutoMigration_12_13_Impl(12, 13));
      _autoMigrations.add(new NotoDatabase_AutoMigration_15_16_Impl());
      _autoMigrations.add(new NotoDatabase_AutoMigration_17_18_Impl(17, 18));
      _autoMigrations.add(new NotoDatabase_AutoMigration_18_19_Impl());
      _autoMigrations.add(new NotoDatabase_AutoMigration_19_20_Impl(19, 20));
      _autoMigrations.add(new NotoDatabase_AutoMigration_22_23_Impl(22, 23));
      _autoMigrations.add(new NotoDatabase_AutoMigration_23_24_Impl(23, 24));
      _autoMigrations.add(new NotoDatabase_AutoMigration_25_26_Impl(25, 26));
      _autoMigrations.add(new NotoDatabase_AutoMigration_27_28_Impl(27, 28));
      _autoMigrations.add(new NotoDatabase_AutoMigration_28_29_Impl(28, 29));
      _autoMigrations.add(new NotoDatabase_AutoMigration_29_30_Impl(29, 30));
      return _autoMigrations;
   }

   @Override
   public FolderDao folderDao() {
      if (_folderDao != null) {
         return _folderDao;
      } else {
         synchronized(this) {
            if(_folderDao == null) {
               _folderDao = new FolderDao_Impl(this);
            }
            return _folderDao;
         }
      }
   }

   @Override
   public NoteDao noteDao() {
      if (_noteDao != null) {
         return _noteDao;
      } else {
         synchronized(this) {
            if(_noteDao == null) {
               _noteDao = new NoteDao_Impl(this);
            }
            return _noteDao;
         }
      }
   }

   @Override
   public LabelDao labelDao() {
      if (_labelDao != null) {
         return _labelDao;
      } else {
         synchronized(this) {
            if(_labelDao == null) {
               _labelDao = new LabelDao_Impl(this);
            }
            return _labelDao;
         }
      }
   }

   @Override
   public NoteLabelDao noteLabelDao() {
      if (_noteLabelDao != null) {
         return _noteLabelDao;
      } else {
         synchronized(this) {
            if(_noteLabelDao == null) {
               _noteLabelDao = new NoteLabelDao_Impl(this);
            }
            return _noteLabelDao;
         }
      }
   }
}
