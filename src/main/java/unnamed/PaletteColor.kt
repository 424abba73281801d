package unnamed

import androidx.compose.ui.graphics.Color

/** A palette entry: a Compose colour's packed value. */
class PaletteColor(@JvmField val value: Long) {
    companion object {
        /** The "no colour" entry. */
        @JvmField val NONE: Long = Color.Unspecified.value.toLong()
        @JvmField val FALLBACK: Long = Color.Gray.value.toLong()
    }
}
