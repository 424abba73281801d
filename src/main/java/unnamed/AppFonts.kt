/*
 * Supplies the Compose font families and weights that the screens style their text with, under
 * every holder and property name that callers read. Each member is a getter, so each read
 * evaluates FontFamily.Default again and nothing is stored or shared. The type aliases give
 * AppFonts and TextWeights further holder names. Changing one getter restyles only the text that
 * reads that exact name.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

// The app's typography, read by the first commit under many holder names. No code names a font
// resource, so every family is the platform default.

object AppFonts {
    /**
     * A new family for one role is set by changing that role's getter. Aliases of the same role,
     * such as BUTTON, button and buttonFamily, are separate getters and have to change together.
     */
    val BUTTON: FontFamily get() = FontFamily.Default
    val LIST_ITEM: FontFamily get() = FontFamily.Default
    val BODY: FontFamily get() = FontFamily.Default
    val BUTTON_LABEL: FontFamily get() = FontFamily.Default
    val BUTTON_TEXT: FontFamily get() = FontFamily.Default
    val LABEL: FontFamily get() = FontFamily.Default
    val SUBTITLE: FontFamily get() = FontFamily.Default
    val TITLE: FontFamily get() = FontFamily.Default
    val a: FontFamily get() = FontFamily.Default
    /**
     * accentColor, defaultTint, buttonFontWeight, buttonTextStyle, titleFontWeight,
     * titleTextStyle, titleWeight and valueWeight are typed FontFamily like the rest. Code reading
     * them gets a font family, not a colour, weight or style.
     */
    val accentColor: FontFamily get() = FontFamily.Default
    val actionFontFamily: FontFamily get() = FontFamily.Default
    val b: FontFamily get() = FontFamily.Default
    val baseFontFamily: FontFamily get() = FontFamily.Default
    val body: FontFamily get() = FontFamily.Default
    val bodyFamily: FontFamily get() = FontFamily.Default
    val bodyFont: FontFamily get() = FontFamily.Default
    val bodyFontFamily: FontFamily get() = FontFamily.Default
    val button: FontFamily get() = FontFamily.Default
    val buttonFamily: FontFamily get() = FontFamily.Default
    val buttonFont: FontFamily get() = FontFamily.Default
    val buttonFontFamily: FontFamily get() = FontFamily.Default
    val buttonFontWeight: FontFamily get() = FontFamily.Default
    val buttonLabel: FontFamily get() = FontFamily.Default
    val buttonTextFontFamily: FontFamily get() = FontFamily.Default
    val buttonTextStyle: FontFamily get() = FontFamily.Default
    val c: FontFamily get() = FontFamily.Default
    val contentFont: FontFamily get() = FontFamily.Default
    val defaultFamily: FontFamily get() = FontFamily.Default
    val defaultFont: FontFamily get() = FontFamily.Default
    val defaultTint: FontFamily get() = FontFamily.Default
    val dialog: FontFamily get() = FontFamily.Default
    val dialogBodyFont: FontFamily get() = FontFamily.Default
    val dialogFontFamily: FontFamily get() = FontFamily.Default
    val dialogTextFontFamily: FontFamily get() = FontFamily.Default
    val dialogTitleFont: FontFamily get() = FontFamily.Default
    val e: FontFamily get() = FontFamily.Default
    val fontFamily: FontFamily get() = FontFamily.Default
    val g: FontFamily get() = FontFamily.Default
    val h: FontFamily get() = FontFamily.Default
    val headerFont: FontFamily get() = FontFamily.Default
    val heading: FontFamily get() = FontFamily.Default
    val headingFont: FontFamily get() = FontFamily.Default
    val headlineFontFamily: FontFamily get() = FontFamily.Default
    val hexFontFamily: FontFamily get() = FontFamily.Default
    val i: FontFamily get() = FontFamily.Default
    val itemDescriptionFont: FontFamily get() = FontFamily.Default
    val itemFont: FontFamily get() = FontFamily.Default
    val itemTitleFont: FontFamily get() = FontFamily.Default
    val label: FontFamily get() = FontFamily.Default
    val labelFont: FontFamily get() = FontFamily.Default
    val labelFontFamily: FontFamily get() = FontFamily.Default
    val listItemFontFamily: FontFamily get() = FontFamily.Default
    val mainFont: FontFamily get() = FontFamily.Default
    val menu: FontFamily get() = FontFamily.Default
    val menuFontFamily: FontFamily get() = FontFamily.Default
    val messageFontFamily: FontFamily get() = FontFamily.Default
    val outlinedButtonFont: FontFamily get() = FontFamily.Default
    val primary: FontFamily get() = FontFamily.Default
    val primaryFontFamily: FontFamily get() = FontFamily.Default
    val regular: FontFamily get() = FontFamily.Default
    val screenTitleFont: FontFamily get() = FontFamily.Default
    val secondary: FontFamily get() = FontFamily.Default
    val secondaryFontFamily: FontFamily get() = FontFamily.Default
    val sheetButtonFont: FontFamily get() = FontFamily.Default
    val statusFamily: FontFamily get() = FontFamily.Default
    val subtitle: FontFamily get() = FontFamily.Default
    val subtitleFont: FontFamily get() = FontFamily.Default
    val textButton: FontFamily get() = FontFamily.Default
    val textFontFamily: FontFamily get() = FontFamily.Default
    val title: FontFamily get() = FontFamily.Default
    val titleFamily: FontFamily get() = FontFamily.Default
    val titleFont: FontFamily get() = FontFamily.Default
    val titleFontFamily: FontFamily get() = FontFamily.Default
    val titleFontWeight: FontFamily get() = FontFamily.Default
    val titleTextStyle: FontFamily get() = FontFamily.Default
    val titleWeight: FontFamily get() = FontFamily.Default
    val topBarTitleFont: FontFamily get() = FontFamily.Default
    val valueWeight: FontFamily get() = FontFamily.Default
    val warningFont: FontFamily get() = FontFamily.Default
}

