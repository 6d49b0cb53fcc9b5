package com.ralnetor.app.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A label put on a note: one row of `note_labels` (`noto_labels` up to version 18). An [id] of 0 lets
 * SQLite choose one (NoteLabelDao_Impl binds it through `nullif(?, 0)`).
 */
@Entity(tableName = "note_labels")
data class NoteLabel(
    @JvmField @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @JvmField @ColumnInfo(name = "note_id") val noteId: Long,
    @JvmField @ColumnInfo(name = "label_id") val labelId: Long,
)
