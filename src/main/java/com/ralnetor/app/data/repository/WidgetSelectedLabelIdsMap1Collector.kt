/*
 * For each Preferences snapshot, emits the string saved for a widget within one folder, or null
 * when nothing is stored.
 */
package com.ralnetor.app.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class WidgetSelectedLabelIdsMap1Collector(

  private val downstream: FlowCollector<String?>, private val widgetId: Int, private val folderId: Long

) : FlowCollector<Preferences> { override suspend fun emit(preferences: Preferences) {

    // Widget 7 with folder 42 reads Widget_Id_7_folder_id42, since no separator precedes the
    // folder id.
    downstream.emit(preferences[stringPreferencesKey("Widget_Id_${widgetId}_folder_id$folderId")])

} }
