package unnamed

import com.zennera.precisevolume.data.CustomColorsPalette

/**
 * The app palette as the lowered Java reads it: colours as raw longs in fields, taken from the built
 * CustomColorsPalette (`CustomColors.of(composer.m(LocalCustomColorsPalette))`).
 */
class CustomColors private constructor(palette: CustomColorsPalette) {
    /** the top bar's colour once the page is scrolled */
    @JvmField val toolbarColor: Long = palette.scrolledBackground.value.toLong()
    @JvmField val dialogColor: Long = palette.dialogColor.value.toLong()

    companion object {
        @JvmStatic fun of(palette: Any?) = CustomColors(palette as CustomColorsPalette)
    }
}
