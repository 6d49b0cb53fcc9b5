package com.ralnetor.app.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.datetime.Instant

/**
 * A note: one row of `notes`. Its folder is kept in `library_id`, the name from the time the folders
 * table was `libraries`. Java callers read [id], [folderId], [reminderDate] and [cursorPosition] as
 * fields.
 */
@Entity(tableName = "notes")
data class Note(
    @JvmField @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @JvmField @ColumnInfo(name = "library_id") val folderId: Long,
    val title: String = "",
    val body: String = "",
    val position: Int,
    @ColumnInfo(name = "creation_date") val creationDate: Instant,
    @ColumnInfo(name = "modification_date") val modificationDate: Instant = creationDate,
    @JvmField @ColumnInfo(name = "reminder_date") val reminderDate: Instant? = null,
    @ColumnInfo(name = "is_archived") val isArchived: Boolean = false,
    @JvmField @ColumnInfo(name = "cursor_position") val cursorPosition: Int = 0,
    @ColumnInfo(name = "is_vaulted", defaultValue = "0") val isVaulted: Boolean = false,
    @ColumnInfo(name = "access_date", defaultValue = "NULL") val accessDate: Instant? = null,
    @ColumnInfo(name = "scrolling_position", defaultValue = "0") val scrollPosition: Int = 0,
)
