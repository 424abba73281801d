package com.zennera.precisevolume.ui.theme

/** MainAppTheme as the lowered pieces call it: (darkTheme, dynamicColor, dynamicColorIfPossible, smallRoundedCorners, content) with masks. */
object AppTheme {
    @JvmStatic fun themed(darkTheme: Boolean, dynamicColor: Boolean, dynamicColorIfPossible: Boolean, smallRoundedCorners: Boolean, content: Any,
                          composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        unnamed.lowered.Jvm.call("com.zennera.precisevolume.ui.theme.ThemeKt", "MainAppTheme", darkTheme, dynamicColor, dynamicColorIfPossible,
            smallRoundedCorners, content, composer, changed, default)
    }
}
