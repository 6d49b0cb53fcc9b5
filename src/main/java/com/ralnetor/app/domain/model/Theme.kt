package com.ralnetor.app.domain.model

/** The app theme, stored in the settings by its name; unset is [System]. */
enum class Theme { System, Light, Dark }
