/*
 * Maps Folder objects to rows of the folders table and back for Room. The constructor prepares one
 * insert adapter, one update adapter and four delete statements. bindFolder fills the nineteen
 * parameters that insert and update share, and the cursor converter reads a row back, so the two
 * must agree on how each column is encoded. Reads are flows that rerun their query whenever the
 * folders table changes, while writes are suspend calls that each run inside a transaction.
 * deleteFolder removes the note labels, notes and labels tied to the folder through library_id
 * before it removes the folder row.
 */
package com.ralnetor.app.data.source;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnetor.app.data.database.Converters;
import com.ralnetor.app.domain.model.FilteringType;
import com.ralnetor.app.domain.model.Folder;
import com.ralnetor.app.domain.model.Grouping;
import com.ralnetor.app.domain.model.GroupingOrder;
import com.ralnetor.app.domain.model.Layout;
import com.ralnetor.app.domain.model.NoteListSortingType;
import com.ralnetor.app.domain.model.NotoColor;
import com.ralnetor.app.domain.model.SortingOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the folders table, written in the style of NoteLabelDao_Impl. Enums are
 * stored by ordinal, booleans as 0/1 and dates through Converters.
 */
public final class FolderDao_Impl implements FolderDao {
   /**
    * All adapters, statements and queries run against this database. Writes made through it
    * invalidate the observed tables, which makes the read flows emit again.
    */
   private final RoomDatabase __db;

   private final EntityInsertionAdapter<Folder> __insertionAdapterOfFolder;

   private final EntityDeletionOrUpdateAdapter<Folder> __updateAdapterOfFolder;

   /** Deleting a folder takes its note labels, its notes and its labels with it, in this order. */
   private final SharedSQLiteStatement[] __preparedStmtOfDeleteFolder;

