package com.ralnetor.app.domain.model

/** The font of the notes' text. */
enum class Font { Default, Monospace }
