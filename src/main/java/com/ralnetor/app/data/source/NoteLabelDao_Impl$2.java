/*
 * Holds the reusable DELETE that removes the note_labels rows linking one note to one label.
 * NoteLabelDao_Impl$4 binds note_id to slot 1 and label_id to slot 2.
 */
package com.ralnetor.app.data.source;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class NoteLabelDao_Impl$2 extends SharedSQLiteStatement {

   @Override
   public final String createQuery() {
      return "DELETE FROM note_labels WHERE note_id = ? AND label_id = ?";
   }

   public NoteLabelDao_Impl$2(RoomDatabase database) {
      super(database);
   }
}
