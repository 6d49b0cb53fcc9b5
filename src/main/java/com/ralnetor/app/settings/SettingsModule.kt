package com.ralnetor.app.settings

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The settings screens' view model; one instance per screen that asks for it. */
val settingsModule = module {
    viewModel { SettingsViewModel(get(), get(), get()) }
}
