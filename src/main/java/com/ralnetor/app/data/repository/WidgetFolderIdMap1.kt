package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the folder id stored for one widget as text (key "Widget_Folder_Id_<widgetId>"), or null
 * when none is stored, for every preferences snapshot.
 */
class WidgetFolderIdMap1(
  private val source: Flow<Preferences>, private val widgetId: Int
) : Flow<String?> { override suspend fun collect(collector: FlowCollector<String?>) {
    source.collect { preferences -> collector.emit(preferences[SettingsKeys.widgetFolderId(widgetId)]) }
} }
