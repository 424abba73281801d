/*
 * Navigation action handed out by the OK handler. It sets the screen route to edit synchronously,
 * then launches a coroutine in the given scope that calls androidx.navigation.d.p on the
 * controller.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.navigation.NavHostController
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Step6CalibratorLambda6_1_1(
    private val sharedFunctionality: SharedFunctionality,
    private val scope: CoroutineScope,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        val functionality = sharedFunctionality
        val coroutineScope = scope
        val controller = navController
        functionality.setScreenRoute("edit")
        // openCalibrationUtilityMainScreen
        coroutineScope.launch {
            // delay(0L) returns at once without suspending, so any deferral of the navigation call
            // comes from the scope's dispatcher.
            delay(0L)
            androidx.navigation.d.p(controller)
        }
    }
}
