@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed.j

import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom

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

/**
 * The app's alert dialog with the first commit's 17 parameters (colours as raw longs, the elevation as
 * a raw float), composer and masks; the slots are lowered lambdas: `(dismissThen, composer, changed)`
 * for the buttons and the text, `(composer, changed)` for the title and icon.
 */
object AlertDialogCustomKt {
    @JvmStatic
    fun AlertDialogCustom(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, tonalElevation: Float,
        p13: Any?, p14: Any?, dismissable: Boolean, p16: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val slot: (Any?) -> (@Composable ((() -> Unit) -> Unit) -> Unit)? = { s -> s?.let { { dt -> callSlot(it, dt, currentComposer) } } }
        val plain: (Any?) -> (@Composable () -> Unit)? = { s -> s?.let { { callSlot(it, null, currentComposer) } } }
        val block: @Composable () -> Unit = {
            AlertDialogCustom(
                onDismissRequest = { onDismissRequest.invoke() },
                confirmButton = slot(confirmButton)!!,
                dismissButton = slot(dismissButton),
                icon = plain(icon),
                title = plain(title),
                text = slot(text),
                containerColor = if (default and 256 != 0 || containerColor == 0L) LocalCustomColorsPalette.current.alertDialogContainerColor else Color(containerColor.toULong()),
                dismissable = default and 32768 != 0 || dismissable,
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke((composer as? androidx.compose.runtime.c)?.d ?: composer, 0)
    }

    /** A slot, lowered (ComposableLambda or a class with its composable invoke) or a Kotlin composable lambda. */
    @Composable
    private fun callSlot(slot: Any, dismissThen: Any?, composer: Composer) {
        if (slot is ComposableLambda) {
            if (dismissThen != null) slot.invoke(dismissThen, composer, 0) else slot.invoke(composer, 0)
            return
        }
        when (val f = unnamed.lowered.wrapComposerArg(slot)) {
            is Function3<*, *, *, *> -> (f as Function3<Any?, Any?, Any?, Any?>).invoke(dismissThen, composer, 0)
            else -> (f as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }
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
