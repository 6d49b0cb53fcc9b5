/*
 * Adds a nullable access_date text column to notes when Room runs this migration between the
 * constructor's start and end versions.
 */
package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotoDatabase_AutoMigration_23_24_Impl extends Migration {
    public NotoDatabase_AutoMigration_23_24_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // With DEFAULT NULL and no NOT NULL constraint, existing notes and later inserts that omit
        // the column both hold NULL.
        database.execSQL("ALTER TABLE `notes` ADD COLUMN `access_date` TEXT DEFAULT NULL");
    }
}
