package com.ralnetor.app.domain.model

/** The app language; [System] follows the device. */
enum class Language {
    System, English, Turkish, Arabic, Indonesian, Russian, Tamil, Spanish, French, German, Italian,
    Czech, Lithuanian, SimplifiedChinese, Portuguese, Korean,
}
