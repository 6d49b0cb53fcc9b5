package com.ralnetor.app.util

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.ralnetor.app.data.database.NotoDatabase
import com.ralnetor.app.data.repository.FolderRepository
import com.ralnetor.app.data.repository.LabelRepository
import com.ralnetor.app.data.repository.NoteRepository
import com.ralnetor.app.data.repository.SettingsRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The data layer for Koin: the notes database, its DAOs, the settings store and the repositories. */
val dataModule = module {
    single { NotoDatabase.create(androidContext()) }
    single { get<NotoDatabase>().folderDao() }
    single { get<NotoDatabase>().noteDao() }
    single { get<NotoDatabase>().labelDao() }
    single { get<NotoDatabase>().noteLabelDao() }
    // One DataStore per file in the process, so the store lives as long as the Koin application.
    single {
        SettingsRepositoryImpl(
            PreferenceDataStoreFactory.create { androidContext().preferencesDataStoreFile("settings") }
        )
    }
    single { FolderRepository(get()) }
    single { NoteRepository(get()) }
    single { LabelRepository(get(), get()) }
}
