@file:Suppress("ClassName", "UNCHECKED_CAST")
package com.zennera.precisevolume.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import unnamed.ChangedFlags
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** MainAppTheme (ThemeKt.java) as the source-form screens call it: the lowered function takes the composer. */
@Composable
fun MainAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    dynamicColorIfPossible: Boolean = false,
    smallRoundedCorners: Boolean = false,
    content: @Composable () -> Unit
) = ThemeKt.MainAppTheme(darkTheme, dynamicColor, dynamicColorIfPossible, smallRoundedCorners, content as Any as Function2<*, *, *>, c.wrap(currentComposer), 0, 0)

/** The theme's content lambda ThemeKt.java builds: MaterialTheme with the scheme (MainAppThemeContent). */
class `ThemeKt$MainAppTheme$1`(colorScheme: unnamed.j.fs, smallRoundedCorners: Boolean, content: Function2<*, *, *>) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        MainAppThemeContent(colorScheme.scheme, smallRoundedCorners, content as @Composable () -> Unit)()
    }
    override fun invoke(composer: Any?, changed: Any?): Any? = (body as ComposableLambda).invoke(composer as androidx.compose.runtime.Composer, changed as Int)
}

/** The restart block: MainAppTheme again with the same arguments. */
class `ThemeKt$MainAppTheme$2`(
    private val darkTheme: Boolean, private val dynamicColor: Boolean, private val dynamicColorIfPossible: Boolean,
    private val smallRoundedCorners: Boolean, private val content: Function2<*, *, *>, private val changed: Int, private val default: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ThemeKt.MainAppTheme(darkTheme, dynamicColor, dynamicColorIfPossible, smallRoundedCorners, content,
            composer as unnamed.j.ou, ChangedFlags.update(changed or 1), default)
        return Unit
    }
}

/** The theme's dimensions. */
object ThemeDimensions {
    val smallCornerRadius = 8.dp
}

internal object CornerRadiusFactory {
    fun rounded(size: Dp) = RoundedCornerShape(size)
}

/** MainAppTheme as lowered Kotlin calls it, with the composer, $changed and $default. */
fun MainAppTheme(darkTheme: Boolean, dynamicColor: Boolean, dynamicColorIfPossible: Boolean, smallRoundedCorners: Boolean, content: Any,
                 composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    ThemeKt.MainAppTheme(darkTheme, dynamicColor, dynamicColorIfPossible, smallRoundedCorners, content as Function2<*, *, *>, c.wrap(composer), changed, default)

/** MainAppTheme as a 3-dot menu's popup calls it (`popup = true`): the first commit's theme has no popup variant, so the popup takes the app theme. */
@Composable
fun MainAppTheme(popup: Boolean, content: @Composable () -> Unit) = MainAppTheme(content = content)

/** MainAppTheme as the calibration method selector's menu calls it (`allowTransparent = true`): the first commit's theme has no transparent variant, so the menu takes the app theme. */
@Composable
fun MainAppTheme(allowTransparent: Boolean, darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
    MainAppTheme(darkTheme = darkTheme, content = content)
