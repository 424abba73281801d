@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed.j

import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.text.font.FontFamily
import com.zennera.precisevolume.data.LocalCustomColorsPalette

// Java-facing names the precision profiles' lowered Java (PrecisionProfileStepsKt.java) imports: its
// import lines point here.

/** The fonts the lowered rows read as static fields. */
object FontFamilies {
    @JvmField val titleFont: FontFamily = unnamed.AppFonts.titleFont
    @JvmField val bodyFont: FontFamily = unnamed.AppFonts.textFontFamily
}

/** Spacer(modifier.height(height)), then the end of the open group (the rows' outlined tail). */
object SpacerHelpers {
    @JvmStatic fun spacerAndEndGroup(modifier: androidx.compose.ui.Modifier, height: Float, composer: Composer, changed: Int, isNode: Boolean) {
        androidx.compose.foundation.layout.b.b(androidx.compose.foundation.layout.q.g(modifier, height), composer, changed)
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}

/** MaterialTheme's colour scheme as the lowered Java consumes it (`(fs) composer.m(l.a)`): boxed with R8's field names. */
object l {
    @JvmField val a: ProvidableCompositionLocal<fs> = compositionLocalWithComputedDefaultOf { fs(LocalColorScheme.currentValue) }
}

/** The app palette as the lowered Java consumes it (`(CustomColors) composer.m(CustomColorsPalette.LocalCustomColors)`). */
object CustomColorsPalette {
    @JvmField val LocalCustomColors: ProvidableCompositionLocal<CustomColors> =
        compositionLocalWithComputedDefaultOf { CustomColors(LocalCustomColorsPalette.currentValue) }
}

/** The app theme under the name the lowered profile steps call it by (MainAppTheme in ThemeKt.java). */
object ThemeKt {
    @JvmStatic fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, dynamicColorIfPossible: Boolean, useBlackBackground: Boolean,
                            content: Function2<*, *, *>, composer: Composer, changed: Int, defaultFlags: Int) =
        com.zennera.precisevolume.ui.theme.ThemeKt.MainAppTheme(darkTheme, dynamicColor, dynamicColorIfPossible, useBlackBackground, content,
            androidx.compose.runtime.c.wrap(composer), changed, defaultFlags)
}

/** EmptyCoroutineContext by R8's field name (`EmptyCoroutineContext.c`). */
object EmptyCoroutineContext {
    @JvmField val c: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}

/** material3's `l.a` (LocalColorScheme) for the Java code that casts the consumed scheme to the Java-facing ColorScheme: `import unnamed.j.ColorSchemeLocals.l;`. */
object ColorSchemeLocals {
    object l {
        @JvmField val a: androidx.compose.runtime.ProvidableCompositionLocal<ColorScheme> =
            androidx.compose.runtime.compositionLocalWithComputedDefaultOf { ColorScheme(androidx.compose.material3.LocalColorScheme.currentValue) }
    }
}
