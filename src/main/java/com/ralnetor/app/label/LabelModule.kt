package com.ralnetor.app.label

import com.ralnetor.app.filtered.FilteredViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models of the filtered lists and the label dialogs, with their screens' parameters. */
val labelModule = module {
    viewModel { params -> FilteredViewModel(params.get(), get(), get(), get(), get()) }
    viewModel { params -> LabelViewModel(params[0], params[1], get(), get()) }
}
