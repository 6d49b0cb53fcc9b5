/*
 * Coroutine body for NoteLabelDao_Impl.delete. It binds the note and label ids into the DAO's
 * shared DELETE statement, runs it in a transaction and returns Unit.
 */
package com.ralnetor.app.data.source;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class NoteLabelDao_Impl$4 implements Callable {
   public final NoteLabelDao_Impl dao;
   public final long noteId;
   public final long labelId;

   public NoteLabelDao_Impl$4(NoteLabelDao_Impl dao, long noteId, long labelId) {
      this.dao = dao;
      this.noteId = noteId;
      this.labelId = labelId;
   }

   @Override
   public final Object call() {
      NoteLabelDao_Impl dao = this.dao;
      SharedSQLiteStatement deleteStatement = dao.deleteStatement;
      // acquire hands out the one compiled statement the DAO shares. The finally block must give
      // it back through release so later deletes can reuse it.
      SupportSQLiteStatement _stmt = deleteStatement.acquire();
      _stmt.bindLong(1, noteId);
      _stmt.bindLong(2, labelId);
      RoomDatabase database = dao.database;
      database.beginTransaction();

      try {
         // The count of removed rows is ignored, so deleting a pair that does not exist still
         // completes with Unit.
         _stmt.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         // Release comes after endTransaction and runs even when the delete throws.
         deleteStatement.release(_stmt);
      }

      return Unit.INSTANCE;
   }
}
