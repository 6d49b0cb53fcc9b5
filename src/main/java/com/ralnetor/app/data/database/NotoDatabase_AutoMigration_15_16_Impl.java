/*
 * Removes the labels and noto_labels tables in the fixed upgrade from version 15 to 16, then
 * passes the same database to a Migrations callback for its post-migration step.
 */
package com.ralnetor.app.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class NotoDatabase_AutoMigration_15_16_Impl extends Migration {
    public final Migrations.DeleteLabelAndNoteLabelTables deleteLabelTables = new Migrations.DeleteLabelAndNoteLabelTables();

    public NotoDatabase_AutoMigration_15_16_Impl() {
        super(15, 16);
    }

    @Override
    public final void migrate(@NonNull SupportSQLiteDatabase database) {
        // With no IF EXISTS, either drop throws if its table is absent, which aborts the upgrade.
        database.execSQL("DROP TABLE `labels`");
        database.execSQL("DROP TABLE `noto_labels`");
        // Runs only after both drops succeed, so the callback sees the schema without those
        // tables.
        deleteLabelTables.onPostMigrate(database);
    }
}
