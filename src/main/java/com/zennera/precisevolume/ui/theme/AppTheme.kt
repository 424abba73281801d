package com.zennera.precisevolume.ui.theme

/** MainAppTheme as the lowered pieces call it: (darkTheme, dynamicColor, dynamicColorIfPossible, smallRoundedCorners, content) with masks. */
object AppTheme {
    @JvmStatic fun themed(darkTheme: Boolean, dynamicColor: Boolean, dynamicColorIfPossible: Boolean, smallRoundedCorners: Boolean, content: Any,
                          composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        unnamed.lowered.Jvm.call("com.zennera.precisevolume.ui.theme.ThemeKt", "MainAppTheme", darkTheme, dynamicColor, dynamicColorIfPossible,
            smallRoundedCorners, content, composer, changed, default)
    }
    /** The same, called by the object's name with a lowered content block `(composer, changed)`: the block gets the runtime's composer wrapped. */
    operator fun invoke(darkTheme: Boolean, dynamicColor: Boolean, dynamicColorIfPossible: Boolean, smallRoundedCorners: Boolean,
                        content: (androidx.compose.runtime.Composer, Int) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        themed(darkTheme, dynamicColor, dynamicColorIfPossible, smallRoundedCorners, unnamed.lowered.wrapComposerArg(content), composer, changed, default)
    /** The same as the main activity's content calls it. */
    @JvmStatic fun Render(darkTheme: Boolean, dynamicColor: Boolean, dynamicColorIfPossible: Boolean, smallRoundedCorners: Boolean, content: Any,
                          composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        themed(darkTheme, dynamicColor, dynamicColorIfPossible, smallRoundedCorners, content, composer, changed, default)
}

/** MainAppTheme under the name the preset dialog's lowered content calls: AppTheme.themed. */
object Theme {
    @JvmStatic fun applyTheme(darkTheme: Boolean, dynamicColor: Boolean, dynamicColorIfPossible: Boolean, smallRoundedCorners: Boolean, content: Any,
                              composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        AppTheme.themed(darkTheme, dynamicColor, dynamicColorIfPossible, smallRoundedCorners, content, composer, changed, default)
    /** The same as the apps page's toolbar menu (AutomationSettingsApps7_3) calls it, by the name ThemeKt.AppTheme. */
    @JvmStatic fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, dynamicColorIfPossible: Boolean, smallRoundedCorners: Boolean, content: Any,
                            composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
        com.zennera.precisevolume.ui.theme.AppTheme.themed(darkTheme, dynamicColor, dynamicColorIfPossible, smallRoundedCorners, content, composer, changed, default)
}
