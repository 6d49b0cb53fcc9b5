package com.ralnetor.app.domain.model

/**
 * The screen brightness of the reading mode: the window brightness to set, -1 (the platform's
 * BRIGHTNESS_OVERRIDE_NONE) for the system's own. Stored as the float; unset or unknown is [System].
 */
enum class ScreenBrightnessLevel(val brightness: Float) {
    System(-1F), VeryLow(0.1F), Low(0.25F), Medium(0.5F), High(0.75F), VeryHigh(1F),
}
