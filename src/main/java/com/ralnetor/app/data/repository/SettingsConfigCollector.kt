/*
 * Sits between the preferences flow and a collector of SettingsConfig, so each snapshot the store
 * emits becomes one config. It reads every key of the config from the same snapshot, so the values
 * in one config always belong together.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import com.ralnetor.app.domain.model.FolderListSortingType
import com.ralnetor.app.domain.model.ScreenBrightnessLevel
import com.ralnetor.app.domain.model.SettingsConfig
import com.ralnetor.app.domain.model.SortingOrder
import com.ralnetor.app.domain.model.Theme
import com.ralnetor.app.domain.model.VaultTimeout
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds one [SettingsConfig] per preferences snapshot, each value with the same default as its own
 * flow in [SettingsRepositoryImpl].
 */
internal class SettingsConfigCollector(
    private val downstream: FlowCollector<SettingsConfig>,
    private val repository: SettingsRepositoryImpl
) : FlowCollector<Preferences> {
    /**
     * Enum settings are stored by entry name and read back with valueOf, which throws
     * IllegalArgumentException for a name that matches no entry. Brightness is matched by exact
     * float equality against each level, and a value no level has falls back to System.
     */
    override suspend fun emit(value: Preferences) {
        // emit suspends until the downstream collector has handled this config, so snapshots are
        // turned into configs one at a time and in order.
        downstream.emit(
            SettingsConfig(
                theme = value[SettingsKeys.KEY_THEME_MODE]?.let { Theme.valueOf(it) } ?: Theme.System,
                folderListSortingType = value[SettingsKeys.FOLDER_LIST_SORTING_TYPE]
                    ?.let { FolderListSortingType.valueOf(it) } ?: FolderListSortingType.CreationDate,
                folderListSortingOrder = value[SettingsKeys.SORTING_ORDER]
                    ?.let { SortingOrder.valueOf(it) } ?: SortingOrder.Descending,
                vaultTimeout = value[SettingsKeys.vaultTimeoutKey]
                    ?.let { VaultTimeout.valueOf(it) } ?: VaultTimeout.Immediately,
                screenBrightnessLevel = value[SettingsKeys.screenBrightnessKey]
                    .let { brightness -> ScreenBrightnessLevel.entries.firstOrNull { it.brightness == brightness } }
                    ?: ScreenBrightnessLevel.System,
                isAppLockOnLaunch = value[SettingsKeys.KEY_APP_LOCK_ON_LAUNCH] ?: false,
                isUseExactAlarmForReminders = value[SettingsKeys.KEY_USE_EXACT_ALARM_FOR_REMINDERS] ?: true,
                isAutoBackupEnabled = value[SettingsKeys.KEY_AUTO_BACKUP_ENABLED] ?: true,
            )
        )
    }
}
