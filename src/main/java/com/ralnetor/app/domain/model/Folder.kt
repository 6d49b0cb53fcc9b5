package com.ralnetor.app.domain.model

import android.graphics.Typeface
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.datetime.Instant

/**
 * A folder of notes: one row of `folders` (named `libraries` up to version 26). The columns with a
 * DEFAULT were added by the auto-migrations 6→30, which give those defaults.
 *
 * Java callers read [id], [parentId], [color], [layout], [filterMode] and [scrollPosition] as fields.
 */
@Entity(tableName = "folders")
data class Folder(
    @JvmField @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @JvmField @ColumnInfo(name = "parent_id", defaultValue = "NULL") val parentId: Long? = null,
    val title: String,
    @JvmField val color: NotoColor = NotoColor.Gray,
    val position: Int,
    @ColumnInfo(name = "creation_date") val creationDate: Instant,
    @JvmField @ColumnInfo(name = "layout_manager", defaultValue = "0") val layout: Layout = Layout.Linear,
    @ColumnInfo(name = "note_preview_size", defaultValue = "15") val previewSize: Int = 15,
    @ColumnInfo(name = "is_archived", defaultValue = "0") val isArchived: Boolean = false,
    @ColumnInfo(name = "is_pinned", defaultValue = "0") val isPinned: Boolean = false,
    @ColumnInfo(name = "is_show_note_creation_date", defaultValue = "0") val isCalendarVisible: Boolean = false,
    @ColumnInfo(name = "sorting", defaultValue = "1") val sortingType: NoteListSortingType = NoteListSortingType.ModificationDate,
    @ColumnInfo(name = "sorting_order", defaultValue = "1") val sortingOrder: SortingOrder = SortingOrder.Descending,
    @ColumnInfo(name = "is_set_new_note_cursor_on_title", defaultValue = "0") val isSetNewNoteCursorOnTitle: Boolean = false,
    @ColumnInfo(name = "grouping", defaultValue = "0") val grouping: Grouping = Grouping.None,
    @ColumnInfo(name = "is_vaulted", defaultValue = "0") val isVaulted: Boolean = false,
    @ColumnInfo(name = "grouping_order", defaultValue = "1") val groupingOrder: GroupingOrder = GroupingOrder.Descending,
    @JvmField @ColumnInfo(name = "scrolling_position", defaultValue = "0") val scrollPosition: Int = 0,
    @JvmField @ColumnInfo(name = "filtering_type", defaultValue = "0") val filterMode: FilteringType = FilteringType.Inclusive,
    /** The folders whose [parentId] is this folder's id, each with its own; not a column. */
    @Ignore val subFolders: List<Folder> = emptyList(),
) {
    /** Whether the folder's notes show their images rounded; not a column. */
    @Ignore val isImageRounded: Boolean = false

    /** The typeface style of the folder's note previews; not a column. */
    @Ignore val previewStyle: Int = Typeface.NORMAL
}
