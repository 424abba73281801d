package com.zennera.precisevolume.ui.overlays.dialogs.util

import java.util.Locale

/**
 * Upper-cases only the first character; the rest of the word is kept, and an empty word comes back
 * empty.
 */
internal object ToTitleCaseWord : (String) -> String {
    override fun invoke(word: String): String =
        word.replaceFirstChar { first ->
            if (Character.isLowerCase(first)) {
                // Locale.ROOT keeps the result the same whatever the device language.
                val upper = first.toString().uppercase(Locale.ROOT)
                // Some characters become several letters when upper-cased.
                if (upper.length > 1) {
                    // '\u0149' keeps its full upper-case expansion; other expansions keep only the first letter upper case
                    if (first != '\u0149') upper[0] + upper.substring(1).lowercase(Locale.ROOT) else upper
                } else {
                    // A single-letter result uses title case rather than upper case.
                    Character.toTitleCase(first).toString()
                }
            } else {
                first.toString()
            }
        }
}
