/*
 * Adds a note_preview_size integer column to libraries when Room runs this migration between the
 * constructor's start and end versions.
 */
package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotoDatabase_AutoMigration_7_8_Impl extends Migration {
    public NotoDatabase_AutoMigration_7_8_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // Existing library rows get 15 as their note_preview_size, taken from the DEFAULT that
        // SQLite requires for a NOT NULL addition.
        database.execSQL("ALTER TABLE `libraries` ADD COLUMN `note_preview_size` INTEGER NOT NULL DEFAULT 15");
    }
}