/**
 * Each alias names the AppFonts object itself, so Fonts.title and AppFonts.title are one getter.
 * FontWeights also refers to AppFonts, not to TextWeights, so its members are font families.
 */
typealias Fonts = AppFonts
typealias FontFamilies = AppFonts
typealias AppFontFamilies = AppFonts
typealias FontDefaults = AppFonts
typealias TextFonts = AppFonts
typealias TypefaceFamilies = AppFonts
typealias FontWeights = AppFonts

/**
 * These top-level values are independent of AppFonts. Changing an AppFonts member leaves them as
 * they are, and the reverse also holds.
 */
val buttonFontFamily: FontFamily get() = FontFamily.Default
val appFontFamily: FontFamily get() = FontFamily.Default
/**
 * AppFontFamily and appFontFamily would both compile to a JVM getter named getAppFontFamily, a
 * clash the compiler rejects. Renaming this one keeps both.
 */
@get:JvmName("getAppFontFamilyConstant")
val AppFontFamily: FontFamily get() = FontFamily.Default
val titleFontFamily: FontFamily get() = FontFamily.Default
val bodyFontFamily: FontFamily get() = FontFamily.Default
val headingFontFamily: FontFamily get() = FontFamily.Default
val labelFontFamily: FontFamily get() = FontFamily.Default
val dialogFontFamily: FontFamily get() = FontFamily.Default
val dialogTextFontFamily: FontFamily get() = FontFamily.Default
val actionFontFamily: FontFamily get() = FontFamily.Default
val messageFontFamily: FontFamily get() = FontFamily.Default
val primaryFontFamily: FontFamily get() = FontFamily.Default
val secondaryFontFamily: FontFamily get() = FontFamily.Default
val countdownFontFamily: FontFamily get() = FontFamily.Default
val bodyFont: FontFamily get() = FontFamily.Default
val captionFont: FontFamily get() = FontFamily.Default
val sectionTitleFont: FontFamily get() = FontFamily.Default
val titleFont: FontFamily get() = FontFamily.Default

/** Title and body weights. */
object TextWeights {
    /**
     * TITLE and titleWeight give the same SemiBold, and SUBTITLE and bodyWeight give the same
     * Normal. A change to one name is not seen through its twin.
     */
    val TITLE: FontWeight get() = FontWeight.SemiBold
    val titleWeight: FontWeight get() = FontWeight.SemiBold
    val SUBTITLE: FontWeight get() = FontWeight.Normal
    val bodyWeight: FontWeight get() = FontWeight.Normal
}

/**
 * TextDefaults names TextWeights, so its members are FontWeight values, unlike the aliases of
 * AppFonts.
 */
typealias TextDefaults = TextWeights
