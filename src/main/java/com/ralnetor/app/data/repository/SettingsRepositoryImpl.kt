package com.ralnetor.app.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.ralnetor.app.domain.model.Font
import com.ralnetor.app.domain.model.FolderListSortingType
import com.ralnetor.app.domain.model.ScreenBrightnessLevel
import com.ralnetor.app.domain.model.SettingsConfig
import com.ralnetor.app.domain.model.SortingOrder
import com.ralnetor.app.domain.model.Theme
import com.ralnetor.app.domain.model.VaultTimeout
import com.ralnetor.app.filtered.FilteredItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app's and each widget's settings, kept in one preferences [dataStore]. Each setting is read as
 * a cold flow that emits on every change of the store, with its default while it is unset, and is
 * written by its `update…` function (null removes it, so it reads as its default again).
 *
 * The settings whose job the code does not name are named after their keys.
 */
class SettingsRepositoryImpl(private val dataStore: DataStore<Preferences>) {

    private val data: Flow<Preferences> = dataStore.data

    val config: Flow<SettingsConfig> = SettingsConfigFlow(data, this)

    /** Unset: [Theme.System]. */
    val theme: Flow<Theme> = ThemeFlow(SettingsRepositoryMap4(data))

    /** Unset: [FolderListSortingType.CreationDate]. */
    val folderListSortingType: Flow<FolderListSortingType> = SettingsFlowMap23(SettingsFlowMap22(data))

    /** Unset: [SortingOrder.Descending]. */
    val folderListSortingOrder: Flow<SortingOrder> = SortingOrderFlow(StringSettingFlow(data))

    /** Unset: [VaultTimeout.Immediately]. */
    val vaultTimeout: Flow<VaultTimeout> = VaultTimeoutFlow(PreferenceStringFlow11(data))

    /** A second vault timeout; unset: null. */
    val secondVaultTimeout: Flow<VaultTimeout?> = SettingsRepositoryImplMap14(PreferenceStringFlow13(data))

    /** Unset, or a brightness no level has: [ScreenBrightnessLevel.System]. */
    val screenBrightnessLevel: Flow<ScreenBrightnessLevel> =
        SettingsRepositoryImplMap35(SettingsRepositoryImplMap34(data))

    /** Unset: false. */
    val isAppLockOnLaunch: Flow<Boolean> = SettingsRepositoryMap37(SettingsRepositoryMap36(data))

    /** Unset: true. */
    val isUseExactAlarmForReminders: Flow<Boolean> = SettingsRepositoryMap39(SettingsRepositoryMap38(data))

    /** Unset: true. */
    val isAutoBackupEnabled: Flow<Boolean> = SettingsRepositoryMap41(SettingsRepositoryMap40(data))

    /** Unset: -4, the id the folder choices give "all folders". */
    val defaultFreezingPeriod: Flow<Long> = LongSettingWithDefaultFlow(LongSettingFlow(data))

    /** Unset: -1. */
    val longSetting: Flow<Long> = SettingsRepositoryImplMap33(SettingsRepositoryImplMap32(data))

    /** Unset: true. */
    val booleanSetting: Flow<Boolean> = SettingsRepositoryImplMap31(SettingsRepositoryImplMap30(data))

    /** Unset: false. */
    val flag: Flow<Boolean> = SettingsRepositoryImplMap19(data)

    /** Unset: true. */
    val toggleSetting: Flow<Boolean> = SettingsFlowMap20(data)

    /** Unset: true. */
    val switchSetting: Flow<Boolean> = SettingsFlowMap21(data)

    /** Stored as the text "true"/"false"; unset: false. */
    val textFlag: Flow<Boolean> = SettingsRepositoryImplMap16(SettingsRepositoryImplMap15(data))

    /** Stored as the text "true"/"false"; unset: false. */
    val otherTextFlag: Flow<Boolean> = SettingsRepositoryImplMap18(SettingsRepositoryImplMap17(data))

