/*
 * A callback that takes one LanguageInfo; the adapter keeps one, which may be null.
 */
package com.ralnetor.app.language

interface LanguageListener {
    fun onClick(languageInfo: LanguageInfo)
}
