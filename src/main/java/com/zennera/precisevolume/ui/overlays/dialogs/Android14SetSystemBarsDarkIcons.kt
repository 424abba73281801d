package com.zennera.precisevolume.ui.overlays.dialogs

import com.google.accompanist.systemuicontroller.SystemUiController
import unnamed.ColorValue

fun android14SetSystemBarsDarkIcons(systemUiController: SystemUiController) {
    // Same transparent color as the light-icon variant; only the icon shade changes.
    systemUiController.setSystemBarsColor(ColorValue.Transparent, darkIcons = true)
}
