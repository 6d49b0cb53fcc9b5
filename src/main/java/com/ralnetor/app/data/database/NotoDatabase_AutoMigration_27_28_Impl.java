/*
 * Adds a grouping_order integer column to the folders table when Room runs this migration between
 * the constructor's start and end versions.
 */
package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotoDatabase_AutoMigration_27_28_Impl extends Migration {
    public NotoDatabase_AutoMigration_27_28_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // Existing folder rows get 1, since SQLite fills a NOT NULL added column from its DEFAULT.
        database.execSQL("ALTER TABLE `folders` ADD COLUMN `grouping_order` INTEGER NOT NULL DEFAULT 1");
    }
}
