/*
 * Holds the four theme flags and the content so that a later composable call can run MainAppTheme
 * with them.
 */
package com.zennera.precisevolume.ui.theme

import androidx.compose.runtime.Composable

internal class MainAppThemeInvoker(
    private val isDarkTheme: Boolean,
    private val isDynamicColor: Boolean,
    private val includeDependencies: Boolean,
    private val smallRoundedCorners: Boolean,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The arguments are positional, so their order must match MainAppTheme's parameter list.
        MainAppTheme(
            isDarkTheme,
            isDynamicColor,
            includeDependencies,
            smallRoundedCorners,
            content)
    }
}