    /** Stored as the text "true"/"false"; unset: true. */
    val stringSettingFlag: Flow<Boolean> = BooleanSettingFlow(SettingsFlowMap2(data))

    /** Unset: null. */
    val stringSetting: Flow<String?> = PreferenceStringFlow10(data)

    /** Unset: null. */
    val textSetting: Flow<String?> = SettingsFlowMap24(data)

    /** The notes' font, stored by its name in [textSetting]; unset: [Font.Default]. */
    val font: Flow<Font> = textSetting.map { name -> Font.entries.firstOrNull { it.name == name } ?: Font.Default }

    /** Whether the widget [widgetId] has been set up; unset: false. */
    fun isWidgetCreated(widgetId: Int): Flow<Boolean> = IsWidgetCreatedFlow(WidgetCreatedFlow(data, widgetId))

    /** The folder the widget [widgetId] shows; unset: null. */
    fun getWidgetFolderId(widgetId: Int): Flow<Long?> = WidgetFolderIdMap2(WidgetFolderIdMap1(data, widgetId))

    /** Unset: true. */
    fun isWidgetAppIconEnabled(widgetId: Int): Flow<Boolean> =
        WidgetAppIconEnabledBoolFlow(WidgetAppIconEnabledFlow(data, widgetId))

    /** Unset: true. */
    fun isWidgetEditButtonEnabled(widgetId: Int): Flow<Boolean> =
        WidgetEditButtonFlow(WidgetEditButtonSource(data, widgetId))

    /** Unset: true. */
    fun isWidgetHeaderEnabled(widgetId: Int): Flow<Boolean> = WidgetHeaderFlow(WidgetHeaderSource(data, widgetId))

    /** Unset: true. */
    fun isWidgetNotesCountEnabled(widgetId: Int): Flow<Boolean> =
        WidgetNotesCountMap2(WidgetNotesCountMap1(data, widgetId))

    /** Whether the folder-list widget [widgetId] lists sub-folders too; unset: true. */
    fun isWidgetSubFoldersEnabled(widgetId: Int): Flow<Boolean> =
        data.map { it[SettingsKeys.widgetSubFolders(widgetId)]?.toBoolean() ?: true }

    /** The corner radius of the widget [widgetId]; unset: 16. */
    fun getWidgetRadius(widgetId: Int): Flow<Int> = WidgetRadiusMap2(WidgetRadiusMap1(data, widgetId))

    /** The labels the widget [widgetId] filters the folder [folderId] by; unset: none. */
    fun getWidgetSelectedLabelIds(widgetId: Int, folderId: Long): Flow<List<Long>> =
        WidgetLabelIdsFlow(WidgetSelectedLabelIdsMap1(data, widgetId, folderId), this)

    /** The scrolling position of the filtered list [model]; unset: 0. */
    fun getFilteredNotesScrollingPosition(model: FilteredItemModel): Flow<Int> =
        FilteredNotesScrollingPositionIntFlow(FilteredNotesScrollingPositionFlow(data, model))

    suspend fun updateTheme(value: Theme?) = set(SettingsKeys.KEY_THEME_MODE, value?.name)

    suspend fun updateFolderListSortingType(value: FolderListSortingType?) =
        set(SettingsKeys.FOLDER_LIST_SORTING_TYPE, value?.name)

    suspend fun updateFolderListSortingOrder(value: SortingOrder?) = set(SettingsKeys.SORTING_ORDER, value?.name)

    suspend fun updateVaultTimeout(value: VaultTimeout?) = set(SettingsKeys.vaultTimeoutKey, value?.name)

    suspend fun updateSecondVaultTimeout(value: VaultTimeout?) = set(SettingsKeys.secondStringSettingKey, value?.name)

    suspend fun updateScreenBrightnessLevel(value: ScreenBrightnessLevel?) =
        set(SettingsKeys.screenBrightnessKey, value?.brightness)

