/*
 * Coroutine body for NoteLabelDao_Impl.insert. It writes one NoteLabel through the DAO's
 * insertAdapter inside a transaction and returns Unit.
 */
package com.ralnetor.app.data.source;

import androidx.room.RoomDatabase;

import com.ralnetor.app.domain.model.NoteLabel;

import java.util.concurrent.Callable;

import kotlin.Unit;

class NoteLabelDao_Impl$3 implements Callable {
   public final NoteLabelDao_Impl dao;
   public final NoteLabel label;

   public NoteLabelDao_Impl$3(NoteLabelDao_Impl dao, NoteLabel label) {
      this.dao = dao;
      this.label = label;
   }

   @Override
   public final Object call() {
      NoteLabelDao_Impl dao = this.dao;
      RoomDatabase database = dao.database;
      database.beginTransaction();

      try {
         dao.insertAdapter.insert(label);
         // If insert throws, this line is skipped and endTransaction rolls the write back. Without
         // it, even a successful insert would be undone.
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return Unit.INSTANCE;
   }
}
