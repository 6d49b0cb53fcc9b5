/*
 * Checks that the settings repository built from the Koin data module gives fixed defaults for
 * unset settings, and reads back values written through its update methods. The values helper
 * takes the current value of each setting flow in a fixed order, so a single list comparison
 * covers every setting at once. The test compares that list with the defaults and checks the
 * combined config flow. It then writes eight settings whose stored form differs from the read form
 * and reads those flows back. The Koin instance is local to the test and closed at its end.
 */
package com.ralnetor.app.data

import android.content.Context
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import com.ralnetor.app.domain.model.FolderListSortingType
import com.ralnetor.app.domain.model.ScreenBrightnessLevel
import com.ralnetor.app.domain.model.SettingsConfig
import com.ralnetor.app.domain.model.SortingOrder
import com.ralnetor.app.domain.model.Theme
import com.ralnetor.app.domain.model.VaultTimeout
import com.ralnetor.app.filtered.FilteredItemModel
import com.ralnetor.app.util.dataModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {

    /**
     * Robolectric's application, handed to Koin as the Android context so the repository can reach
     * its storage.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The expected list in the test is matched against this one position by position, so adding,
     * removing or moving a flow means editing both lists. Widget reads use widget id 5, and
     * getWidgetSelectedLabelIds also takes 2 as its second argument. first() takes only the value
     * current at the time of the call.
     */
    private suspend fun SettingsRepositoryImpl.values(): List<Any?> = listOf<Flow<Any?>>(
        theme, folderListSortingType, folderListSortingOrder, vaultTimeout, secondVaultTimeout,
        screenBrightnessLevel, isAppLockOnLaunch, isUseExactAlarmForReminders, isAutoBackupEnabled,
        defaultFreezingPeriod, longSetting, booleanSetting, flag, toggleSetting, switchSetting, textFlag,
        otherTextFlag, stringSettingFlag, stringSetting, textSetting,
        isWidgetCreated(5), getWidgetFolderId(5), isWidgetAppIconEnabled(5), isWidgetEditButtonEnabled(5),
        isWidgetHeaderEnabled(5), isWidgetNotesCountEnabled(5), getWidgetRadius(5),
        getWidgetSelectedLabelIds(5, 2), getFilteredNotesScrollingPosition(FilteredItemModel.Recent),
    ).map { it.first() }

    @Test
    fun unsetSettingsGiveTheirDefaultsAndStoredOnesAreMappedBack() = runBlocking {
        // koinApplication builds a Koin instance without registering it as the global context,
        // which is why it is closed by hand at the end.
        val koin = koinApplication { androidContext(context); modules(dataModule) }.koin
        val settings = koin.get<SettingsRepositoryImpl>()

        // Defaults in the order of values(): the fifth entry, null, belongs to secondVaultTimeout,
        // the twenty-second, null, to widget 5's folder, and the last, 0, to the scroll position
        // for Recent.
        assertEquals(
            listOf(
                Theme.System, FolderListSortingType.CreationDate, SortingOrder.Descending,
                VaultTimeout.Immediately, null, ScreenBrightnessLevel.System, false, true, true,
                -4L, -1L, true, false, true, true, false, false, true, null, null,
                false, null, true, true, true, true, 16, emptyList<Long>(), 0,
            ),
            settings.values()
        )
        // The config holds eight settings, whose values equal entries 1 to 4 and 6 to 9 of the
        // list above; secondVaultTimeout is not part of it.
        assertEquals(
            SettingsConfig(Theme.System, FolderListSortingType.CreationDate, SortingOrder.Descending,
                VaultTimeout.Immediately, ScreenBrightnessLevel.System, false, true, true),
            settings.config.first()
        )

        // Stored in another form than they are read in: enums by name, brightness by its number,
        // a flag as text, a widget's folder as text, label ids joined.
        with(settings) {
            updateTheme(Theme.Dark)
            updateFolderListSortingType(FolderListSortingType.Alphabetical)
            updateFolderListSortingOrder(SortingOrder.Ascending)
            updateVaultTimeout(VaultTimeout.After4Hours)
            updateScreenBrightnessLevel(ScreenBrightnessLevel.Medium)
            updateTextFlag(true)
            // Widget 5 gets folder 2, which must read back as the Long 2L and not as text.
            updateWidgetFolderId(5, 2)
            // Int ids go in and Long ids come out, so the expectation is listOf(4L, 9L); the order
            // of the ids is kept.
            updateWidgetSelectedLabelIds(5, 2, listOf(4, 9))
        }
        assertEquals(
            listOf(
                Theme.Dark, FolderListSortingType.Alphabetical, SortingOrder.Ascending,
                VaultTimeout.After4Hours, ScreenBrightnessLevel.Medium, true, 2L, listOf(4L, 9L),
            ),
            with(settings) {
                // Only the eight flows that were written are read again; the order matches the
                // expected list above.
                listOf<Flow<Any?>>(
                    theme, folderListSortingType, folderListSortingOrder, vaultTimeout, screenBrightnessLevel,
                    textFlag, getWidgetFolderId(5), getWidgetSelectedLabelIds(5, 2),
                ).map { it.first() }
            }
        )
        // Closes the local Koin instance, because it was never started globally and no other code
        // tears it down.
        koin.close()
    }
}
