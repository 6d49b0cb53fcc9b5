/*
 * Adds an integer position column to the labels table when Room runs this migration between the
 * constructor's start and end versions.
 */
package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotoDatabase_AutoMigration_17_18_Impl extends Migration {
    public NotoDatabase_AutoMigration_17_18_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // Every existing label row gets position 0, because SQLite fills a NOT NULL added column
        // from its DEFAULT.
        database.execSQL("ALTER TABLE `labels` ADD COLUMN `position` INTEGER NOT NULL DEFAULT 0");
    }
}
