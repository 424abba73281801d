/*
 * OK click handler. It does not navigate itself but hands a new Step6CalibratorLambda6_1_1 to the
 * function it was given, which decides whether and when that action runs.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.navigation.NavHostController
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.CoroutineScope

class Step6CalibratorLambda6_1(
    private val it: Function1<Function0<Unit>, Unit>,
    private val sharedFunctionality: SharedFunctionality,
    private val scope: CoroutineScope,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        it.invoke(
            Step6CalibratorLambda6_1_1(
                sharedFunctionality,
                scope,
                navController
            )
        )
    }
}
