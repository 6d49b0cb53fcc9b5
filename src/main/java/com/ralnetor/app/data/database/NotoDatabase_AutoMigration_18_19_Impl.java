/*
 * Renames the noto_labels table to note_labels in the fixed upgrade from version 18 to 19, then
 * runs a Migrations callback's post-migration step on the same database.
 */
package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotoDatabase_AutoMigration_18_19_Impl extends Migration {
    public final Migrations.RenameNoteLabelsTable renameNoteLabelsTable = new Migrations.RenameNoteLabelsTable();

    public NotoDatabase_AutoMigration_18_19_Impl() {
        super(18, 19);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // Throws if noto_labels is absent or note_labels already exists, so the database must be
        // at the version-18 schema.
        database.execSQL("ALTER TABLE `noto_labels` RENAME TO `note_labels`");
        // Called after the rename, so the callback runs on a database where the table already has
        // its new name.
        renameNoteLabelsTable.onPostMigrate(database);
    }
}
