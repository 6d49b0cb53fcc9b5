/*
 * Adds the is_show_note_creation_date integer column to libraries when Room runs this migration
 * between the start and end versions passed to the constructor.
 */
package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotoDatabase_AutoMigration_10_11_Impl extends Migration {
    public NotoDatabase_AutoMigration_10_11_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // SQLite accepts a NOT NULL added column only with a non-null DEFAULT, so every existing
        // library row gets 0.
        database.execSQL("ALTER TABLE `libraries` ADD COLUMN `is_show_note_creation_date` INTEGER NOT NULL DEFAULT 0");
    }
}
