/*
 * Maps Label objects to the labels table for Room, where each label belongs to one folder through
 * the library_id column. Inserts and updates share bindLabel for their first four parameters. Both
 * read methods go through observe, which turns a bound query into a flow that reruns whenever the
 * labels table changes. deleteLabel removes the label's rows in note_labels before the label row,
 * and it does both in one transaction.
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

import com.ralnetor.app.domain.model.Label;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the labels table, written in the style of NoteLabelDao_Impl.
 */
public final class LabelDao_Impl implements LabelDao {
   /**
    * Every adapter, statement and observed query runs against this database.
    */
   private final RoomDatabase __db;

   private final EntityInsertionAdapter<Label> __insertionAdapterOfLabel;

   private final EntityDeletionOrUpdateAdapter<Label> __updateAdapterOfLabel;

   /** Deleting a label takes it off every note first. */
   private final SharedSQLiteStatement[] __preparedStmtOfDeleteLabel;

   public LabelDao_Impl(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfLabel = new EntityInsertionAdapter<Label>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // nullif binds an id of 0 as NULL, so the database assigns the id that insertLabel
            // returns. OR ABORT makes a clash with an existing id throw.
            return "INSERT OR ABORT INTO `labels` (`id`,`library_id`,`title`,`position`) VALUES (nullif(?, 0),?,?,?)";
         }

         @Override
         protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Label entity) {
            bindLabel(statement, entity);
         }
      };
      this.__updateAdapterOfLabel = new EntityDeletionOrUpdateAdapter<Label>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // The fifth parameter picks the row to change. The label's own id is also written back
            // into the id column.
            return "UPDATE OR ABORT `labels` SET `id` = ?,`library_id` = ?,`title` = ?,`position` = ? WHERE `id` = ?";
         }

         @Override
         protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Label entity) {
            bindLabel(statement, entity);
            // Follows the four SET values that bindLabel fills.
            statement.bindLong(5, entity.id);
         }
      };
      // The note_labels rows that point at the label go first, then the label itself. Running both
      // in deleteLabel's transaction makes the pair all or nothing.
      this.__preparedStmtOfDeleteLabel = new SharedSQLiteStatement[] {
         statement(__db, "DELETE FROM note_labels WHERE label_id = ?"),
         statement(__db, "DELETE FROM labels WHERE id = ?"),
      };
   }

   /**
    * Compiles the fixed SQL once and shares the compiled statement through acquire and release.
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
    * Positions 1 to 4 match the insert's column list and the update's SET clause. getFolderId is
    * stored in library_id.
    */
   private static void bindLabel(final SupportSQLiteStatement statement, final Label entity) {
      statement.bindLong(1, entity.id);
      statement.bindLong(2, entity.getFolderId());
      statement.bindString(3, entity.getTitle());
      statement.bindLong(4, entity.getPosition());
   }

   @Override
   public Flow<List<Label>> getLabels() {
      // The query has no parameters, so it is acquired with zero bind slots.
      return observe(RoomSQLiteQuery.acquire("SELECT * FROM labels", 0));
   }

   @Override
   public Flow<List<Label>> getLabelsByFolderId(final long folderId) {
      // Bound once here, so the flow keeps this folder id through all its reruns.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM labels WHERE library_id = ?", 1);
      _statement.bindLong(1, folderId);
      return observe(_statement);
   }

   /**
    * Takes over the acquired query, which stays bound while the flow lives and goes back to Room's
    * pool in finalize. Only labels is observed, so changes to other tables do not trigger a rerun.
    */
   private Flow<List<Label>> observe(final RoomSQLiteQuery _statement) {
      return CoroutinesRoom.createFlow(__db, false, new String[] {"labels"}, new Callable<List<Label>>() {
         @Override
         @NonNull
         public List<Label> call() {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // Column indexes are looked up once per run rather than once per row, and the
               // lookup throws if a column is absent.
               final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "library_id");
               final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
               final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
               final List<Label> _result = new ArrayList<Label>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  // A folder with no labels yields an empty list.
                  _result.add(new Label(
                        _cursor.getLong(_cursorIndexOfId),
                        _cursor.getLong(_cursorIndexOfFolderId),
                        _cursor.getString(_cursorIndexOfTitle),
                        _cursor.getInt(_cursorIndexOfPosition)));
               }
               return _result;
            } finally {
               // The cursor closes on every run, even when reading a row throws.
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
   public Object insertLabel(final Label label, final Continuation<? super Long> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
         @Override
         @NonNull
         public Long call() {
            __db.beginTransaction();
            try {
               // For a label with id 0, the result is the new id the database chose.
               final Long _result = __insertionAdapterOfLabel.insertAndReturnId(label);
               __db.setTransactionSuccessful();
               return _result;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   @Override
   public Object updateLabel(final Label label, final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() {
            __db.beginTransaction();
            try {
               // An id that is not in the table updates nothing and raises no error.
               __updateAdapterOfLabel.handle(label);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   @Override
   public Object deleteLabel(final Label label, final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() {
            __db.beginTransaction();
            try {
               // Both statements get the same label id. If either one throws,
               // setTransactionSuccessful is skipped and endTransaction rolls both back.
               for (SharedSQLiteStatement _shared : __preparedStmtOfDeleteLabel) {
                  final SupportSQLiteStatement _stmt = _shared.acquire();
                  try {
                     _stmt.bindLong(1, label.id);
                     _stmt.executeUpdateDelete();
                  } finally {
                     // Released in finally, so the compiled statement returns to its shared slot
                     // even on failure.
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
}
