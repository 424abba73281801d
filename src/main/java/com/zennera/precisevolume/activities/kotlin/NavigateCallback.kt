/*
 * Callback that starts the return to the default route on a fresh job in the async dispatcher, so
 * the 250 ms delay never blocks the caller.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.r0
import com.zennera.precisevolume.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.JobFactory
import androidx.navigation.NavHostController

class NavigateCallback(
    private val mainActivity: MainActivityKotlin,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val bottomSheetState: r0
) : () -> Unit {
    override fun invoke() {
        // GlobalScope with a new job ties this work to neither the passed scope nor the activity
        // lifecycle.
        GlobalScope.launch(JobFactory.newJob() + AppUtils.asyncDispatcher) {
            delayThenNavigate(
                mainActivity,
                navController,
                scope,
                bottomSheetState
            )
        }
    }
}
