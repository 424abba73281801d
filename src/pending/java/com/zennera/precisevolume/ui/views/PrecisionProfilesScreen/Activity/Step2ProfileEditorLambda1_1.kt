package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.NavigationController
import unnamed.ZeroArgFunction

internal class Step2ProfileEditorLambda1_1(private val navController: NavigationController): ZeroArgFunction {
    override fun invoke() {
        // Returns to the previous screen through navController.
        navController.navigateBack()
    }
}