   /**
    * Builds the adapters and statements once per instance. Their SQL is compiled on first use, and
    * each write call reuses it.
    */
   public FolderDao_Impl(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfFolder = new EntityInsertionAdapter<Folder>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // nullif turns a bound id of 0 into NULL, so the database assigns a new id and
            // insertAndReturnId reports it. OR ABORT makes a constraint clash, such as an id that
            // already exists, fail the insert with an exception.
            return "INSERT OR ABORT INTO `folders` (`id`,`parent_id`,`title`,`color`,`position`,`creation_date`,`layout_manager`,`note_preview_size`,`is_archived`,`is_pinned`,`is_show_note_creation_date`,`sorting`,`sorting_order`,`is_set_new_note_cursor_on_title`,`grouping`,`is_vaulted`,`grouping_order`,`scrolling_position`,`filtering_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Folder entity) {
            bindFolder(statement, entity);
         }
      };
      this.__updateAdapterOfFolder = new EntityDeletionOrUpdateAdapter<Folder>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // Every column is rewritten from the entity, the id included. The twentieth parameter
            // picks the row by the entity's current id, so an id that matches no row changes
            // nothing.
            return "UPDATE OR ABORT `folders` SET `id` = ?,`parent_id` = ?,`title` = ?,`color` = ?,`position` = ?,`creation_date` = ?,`layout_manager` = ?,`note_preview_size` = ?,`is_archived` = ?,`is_pinned` = ?,`is_show_note_creation_date` = ?,`sorting` = ?,`sorting_order` = ?,`is_set_new_note_cursor_on_title` = ?,`grouping` = ?,`is_vaulted` = ?,`grouping_order` = ?,`scrolling_position` = ?,`filtering_type` = ? WHERE `id` = ?";
         }

         @Override
         protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Folder entity) {
            bindFolder(statement, entity);
            // Binds the WHERE id after the nineteen SET values that bindFolder fills.
            statement.bindLong(20, entity.id);
         }
      };
      // The note_labels delete must run first, because its subqueries look up the folder's notes
      // and labels, which the next two statements remove. The folder row goes last. ?1 appears
      // twice, so a single bound value serves both subqueries.
      this.__preparedStmtOfDeleteFolder = new SharedSQLiteStatement[] {
         statement(__db, "DELETE FROM note_labels WHERE note_id IN (SELECT id FROM notes WHERE library_id = ?1) OR label_id IN (SELECT id FROM labels WHERE library_id = ?1)"),
         statement(__db, "DELETE FROM notes WHERE library_id = ?"),
         statement(__db, "DELETE FROM labels WHERE library_id = ?"),
         statement(__db, "DELETE FROM folders WHERE id = ?"),
      };
   }

   /**
    * Wraps fixed SQL in a SharedSQLiteStatement, which compiles it once and hands the compiled
    * statement out through acquire and release.
    */
   private static SharedSQLiteStatement statement(final RoomDatabase db, final String sql) {
      return new SharedSQLiteStatement(db) {
         @Override
         @NonNull
         public String createQuery() {
            return sql;
         }
      };
   }

   /**
    * Parameter positions 1 to 19 follow the insert's column list, and the update's SET clause uses
    * the same order. Enum columns hold ordinals, so reordering or inserting constants in any of
    * the seven enums changes what stored rows mean when they are read back.
    */
   private static void bindFolder(final SupportSQLiteStatement statement, final Folder entity) {
      statement.bindLong(1, entity.id);
      // A null parent is stored as SQL NULL, which the converter turns back into null.
      if (entity.parentId == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, entity.parentId);
      }
      // Title and creation date are bound without a null check, unlike parent_id.
      statement.bindString(3, entity.getTitle());
      statement.bindLong(4, entity.color.ordinal());
      statement.bindLong(5, entity.getPosition());
      statement.bindString(6, Converters.toText(entity.getCreationDate()));
      statement.bindLong(7, entity.layout.ordinal());
      statement.bindLong(8, entity.getPreviewSize());
      statement.bindLong(9, entity.isArchived() ? 1 : 0);
      statement.bindLong(10, entity.isPinned() ? 1 : 0);
      // isCalendarVisible is what fills the is_show_note_creation_date column.
      statement.bindLong(11, entity.isCalendarVisible() ? 1 : 0);
      statement.bindLong(12, entity.getSortingType().ordinal());
      statement.bindLong(13, entity.getSortingOrder().ordinal());
      statement.bindLong(14, entity.isSetNewNoteCursorOnTitle() ? 1 : 0);
      statement.bindLong(15, entity.getGrouping().ordinal());
      statement.bindLong(16, entity.isVaulted() ? 1 : 0);
      statement.bindLong(17, entity.getGroupingOrder().ordinal());
      statement.bindLong(18, entity.scrollPosition);
      statement.bindLong(19, entity.filterMode.ordinal());
   }

   @Override
   public Flow<List<Folder>> getFolders() {
      // The query object comes from Room's pool and stays bound for the whole life of the flow. It
      // returns to the pool only when finalize runs on the callable.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM folders", 0);
      // Room reruns the callable and emits a new list each time a write invalidates the folders
      // table. The false argument runs the query outside a transaction.
      return CoroutinesRoom.createFlow(__db, false, new String[] {"folders"}, new Callable<List<Folder>>() {
         @Override
         @NonNull
         public List<Folder> call() {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // Sized to the row count, so an empty table gives an empty list, not null.
               final List<Folder> _result = new ArrayList<Folder>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  _result.add(__entityCursorConverter_comRalnetorAppDomainModelFolder(_cursor));
               }
               return _result;
            } finally {
               // The cursor is closed on every run, even when a row fails to convert.
               _cursor.close();
            }
         }

         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public Flow<Folder> getFolderById(final long id) {
      // Bound once here, so every rerun of the flow reads the same folder id.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM folders WHERE id = ?", 1);
      _statement.bindLong(1, id);
      return CoroutinesRoom.createFlow(__db, false, new String[] {"folders"}, new Callable<Folder>() {
         @Override
         public Folder call() {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // With no matching row the flow emits null. It keeps running and emits the folder
               // once a row with that id is inserted.
               return _cursor.moveToFirst() ? __entityCursorConverter_comRalnetorAppDomainModelFolder(_cursor) : null;
            } finally {
               _cursor.close();
            }
         }

         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public Object insertFolder(final Folder folder, final Continuation<? super Long> $completion) {
      // CoroutinesRoom.execute suspends the caller until the callable finishes. The true argument
      // runs the callable in a transaction context.
      return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
         @Override
         @NonNull
         public Long call() {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            __db.beginTransaction();
            try {
               // For a folder with id 0 this is the id the database chose. For any other id it is
               // that same id.
               final Long _result = __insertionAdapterOfFolder.insertAndReturnId(folder);
               __db.setTransactionSuccessful();
               return _result;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   @Override
   public Object updateFolder(final Folder folder, final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() {
            __db.beginTransaction();
            try {
               // handle binds the folder and runs the UPDATE. A folder whose id is not in the
               // table changes nothing and raises no error.
               __updateAdapterOfFolder.handle(folder);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   @Override
   public Object deleteFolder(final Folder folder, final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() {
            __db.beginTransaction();
            try {
               // Runs the four statements in array order, each bound to the same folder id.
               // Because they share one transaction, a failure in any of them rolls back the
               // deletes already made.
               for (SharedSQLiteStatement _shared : __preparedStmtOfDeleteFolder) {
                  final SupportSQLiteStatement _stmt = _shared.acquire();
                  try {
                     _stmt.bindLong(1, folder.id);
                     _stmt.executeUpdateDelete();
                  } finally {
                     // Released in finally, so the compiled statement goes back for reuse even
                     // when the delete throws.
                     _shared.release(_stmt);
                  }
               }
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Looks up each column by name, so the column order of SELECT * does not matter, and throws if
    * a column is missing. Each stored ordinal indexes values(), so a number outside the enum's
    * current range throws ArrayIndexOutOfBoundsException.
    */
   private Folder __entityCursorConverter_comRalnetorAppDomainModelFolder(@NonNull final Cursor cursor) {
      // parent_id is used twice, once for the NULL test and once for the value, so its index is
      // kept.
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
      // Any integer other than 0 reads as true. The last argument is always an empty list, and no
      // query here fills it.
      return new Folder(
            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
            cursor.isNull(_cursorIndexOfParentId) ? null : cursor.getLong(_cursorIndexOfParentId),
            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
            NotoColor.values()[cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "color"))],
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "position")),
            Converters.toInstant(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "creation_date"))),
            Layout.values()[cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "layout_manager"))],
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "note_preview_size")),
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_archived")) != 0,
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_pinned")) != 0,
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_show_note_creation_date")) != 0,
            NoteListSortingType.values()[cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "sorting"))],
            SortingOrder.values()[cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "sorting_order"))],
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_set_new_note_cursor_on_title")) != 0,
            Grouping.values()[cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "grouping"))],
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_vaulted")) != 0,
            GroupingOrder.values()[cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "grouping_order"))],
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "scrolling_position")),
            FilteringType.values()[cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "filtering_type"))],
            Collections.<Folder>emptyList());
   }
}
