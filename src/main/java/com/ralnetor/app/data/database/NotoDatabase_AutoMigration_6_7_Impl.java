/*
 * Adds a layout_manager integer column to libraries when Room runs this migration between the
 * constructor's start and end versions.
 */
package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotoDatabase_AutoMigration_6_7_Impl extends Migration {
    public NotoDatabase_AutoMigration_6_7_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // Every existing library row gets 0, because SQLite fills the NOT NULL column from its
        // DEFAULT.
        database.execSQL("ALTER TABLE `libraries` ADD COLUMN `layout_manager` INTEGER NOT NULL DEFAULT 0");
    }
}
