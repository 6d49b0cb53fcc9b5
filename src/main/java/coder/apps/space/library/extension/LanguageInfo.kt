/*
 * Groups a drawable icon resource with a language code and display name.
 */
package coder.apps.space.library.extension

import androidx.annotation.DrawableRes

data class LanguageInfo(@DrawableRes val icon: Int, val languageCode: String, val languageName: String)
