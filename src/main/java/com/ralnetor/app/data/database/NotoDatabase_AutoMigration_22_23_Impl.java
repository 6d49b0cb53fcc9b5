/*
 * Adds an is_vaulted integer column to both the notes and libraries tables when Room runs this
 * migration between the constructor's start and end versions.
 */
package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotoDatabase_AutoMigration_22_23_Impl extends Migration {
    public NotoDatabase_AutoMigration_22_23_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // Both statements default the new column to 0, so every note and library row present
        // before the upgrade gets 0.
        database.execSQL("ALTER TABLE `notes` ADD COLUMN `is_vaulted` INTEGER NOT NULL DEFAULT 0");
        database.execSQL("ALTER TABLE `libraries` ADD COLUMN `is_vaulted` INTEGER NOT NULL DEFAULT 0");
    }
}
