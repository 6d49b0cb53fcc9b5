package com.ralnetor.app.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A label of one folder's notes: one row of `labels`. Java callers read [id] as a field; screens use
 * labels as map keys, so equality is by value.
 */
@Entity(tableName = "labels")
data class Label(
    @JvmField @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "library_id") val folderId: Long,
    val title: String,
    @ColumnInfo(name = "position", defaultValue = "0") val position: Int = 0,
)
