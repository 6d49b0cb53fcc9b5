/*
 * Adds a nullable parent_id integer column to libraries when Room runs this migration between the
 * constructor's start and end versions.
 */
package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotoDatabase_AutoMigration_25_26_Impl extends Migration {
    public NotoDatabase_AutoMigration_25_26_Impl(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // Existing libraries get NULL; no NOT NULL constraint or foreign key is declared on the
        // new column.
        database.execSQL("ALTER TABLE `libraries` ADD COLUMN `parent_id` INTEGER DEFAULT NULL");
    }
}
