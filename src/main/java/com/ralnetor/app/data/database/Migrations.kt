package com.ralnetor.app.data.database

import androidx.room.DeleteTable
import androidx.room.RenameTable
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The specs that two auto-migrations name, and the version steps that have no auto-migration.
 *
 * The auto-migrations (NotoDatabase_AutoMigration_*_Impl) cover 6→13, 15→16, 17→20, 22→24, 25→26 and
 * 27→30. The other steps are [steps]: 16→17 creates the two label tables again, which 17→18 and
 * 18→19 then alter; 26→27 renames `libraries` to `folders`, which 27→28 alters; the rest change
 * nothing that a later step or the version-30 schema needs.
 */
object Migrations {

    /** 15→16: drops `labels` and `noto_labels`, with their rows. */
    @DeleteTable.Entries(DeleteTable(tableName = "labels"), DeleteTable(tableName = "noto_labels"))
    class DeleteLabelAndNoteLabelTables : AutoMigrationSpec

    /** 18→19: `noto_labels` becomes `note_labels`. */
    @RenameTable(fromTableName = "noto_labels", toTableName = "note_labels")
    class RenameNoteLabelsTable : AutoMigrationSpec

    /** A version step whose schema is the same on both sides. */
    private class NoChange(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        override fun migrate(db: SupportSQLiteDatabase) = Unit
    }

    private val Migration16To17 = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `labels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `library_id` INTEGER NOT NULL, `title` TEXT NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `noto_labels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_id` INTEGER NOT NULL, `label_id` INTEGER NOT NULL)")
        }
    }

    private val Migration26To27 = object : Migration(26, 27) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `libraries` RENAME TO `folders`")
        }
    }

    /** The steps that are not auto-migrations, for `RoomDatabase.Builder.addMigrations`. */
    val steps: Array<Migration> = arrayOf(
        NoChange(13, 14),
        NoChange(14, 15),
        Migration16To17,
        NoChange(20, 21),
        NoChange(21, 22),
        NoChange(24, 25),
        Migration26To27,
    )
}
