/*
 * Holds one language choice: its code, display name and flag drawable.
 */
package com.ralnetor.app.language

import androidx.annotation.DrawableRes

data class LanguageInfo(@JvmField val code: String, val name: String, @DrawableRes val flag: Int)
