/*
 * Maps Note objects to the notes table for Room, with each note tied to a folder through
 * library_id. bindNote fills the thirteen parameters that insert and update share, and the cursor
 * converter reads a row back. Dates pass through Converters as text in both directions, and
 * reminder_date and access_date may hold NULL. Reads are flows that rerun on any change to notes,
 * and deleteNote clears the note's note_labels rows before the note itself, in one transaction.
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
import com.ralnetor.app.domain.model.Note;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the notes table, written in the style of NoteLabelDao_Impl. Booleans are
 * stored as 0/1 and dates through Converters.
 */
public final class NoteDao_Impl implements NoteDao {
   /**
    * Every adapter, statement and observed query runs against this database.
    */
   private final RoomDatabase __db;

   private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

   private final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

   /** Deleting a note takes its note labels with it. */
   private final SharedSQLiteStatement[] __preparedStmtOfDeleteNote;

   public NoteDao_Impl(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // nullif binds an id of 0 as NULL, so the database assigns the id that insertNote
            // returns. OR ABORT makes a clash with an existing id throw.
            return "INSERT OR ABORT INTO `notes` (`id`,`library_id`,`title`,`body`,`position`,`creation_date`,`modification_date`,`reminder_date`,`is_archived`,`cursor_position`,`is_vaulted`,`access_date`,`scrolling_position`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Note entity) {
            bindNote(statement, entity);
         }
      };
      this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // Parameter 14 selects the row by id. All thirteen columns, the id included, are
            // overwritten from the entity.
            return "UPDATE OR ABORT `notes` SET `id` = ?,`library_id` = ?,`title` = ?,`body` = ?,`position` = ?,`creation_date` = ?,`modification_date` = ?,`reminder_date` = ?,`is_archived` = ?,`cursor_position` = ?,`is_vaulted` = ?,`access_date` = ?,`scrolling_position` = ? WHERE `id` = ?";
         }

         @Override
         protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Note entity) {
            bindNote(statement, entity);
            // Comes after the thirteen values that bindNote fills.
            statement.bindLong(14, entity.id);
         }
      };
      // Links in note_labels are removed before the note they refer to. deleteNote runs both
      // statements in one transaction.
      this.__preparedStmtOfDeleteNote = new SharedSQLiteStatement[] {
         statement(__db, "DELETE FROM note_labels WHERE note_id = ?"),
         statement(__db, "DELETE FROM notes WHERE id = ?"),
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
    * Positions 1 to 13 follow the insert's column list, and the update's SET clause uses the same
    * order. Creation and modification dates are bound without a null check, unlike the reminder
    * and access dates.
    */
   private static void bindNote(final SupportSQLiteStatement statement, final Note entity) {
      statement.bindLong(1, entity.id);
      statement.bindLong(2, entity.folderId);
      statement.bindString(3, entity.getTitle());
      statement.bindString(4, entity.getBody());
      statement.bindLong(5, entity.getPosition());
      statement.bindString(6, Converters.toText(entity.getCreationDate()));
      statement.bindString(7, Converters.toText(entity.getModificationDate()));
      // A reminder date that Converters.toText turns into null is stored as NULL in reminder_date,
      // which the converter later checks with isNull.
      final String _reminderDate = Converters.toText(entity.reminderDate);
      if (_reminderDate == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, _reminderDate);
      }
      statement.bindLong(9, entity.isArchived() ? 1 : 0);
      statement.bindLong(10, entity.cursorPosition);
      statement.bindLong(11, entity.isVaulted() ? 1 : 0);
      // Handled the same way as the reminder date: a null text becomes NULL in access_date.
      final String _accessDate = Converters.toText(entity.getAccessDate());
      if (_accessDate == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, _accessDate);
      }
      statement.bindLong(13, entity.getScrollPosition());
   }

   @Override
   public Flow<List<Note>> getNotes() {
      // The query has no parameters, so it is acquired with zero bind slots.
      return observe(RoomSQLiteQuery.acquire("SELECT * FROM notes", 0));
   }

   @Override
   public Flow<List<Note>> getNotesByFolderId(final long folderId) {
      // Bound once here, so every rerun of the flow reads the same folder's notes.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE library_id = ?", 1);
      _statement.bindLong(1, folderId);
      return observe(_statement);
   }

   /**
    * Takes over the acquired query, which stays bound while the flow lives and goes back to Room's
    * pool in finalize. Only notes is observed, so changes to note_labels or labels do not trigger
    * a rerun.
    */
   private Flow<List<Note>> observe(final RoomSQLiteQuery _statement) {
      return CoroutinesRoom.createFlow(__db, false, new String[] {"notes"}, new Callable<List<Note>>() {
         @Override
         @NonNull
         public List<Note> call() {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // Sized to the row count, so an empty table or a folder without notes gives an
               // empty list.
               final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                  _result.add(__entityCursorConverter_comRalnetorAppDomainModelNote(_cursor));
               }
               return _result;
            } finally {
               // The cursor closes on every run, even when converting a row throws.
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
   public Flow<Note> getNoteById(final long id) {
      // Bound once, so the flow follows a single note id for its whole life.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE id = ?", 1);
      _statement.bindLong(1, id);
      return CoroutinesRoom.createFlow(__db, false, new String[] {"notes"}, new Callable<Note>() {
         @Override
         public Note call() {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // Emits null while no note has this id, and emits the note again each time the
               // notes table changes.
               return _cursor.moveToFirst() ? __entityCursorConverter_comRalnetorAppDomainModelNote(_cursor) : null;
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
   public Object insertNote(final Note note, final Continuation<? super Long> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
         @Override
         @NonNull
         public Long call() {
            __db.beginTransaction();
            try {
               // For a note with id 0 this is the id the database chose. Otherwise it is the
               // note's own id.
               final Long _result = __insertionAdapterOfNote.insertAndReturnId(note);
               __db.setTransactionSuccessful();
               return _result;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   @Override
   public Object updateNote(final Note note, final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() {
            __db.beginTransaction();
            try {
               // A note whose id is not in the table changes nothing and raises no error.
               __updateAdapterOfNote.handle(note);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               __db.endTransaction();
            }
         }
      }, $completion);
   }

   @Override
   public Object deleteNote(final Note note, final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() {
            __db.beginTransaction();
            try {
               // Runs the statements in array order with the same note id. A failure in the second
               // rolls back the first, because setTransactionSuccessful is never reached.
               for (SharedSQLiteStatement _shared : __preparedStmtOfDeleteNote) {
                  final SupportSQLiteStatement _stmt = _shared.acquire();
                  try {
                     _stmt.bindLong(1, note.id);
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

   /**
    * Finds each column by name, so the column order of SELECT * does not matter, and throws if a
    * column is missing. Any integer other than 0 reads as true.
    */
   private Note __entityCursorConverter_comRalnetorAppDomainModelNote(@NonNull final Cursor cursor) {
      // Reminder and access dates can be NULL, so their indexes are kept for the isNull tests. A
      // NULL reaches Converters.toInstant as null.
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(cursor, "reminder_date");
      final int _cursorIndexOfAccessDate = CursorUtil.getColumnIndexOrThrow(cursor, "access_date");
      return new Note(
            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
            cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "library_id")),
            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
            cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "body")),
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "position")),
            Converters.toInstant(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "creation_date"))),
            Converters.toInstant(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "modification_date"))),
            Converters.toInstant(cursor.isNull(_cursorIndexOfReminderDate) ? null : cursor.getString(_cursorIndexOfReminderDate)),
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_archived")) != 0,
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "cursor_position")),
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_vaulted")) != 0,
            Converters.toInstant(cursor.isNull(_cursorIndexOfAccessDate) ? null : cursor.getString(_cursorIndexOfAccessDate)),
            cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "scrolling_position")));
   }
}
