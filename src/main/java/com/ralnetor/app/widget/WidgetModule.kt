package com.ralnetor.app.widget

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models of the widget configuration screens; each takes the widget id as its parameter. */
val widgetModule = module {
    viewModel { (appWidgetId: Int) -> NoteListWidgetConfigViewModel(get(), get(), get(), appWidgetId) }
    viewModel { (appWidgetId: Int) -> FolderListWidgetConfigViewModel(get(), appWidgetId) }
}
