package com.ralnetor.app.domain.model

import androidx.appcompat.app.AppCompatDelegate

/** The app theme, stored in the settings by its name; unset is [System]. [nightMode] is AppCompat's for it. */
enum class Theme(val nightMode: Int) {
    System(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    Light(AppCompatDelegate.MODE_NIGHT_NO),
    Dark(AppCompatDelegate.MODE_NIGHT_YES),
}
