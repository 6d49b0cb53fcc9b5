/*
 * Returns a value picked by a fixed kind code on every call, so it fits wherever a zero-argument
 * function returning Any is expected. For kinds other than 1, 2 and 3, it reads the app-wide
 * locales set through AppCompatDelegate, maps each language tag to a Language by its prefix, and
 * answers for the first locale only.
 */
package unnamed

import androidx.appcompat.app.AppCompatDelegate

import com.ralnetor.app.domain.model.Language
import com.ralnetor.app.theme.Dimensions

import note.colornote.notepad.reminder.app.R

/**
 * Each call builds its value anew: kind 1 gives a new Dimensions (kind 0, a stdlib map, stands in
 * ValueProvider.lib.kt). Kinds 2 and 3 return view ids, and every other kind returns a Boolean.
 */
class ValueProvider(val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (this.kind) {
            1 -> return Dimensions()
            2 -> return R.id.bab
            3 -> return R.id.bab_selection
            else -> {
                val applicationLocales = AppCompatDelegate.getApplicationLocales()
                // Matching is on prefix and ignores case, so "id-ID" and "in-ID" both give
                // Indonesian and "en-GB" gives English, while an unlisted language such as "ja-JP"
                // gives System.
                val languages = applicationLocales.toLanguageTags().split(',').map { tag ->
                    when {
                        tag.startsWith("en", true) -> Language.English
                        tag.startsWith("tr", true) -> Language.Turkish
                        tag.startsWith("ar", true) -> Language.Arabic
                        tag.startsWith("in", true) || tag.startsWith("id", true) -> Language.Indonesian
                        tag.startsWith("ru", true) -> Language.Russian
                        tag.startsWith("ta", true) -> Language.Tamil
                        tag.startsWith("es", true) -> Language.Spanish
                        tag.startsWith("fr", true) -> Language.French
                        tag.startsWith("de", true) -> Language.German
                        tag.startsWith("it", true) -> Language.Italian
                        tag.startsWith("cs", true) -> Language.Czech
                        tag.startsWith("lt", true) -> Language.Lithuanian
                        tag.startsWith("zh", true) -> Language.SimplifiedChinese
                        tag.startsWith("pt", true) -> Language.Portuguese
                        tag.startsWith("ko", true) -> Language.Korean
                        else -> Language.System
                    }
                }
                // Whether the first application locale is Indonesian, Simplified Chinese or Korean
                val language = languages.first()
                return language == Language.Indonesian || language == Language.SimplifiedChinese ||
                    language == Language.Korean
            }
        }
    }
}
