/*
 * Adds the sorting and sorting_order integer columns to libraries when Room runs this migration
 * between the constructor's start and end versions.
 */
package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotoDatabase_AutoMigration_11_12_Impl extends Migration {
    public NotoDatabase_AutoMigration_11_12_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // Each row already in libraries gets 1 in both new columns, because SQLite fills NOT NULL
        // additions from their DEFAULT.
        database.execSQL("ALTER TABLE `libraries` ADD COLUMN `sorting` INTEGER NOT NULL DEFAULT 1");
        database.execSQL("ALTER TABLE `libraries` ADD COLUMN `sorting_order` INTEGER NOT NULL DEFAULT 1");
    }
}
