/*
 * Adds a filtering_type integer column to folders when Room runs this migration between the
 * constructor's start and end versions.
 */
package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotoDatabase_AutoMigration_29_30_Impl extends Migration {
    public NotoDatabase_AutoMigration_29_30_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // Existing folders get 0; SQLite requires the non-null DEFAULT to add a NOT NULL column.
        database.execSQL("ALTER TABLE `folders` ADD COLUMN `filtering_type` INTEGER NOT NULL DEFAULT 0");
    }
}
