/*
 * Declares every typed key of the preferences store. Each name string is the key the value is
 * written under, so changing a string leaves earlier values behind under the old name and the
 * setting reads as unset. The widget functions build one key per widget id, and some also take a
 * folder or list id. They are all string keys, so the repository writes booleans, longs and ints
 * to them as text with toString.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ralnetor.app.filtered.FilteredItemModel

/**
 * The keys of the settings store. The members and their types are the ones the readers use; each key
 * is stored under its member's name. The per-widget and per-list keys are built from the templates
 * their readers use, for the writers of SettingsRepositoryImpl.
 */
internal object SettingsKeys {
    /**
     * Holds a Theme entry's name; the readers restore it with valueOf, so the stored text has to
     * match an entry exactly.
     */
    val KEY_THEME_MODE: Preferences.Key<String> = stringPreferencesKey("KEY_THEME_MODE")
    val FOLDER_LIST_SORTING_TYPE: Preferences.Key<String> = stringPreferencesKey("FOLDER_LIST_SORTING_TYPE")
    val SORTING_ORDER: Preferences.Key<String> = stringPreferencesKey("SORTING_ORDER")
    val vaultTimeoutKey: Preferences.Key<String> = stringPreferencesKey("vaultTimeoutKey")
    /**
     * A float key; readers compare the stored number with each brightness level for exact
     * equality.
     */
    val screenBrightnessKey: Preferences.Key<Float> = floatPreferencesKey("screenBrightnessKey")
    val DEFAULT_FREEZING_PERIOD: Preferences.Key<Long> = longPreferencesKey("DEFAULT_FREEZING_PERIOD")
    val longSettingKey: Preferences.Key<Long> = longPreferencesKey("longSettingKey")
    val KEY_APP_LOCK_ON_LAUNCH: Preferences.Key<Boolean> = booleanPreferencesKey("KEY_APP_LOCK_ON_LAUNCH")
    val KEY_USE_EXACT_ALARM_FOR_REMINDERS: Preferences.Key<Boolean> = booleanPreferencesKey("KEY_USE_EXACT_ALARM_FOR_REMINDERS")
    val KEY_AUTO_BACKUP_ENABLED: Preferences.Key<Boolean> = booleanPreferencesKey("KEY_AUTO_BACKUP_ENABLED")
    val booleanSettingKey: Preferences.Key<Boolean> = booleanPreferencesKey("booleanSettingKey")
    val flagKey: Preferences.Key<Boolean> = booleanPreferencesKey("flagKey")
    val TOGGLE_SETTING: Preferences.Key<Boolean> = booleanPreferencesKey("TOGGLE_SETTING")
    val SWITCH_SETTING: Preferences.Key<Boolean> = booleanPreferencesKey("SWITCH_SETTING")
    val textFlagKey: Preferences.Key<String> = stringPreferencesKey("textFlagKey")
    val otherTextFlagKey: Preferences.Key<String> = stringPreferencesKey("otherTextFlagKey")
    val stringSettingKey: Preferences.Key<String> = stringPreferencesKey("stringSettingKey")
    val secondStringSettingKey: Preferences.Key<String> = stringPreferencesKey("secondStringSettingKey")
    val STRING_SETTING: Preferences.Key<String> = stringPreferencesKey("STRING_SETTING")
    val TEXT_SETTING: Preferences.Key<String> = stringPreferencesKey("TEXT_SETTING")

    /**
     * Each call returns a new key for that id, and keys with the same name are the same key in the
     * store; widgetCreated(3) gives "Widget_Id_3".
     */
    fun widgetCreated(widgetId: Int) = stringPreferencesKey("Widget_Id_$widgetId")
    fun widgetFolderId(widgetId: Int) = stringPreferencesKey("Widget_Folder_Id_$widgetId")
    fun widgetAppIcon(widgetId: Int) = stringPreferencesKey("Widget_App_Icon_$widgetId")
    /**
     * No separator before the id: widgetEditButton(12) gives "Widget_Edit_Button12".
     */
    fun widgetEditButton(widgetId: Int) = stringPreferencesKey("Widget_Edit_Button$widgetId")
    fun widgetHeader(widgetId: Int) = stringPreferencesKey("Widget_Header_$widgetId")
    fun widgetNotesCount(widgetId: Int) = stringPreferencesKey("Widget_Notes_Count_$widgetId")
    fun widgetRadius(widgetId: Int) = stringPreferencesKey("Widget_Radius_$widgetId")
    fun widgetSubFolders(widgetId: Int) = stringPreferencesKey("Widget_Sub_Folders_$widgetId")
    /**
     * widgetSelectedLabelIds(3, 42) gives "Widget_Id_3_folder_id42", so each widget keeps its own
     * label choice for each folder.
     */
    fun widgetSelectedLabelIds(widgetId: Int, folderId: Long) = stringPreferencesKey("Widget_Id_${widgetId}_folder_id$folderId")
    /**
     * An int key named from the model's id, so lists whose models share an id share one scrolling
     * position.
     */
    fun filteredScrollingPosition(model: FilteredItemModel) = intPreferencesKey("Filtered_Item_Model_${model.id}")
}
