package com.ralnetor.app.util

import com.ralnetor.app.label.labelModule
import com.ralnetor.app.main.mainModule
import com.ralnetor.app.note.noteModule
import com.ralnetor.app.settings.settingsModule
import com.ralnetor.app.widget.widgetModule

import org.koin.dsl.module

/** App-wide objects beside the data layer's (dataModule). */
val appModule = module {
}

/** The screens' view models, gathered from each screen's package. */
val viewModelModule = module {
    includes(mainModule, labelModule, noteModule, settingsModule, widgetModule)
}
