/*
 * Adds a scrolling_position integer column to both folders and notes when Room runs this migration
 * between the constructor's start and end versions.
 */
package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotoDatabase_AutoMigration_28_29_Impl extends Migration {
    public NotoDatabase_AutoMigration_28_29_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // Both columns default to 0, so every folder and note present before the upgrade starts
        // with scrolling_position 0.
        database.execSQL("ALTER TABLE `folders` ADD COLUMN `scrolling_position` INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE `notes` ADD COLUMN `scrolling_position` INTEGER NOT NULL DEFAULT 0");
    }
}
