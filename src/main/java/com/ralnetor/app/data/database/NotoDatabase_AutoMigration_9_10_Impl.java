/*
 * Adds an is_pinned integer column to libraries when Room runs this migration between the
 * constructor's start and end versions.
 */
package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotoDatabase_AutoMigration_9_10_Impl extends Migration {
    public NotoDatabase_AutoMigration_9_10_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // Existing libraries get 0, because SQLite fills a NOT NULL added column from its DEFAULT.
        database.execSQL("ALTER TABLE `libraries` ADD COLUMN `is_pinned` INTEGER NOT NULL DEFAULT 0");
    }
}
