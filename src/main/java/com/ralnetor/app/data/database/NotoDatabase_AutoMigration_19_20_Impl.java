/*
 * Adds an integer grouping column to libraries when Room runs this migration between the
 * constructor's start and end versions.
 */
package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotoDatabase_AutoMigration_19_20_Impl extends Migration {
    public NotoDatabase_AutoMigration_19_20_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // Existing libraries get grouping 0; SQLite accepts NOT NULL on an added column only with
        // a non-null DEFAULT.
        database.execSQL("ALTER TABLE `libraries` ADD COLUMN `grouping` INTEGER NOT NULL DEFAULT 0");
    }
}
