/*
 * Room DAO for the note_labels table. It owns one insert adapter and one shared delete statement,
 * both built on the database, and each method wraps its work in a Callable ($3, $4 or $6) that it
 * passes to CoroutinesRoom. insert and delete are suspending calls run in a transaction.
 * observeNoteLabels returns a Flow that re-runs its SELECT when note_labels changes.
 */
package com.ralnetor.app.data.source;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.ralnetor.app.data.database.NotoDatabase_Impl;
import com.ralnetor.app.domain.model.NoteLabel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class NoteLabelDao_Impl implements NoteLabelDao {
   public final NotoDatabase_Impl database;

   public final EntityInsertionAdapter insertAdapter;

   public final SharedSQLiteStatement deleteStatement;

   public NoteLabelDao_Impl(final NotoDatabase_Impl database) {
      this.database = database;
      this.insertAdapter = new NoteLabelDao_Impl$1(database);
      this.deleteStatement = new NoteLabelDao_Impl$2(database);
   }

   @Override
   public final Flow observeNoteLabels() {
      final String _sql = "SELECT * FROM note_labels";
      // The SELECT takes no arguments, so the statement is acquired with 0 bind slots.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      String[] tableNames = {"note_labels"};
      NoteLabelDao_Impl$6 callable = new NoteLabelDao_Impl$6(this, _statement);
      // Listing note_labels as the watched table makes the flow query again after inserts or
      // deletes on it. false runs each read outside a transaction.
      return CoroutinesRoom.createFlow(this.database, false, tableNames, callable);
   }

   @Override
   public final Object insert(final NoteLabel label, final Continuation continuation) {
      NoteLabelDao_Impl$3 callable = new NoteLabelDao_Impl$3(this, label);
      // true asks Room to run the callable as a transaction. The suspending result is delivered
      // through the continuation.
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }

   @Override
   public final Object delete(final long noteId, final long labelId, final Continuation continuation) {
      NoteLabelDao_Impl$4 callable = new NoteLabelDao_Impl$4(this, noteId, labelId);
      return CoroutinesRoom.execute(this.database, true, callable, continuation);
   }
}
