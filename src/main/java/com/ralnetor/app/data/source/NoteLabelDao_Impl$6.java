/*
 * Query body behind NoteLabelDao_Impl.observeNoteLabels. Each time the flow runs it, it reads
 * every note_labels row through the DAO's database and maps the rows to a list of NoteLabel. The
 * RoomSQLiteQuery it holds is handed back to Room in finalize.
 */
package com.ralnetor.app.data.source;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralnetor.app.domain.model.NoteLabel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class NoteLabelDao_Impl$6 implements Callable {
   public final NoteLabelDao_Impl dao;
   public final RoomSQLiteQuery query;

   public NoteLabelDao_Impl$6(NoteLabelDao_Impl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      // Runs the query with no cancellation signal and reads the returned cursor directly.
      final Cursor _cursor = DBUtil.query(dao.database, query, false, null);

      ArrayList _result;
      try {
         // Columns are resolved by name once, before the loop. A renamed or absent column throws
         // instead of reading the wrong values.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_id");
         int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
         // Sizes the list to the row count. An empty table yields an empty list, not null.
         _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            long _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
            long _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
            _result.add(new NoteLabel(_tmpId, _tmpNoteId, _tmpLabelId));
         }
      } finally {
         // Closing in finally frees the cursor even when a lookup or read throws.
         _cursor.close();
      }

      return _result;
   }

   @Override
   public final void finalize() {
      query.release();
   }
}
