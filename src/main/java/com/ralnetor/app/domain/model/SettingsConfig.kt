package com.ralnetor.app.domain.model

/**
 * The settings that have a job of their own, read together from one snapshot of the settings store,
 * each with the default its own flow gives (see SettingsRepositoryImpl).
 */
data class SettingsConfig(
    val theme: Theme,
    val folderListSortingType: FolderListSortingType,
    val folderListSortingOrder: SortingOrder,
    val vaultTimeout: VaultTimeout,
    val screenBrightnessLevel: ScreenBrightnessLevel,
    val isAppLockOnLaunch: Boolean,
    val isUseExactAlarmForReminders: Boolean,
    val isAutoBackupEnabled: Boolean,
)
