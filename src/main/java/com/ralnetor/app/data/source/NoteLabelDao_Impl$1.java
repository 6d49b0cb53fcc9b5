/*
 * Builds the INSERT for one note_labels row from a NoteLabel. NoteLabelDao_Impl keeps one instance
 * as its insertAdapter, and NoteLabelDao_Impl$3 calls it inside a transaction.
 */
package com.ralnetor.app.data.source;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnetor.app.domain.model.NoteLabel;

class NoteLabelDao_Impl$1 extends EntityInsertionAdapter {

   @Override
   public final void bind(SupportSQLiteStatement statement, Object item) {
      NoteLabel value = (NoteLabel) item;
      // Indices 1, 2 and 3 must match the column order id, note_id, label_id in createQuery.
      statement.bindLong(1, value.id);
      statement.bindLong(2, value.noteId);
      statement.bindLong(3, value.labelId);
   }

   @Override
   public final String createQuery() {
      // nullif(?, 0) stores NULL when id is 0, so SQLite assigns the key itself, while an id of 7
      // is written as 7. OR ABORT makes a constraint clash throw instead of silently skipping the
      // row.
      return "INSERT OR ABORT INTO `note_labels` (`id`,`note_id`,`label_id`) VALUES (nullif(?, 0),?,?)";
   }

   public NoteLabelDao_Impl$1(RoomDatabase database) {
      super(database);
   }
}
