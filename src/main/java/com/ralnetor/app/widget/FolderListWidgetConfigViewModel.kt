package com.ralnetor.app.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The settings of the folder-list widget [appWidgetId] while its configuration screen is open. */
class FolderListWidgetConfigViewModel(
    private val settingsRepository: SettingsRepositoryImpl,
    private val appWidgetId: Int,
) : ViewModel() {

    val isHeaderEnabled = MutableStateFlow(true)

    val isAppIconEnabled = MutableStateFlow(true)

    val isEditButtonEnabled = MutableStateFlow(true)

    val isNotesCountEnabled = MutableStateFlow(true)

    val isSubFoldersEnabled = MutableStateFlow(true)

    /** The widget's corner radius in dp. */
    val radius = MutableStateFlow(16)

    init {
        viewModelScope.launch {
            isHeaderEnabled.value = settingsRepository.isWidgetHeaderEnabled(appWidgetId).first()
            isAppIconEnabled.value = settingsRepository.isWidgetAppIconEnabled(appWidgetId).first()
            isEditButtonEnabled.value = settingsRepository.isWidgetEditButtonEnabled(appWidgetId).first()
            isNotesCountEnabled.value = settingsRepository.isWidgetNotesCountEnabled(appWidgetId).first()
            isSubFoldersEnabled.value = settingsRepository.isWidgetSubFoldersEnabled(appWidgetId).first()
            radius.value = settingsRepository.getWidgetRadius(appWidgetId).first()
        }
    }

    fun createOrUpdateWidget(): Job = viewModelScope.launch {
        settingsRepository.updateIsWidgetHeaderEnabled(appWidgetId, isHeaderEnabled.value)
        settingsRepository.updateIsWidgetAppIconEnabled(appWidgetId, isAppIconEnabled.value)
        settingsRepository.updateIsWidgetEditButtonEnabled(appWidgetId, isEditButtonEnabled.value)
        settingsRepository.updateIsWidgetNotesCountEnabled(appWidgetId, isNotesCountEnabled.value)
        settingsRepository.updateIsWidgetSubFoldersEnabled(appWidgetId, isSubFoldersEnabled.value)
        settingsRepository.updateWidgetRadius(appWidgetId, radius.value)
        settingsRepository.updateIsWidgetCreated(appWidgetId, true)
    }
}
