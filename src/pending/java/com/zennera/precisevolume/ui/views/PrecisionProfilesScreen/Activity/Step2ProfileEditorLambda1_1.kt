/*
 * Back action for the profile editor step: it calls navigateBack on the captured navigation
 * controller.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.navigation.NavHostController

internal class Step2ProfileEditorLambda1_1(private val navController: NavHostController): Function0<Any?> {
    override fun invoke() {
        navController.navigateBack()
    }
}
