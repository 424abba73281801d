/*
 * Supplies the automation hub's pieces as function objects: navigating up, a page title and back
 * button built with a scroll state, a coroutine body that starts loading the apps list, the list
 * of automation kinds, a flag reset, a recompose callback and the toolbar slots. The list holds
 * the hub's shared state. showBuyProDialog is set when a user without pro taps a row,
 * lastNavigationTime gates repeated taps, and coroutineScope runs each navigation. The Recompose
 * subclass calls AutomationSettingsRoot again with the arguments it was built with.
 */
@file:Suppress("ClassName")
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsClickableItem
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The automation hub's lambdas (AutomationSettingsKt.AutomationSettingsRoot), under the names it creates.

internal class `AutomationSettingsRootKt$AutomationSettingsRoot$1`(viewModel: MainViewModel, navController: NavHostController,
    appsAutomationViewModel: AppsAutomationViewModel) : NavigateUp(navController)

/** The apps' list is loaded while the hub shows, ready for the apps page. */
internal class `AutomationSettingsRootKt$AutomationSettingsRoot$2`(private val appsAutomationViewModel: AppsAutomationViewModel, continuation: Any?) :
    Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * The load is started with scope.launch and Unit is returned at once, so this body does not
     * wait for loadData. The load runs as a child of scope and is cancelled along with it.
     */
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any {
        scope.launch { appsAutomationViewModel.loadData() }
        return Unit
    }
}

internal class `AutomationSettingsRootKt$AutomationSettingsRoot$3`(scrollState: ScrollState) : PageTitle(R.string.settings_automation_name, scrollState)

internal class `AutomationSettingsRootKt$AutomationSettingsRoot$4`(viewModel: MainViewModel, navController: NavHostController,
    appsAutomationViewModel: AppsAutomationViewModel) : PageBackButton(navController)

/** The automation kinds; without pro a tap shows the buy-pro dialog instead of the page. */
internal class `AutomationSettingsRootKt$AutomationSettingsRoot$5`(
    private val scrollState: ScrollState,
    private val viewModel: MainViewModel,
    private val automationStatus: MutableState<Any?>,
    private val showBuyProDialog: MutableState<Any?>,
    private val coroutineScope: CoroutineScope,
    private val lastNavigationTime: unnamed.j.MutableValueState,
    private val navController: NavHostController,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // isPro is collected with the lifecycle, so a tap reads the latest value that reached
        // composition.
        val isPro by SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
        // Every row sends its tap through open, which checks pro first and the throttle second. A
        // tap without pro sets showBuyProDialog and never reads lastNavigationTime. With pro, the
        // tap navigates only when isThrottleElapsed returns true; otherwise it is dropped.
        val open: (suspend (Long, androidx.navigation.NavController) -> Unit) -> Unit = { navigate ->
            if (!isPro) {
                showBuyProDialog.value = true
            } else if (AutomationSettingsKt.isThrottleElapsed(lastNavigationTime)) {
                // The navigate functions suspend, so each one runs in coroutineScope rather than
                // in the click handler, and every kind gets 0L as its first argument.
                coroutineScope.launch { navigate(0L, navController) }
            }
        }
        Column(modifier = Modifier.verticalScroll(scrollState)) {
            // The six rows differ only in title, icon and navigate function. A kind added here
            // gets the same pro check and throttle as long as it goes through open.
            SettingsClickableItem(stringResource(R.string.bluetooth_automation_name), icon = R.drawable.ic_bluetooth_settings_m3_40px) {
                open(::navigateToBluetoothAutomation)
            }
            SettingsClickableItem(stringResource(R.string.headphone_jack_automation_name), icon = R.drawable.ic_headphones_settings_m3_40px) {
                open(::navigateToHeadphoneAutomation)
            }
            SettingsClickableItem(stringResource(R.string.usb_automation_name), icon = R.drawable.ic_usb_settings_m3_24px) {
                open(::navigateToUsbAutomation)
            }
            SettingsClickableItem(stringResource(R.string.date_time_automation_name), icon = R.drawable.ic_calendar_settings_m3_40px) {
                open(::navigateToDateTimeAutomation)
            }
            SettingsClickableItem(stringResource(R.string.apps_automation_name), icon = R.drawable.ic_apps_settings_m3_40px) {
                open(::navigateToAppsAutomation)
            }
            SettingsClickableItem(stringResource(R.string.reboot_automation_name), icon = R.drawable.ic_restart_settings_m3_40px) {
                open(::navigateToRebootedAutomation)
            }
        }
    }
}

internal class `AutomationSettingsRootKt$AutomationSettingsRoot$6$1`(flag: MutableState<Any?>) : FlagOff(flag)

/**
 * The lambda hands AutomationSettingsRoot its arguments in that function's own order: flags first,
 * then launcher and composer, then navController, appsAutomationViewModel and viewModel. The
 * constructor's changed value is not passed on; the flags come from the lambda's parameter.
 */
internal class `AutomationSettingsRootKt$AutomationSettingsRoot$7`(changed: Int, launcher: ManagedActivityResultLauncher<*, *>,
    navController: NavHostController, appsAutomationViewModel: AppsAutomationViewModel, viewModel: MainViewModel) :
    Recompose({ composer, flags -> AutomationSettingsKt.AutomationSettingsRoot(flags, launcher, composer, navController, appsAutomationViewModel, viewModel) })

/** The hub's toolbar actions, as the hub's Java reads them: the first commit's AutomationSettingsRootLambdas.composable1. */
object AutomationSettingsRootSlots {
    // @JvmField exposes toolbarActions as a plain static field, so callers read composable1
    // without a getter.
    @JvmField val toolbarActions = AutomationSettingsRootLambdas.composable1
}

/** The composable singletons the first commit's AutomationSettingsRootLambdas wraps: lambda 1, the toolbar's actions, is the
 *  first commit's RootPlaceholder (nothing to draw); lambda 2 is its RootIcon, which no line of the hub reads. */
internal object `ComposableSingletons$AutomationSettingsRootKt$lambda_1$1` : @Composable () -> Unit {
    /**
     * As objects, these singletons each have one instance shared by every caller; lambda_1 draws
     * RootPlaceholder and lambda_2 draws RootIcon.
     */
    @Composable override fun invoke() = RootPlaceholder()
}

internal object `ComposableSingletons$AutomationSettingsRootKt$lambda_2$1` : @Composable () -> Unit {
    @Composable override fun invoke() = RootIcon()
}