    suspend fun updateIsAppLockOnLaunch(value: Boolean?) = set(SettingsKeys.KEY_APP_LOCK_ON_LAUNCH, value)

    suspend fun updateIsUseExactAlarmForReminders(value: Boolean?) =
        set(SettingsKeys.KEY_USE_EXACT_ALARM_FOR_REMINDERS, value)

    suspend fun updateIsAutoBackupEnabled(value: Boolean?) = set(SettingsKeys.KEY_AUTO_BACKUP_ENABLED, value)

    suspend fun updateDefaultFreezingPeriod(value: Long?) = set(SettingsKeys.DEFAULT_FREEZING_PERIOD, value)

    suspend fun updateLongSetting(value: Long?) = set(SettingsKeys.longSettingKey, value)

    suspend fun updateBooleanSetting(value: Boolean?) = set(SettingsKeys.booleanSettingKey, value)

    suspend fun updateFlag(value: Boolean?) = set(SettingsKeys.flagKey, value)

    suspend fun updateToggleSetting(value: Boolean?) = set(SettingsKeys.TOGGLE_SETTING, value)

    suspend fun updateSwitchSetting(value: Boolean?) = set(SettingsKeys.SWITCH_SETTING, value)

    suspend fun updateTextFlag(value: Boolean?) = set(SettingsKeys.textFlagKey, value?.toString())

    suspend fun updateOtherTextFlag(value: Boolean?) = set(SettingsKeys.otherTextFlagKey, value?.toString())

    suspend fun updateStringSettingFlag(value: Boolean?) = set(SettingsKeys.STRING_SETTING, value?.toString())

    suspend fun updateStringSetting(value: String?) = set(SettingsKeys.stringSettingKey, value)

    suspend fun updateTextSetting(value: String?) = set(SettingsKeys.TEXT_SETTING, value)

    suspend fun updateIsWidgetCreated(widgetId: Int, value: Boolean?) =
        set(SettingsKeys.widgetCreated(widgetId), value?.toString())

    suspend fun updateWidgetFolderId(widgetId: Int, value: Long?) =
        set(SettingsKeys.widgetFolderId(widgetId), value?.toString())

    suspend fun updateIsWidgetAppIconEnabled(widgetId: Int, value: Boolean?) =
        set(SettingsKeys.widgetAppIcon(widgetId), value?.toString())

    suspend fun updateIsWidgetEditButtonEnabled(widgetId: Int, value: Boolean?) =
        set(SettingsKeys.widgetEditButton(widgetId), value?.toString())

    suspend fun updateIsWidgetHeaderEnabled(widgetId: Int, value: Boolean?) =
        set(SettingsKeys.widgetHeader(widgetId), value?.toString())

    suspend fun updateIsWidgetNotesCountEnabled(widgetId: Int, value: Boolean?) =
        set(SettingsKeys.widgetNotesCount(widgetId), value?.toString())

    suspend fun updateIsWidgetSubFoldersEnabled(widgetId: Int, value: Boolean?) =
        set(SettingsKeys.widgetSubFolders(widgetId), value?.toString())

    suspend fun updateWidgetRadius(widgetId: Int, value: Int?) =
        set(SettingsKeys.widgetRadius(widgetId), value?.toString())

    /** Stored as the ids joined by ", ", the separator the reader splits on. */
    suspend fun updateWidgetSelectedLabelIds(widgetId: Int, folderId: Long, value: List<Long>?) =
        set(SettingsKeys.widgetSelectedLabelIds(widgetId, folderId), value?.joinToString(", "))

    suspend fun updateFilteredNotesScrollingPosition(model: FilteredItemModel, value: Int?) =
        set(SettingsKeys.filteredScrollingPosition(model), value)

    private suspend fun <T> set(key: Preferences.Key<T>, value: T?) {
        dataStore.edit { preferences ->
            if (value == null) preferences.remove(key) else preferences[key] = value
        }
    }
}
