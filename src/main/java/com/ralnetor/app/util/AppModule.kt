package com.ralnetor.app.util

import org.koin.dsl.module

/** App-wide objects beside the data layer's (dataModule). */
val appModule = module {
}

/** The screens' view models. */
val viewModelModule = module {
}
