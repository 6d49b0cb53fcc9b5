/*
 * Adds the is_set_new_note_cursor_on_title integer column to libraries when Room runs this
 * migration between the constructor's start and end versions.
 */
package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotoDatabase_AutoMigration_12_13_Impl extends Migration {
    public NotoDatabase_AutoMigration_12_13_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // Existing rows receive 0; SQLite accepts the NOT NULL constraint here only because a
        // non-null DEFAULT is supplied.
        database.execSQL("ALTER TABLE `libraries` ADD COLUMN `is_set_new_note_cursor_on_title` INTEGER NOT NULL DEFAULT 0");
    }
}
