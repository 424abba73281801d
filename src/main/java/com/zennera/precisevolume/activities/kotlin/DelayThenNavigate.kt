/*
 * Waits 250 ms on the caller's coroutine, then launches navigation to the default route on the
 * main dispatcher; the launch is not joined, so this returns before that navigation runs.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.r0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.navigation.NavHostController

suspend fun delayThenNavigate(
    mainActivity: MainActivityKotlin,
    navController: NavHostController,
    scope: CoroutineScope,
    bottomSheetState: r0
) {
    delay(250L)
    GlobalScope.launch(Dispatchers.Main) {
        navigateToDefaultRoute(
            mainActivity,
            navController,
            scope,
            bottomSheetState
        )
    }
}
