package com.ralnetor.app.data.source

import com.ralnetor.app.domain.model.Label
import kotlinx.coroutines.flow.Flow

/** The labels (`labels`); LabelDao_Impl implements it. The flows emit again on every change. */
interface LabelDao {

    fun getLabels(): Flow<List<Label>>

    fun getLabelsByFolderId(folderId: Long): Flow<List<Label>>

    /** Stores [label] (an id of 0 gets a new one) and returns its id. */
    suspend fun insertLabel(label: Label): Long

    suspend fun updateLabel(label: Label)

    /** Deletes [label] and takes it off every note. */
    suspend fun deleteLabel(label: Label)
}
