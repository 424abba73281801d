/*
 * Sets the status bar to the theme's status bar color and asks for dark icons on it.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import unnamed.SystemUiController
import unnamed.ThemeColors

fun setStatusBarDark(systemUiController : SystemUiController) {
    systemUiController.setStatusBarColor(
        color = ThemeColors.statusBarColor,
        darkIcons = true
    )
}
