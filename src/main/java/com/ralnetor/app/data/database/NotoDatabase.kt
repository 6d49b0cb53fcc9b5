package com.ralnetor.app.data.database

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ralnetor.app.data.source.FolderDao
import com.ralnetor.app.data.source.LabelDao
import com.ralnetor.app.data.source.NoteDao
import com.ralnetor.app.data.source.NoteLabelDao
import com.ralnetor.app.domain.model.Folder
import com.ralnetor.app.domain.model.Label
import com.ralnetor.app.domain.model.Note
import com.ralnetor.app.domain.model.NoteLabel

/**
 * The app's notes database. No annotation processor runs: NotoDatabase_Impl and the DAOs' _Impl
 * classes are written by hand in the style Room generates, and Room finds NotoDatabase_Impl by name.
 */
@Database(
    entities = [Folder::class, Note::class, Label::class, NoteLabel::class],
    version = 30,
    autoMigrations = [
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11),
        AutoMigration(from = 11, to = 12),
        AutoMigration(from = 12, to = 13),
        AutoMigration(from = 15, to = 16, spec = Migrations.DeleteLabelAndNoteLabelTables::class),
        AutoMigration(from = 17, to = 18),
        AutoMigration(from = 18, to = 19, spec = Migrations.RenameNoteLabelsTable::class),
        AutoMigration(from = 19, to = 20),
        AutoMigration(from = 22, to = 23),
        AutoMigration(from = 23, to = 24),
        AutoMigration(from = 25, to = 26),
        AutoMigration(from = 27, to = 28),
        AutoMigration(from = 28, to = 29),
        AutoMigration(from = 29, to = 30),
    ],
)
@TypeConverters(Converters::class)
abstract class NotoDatabase : RoomDatabase() {

    abstract fun folderDao(): FolderDao

    abstract fun noteDao(): NoteDao

    abstract fun labelDao(): LabelDao

    abstract fun noteLabelDao(): NoteLabelDao

    companion object {
        const val NAME = "noto_database"

        /** Opens the database file [name], upgrading one from version 6 or later. */
        fun create(context: Context, name: String = NAME): NotoDatabase =
            Room.databaseBuilder(context, NotoDatabase::class.java, name)
                .addMigrations(*Migrations.steps)
                .build()
    }
}
