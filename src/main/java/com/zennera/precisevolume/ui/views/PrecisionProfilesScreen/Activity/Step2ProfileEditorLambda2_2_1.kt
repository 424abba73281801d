/*
 * Click handler that pops the top destination off navController's back stack;
 * Step2ProfileEditorLambda2_2 uses it as the back action.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import kotlin.jvm.internal.Lambda
import androidx.navigation.NavHostController

/** Compose lambda function. */
@Suppress("KotlinFunctionalInterfaceSam", "unused", "UNUSED_PARAMETER")
internal class Step2ProfileEditorLambda2_2_1(private val navController: NavHostController) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        // The Boolean result of popBackStack is ignored.
        navController.popBackStack()
        return Unit
    }
}
