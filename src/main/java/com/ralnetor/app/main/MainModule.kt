package com.ralnetor.app.main

import com.ralnetor.app.folder.FolderViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models of the main and folder screens; a folder's takes its id as a parameter. */
val mainModule = module {
    viewModel { MainViewModel(get(), get(), get()) }
    viewModel { params -> FolderViewModel(params.get(), get(), get(), get()) }
}
