package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalAppColors
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.appFontFamily
import unnamed.j.ObservableValue

// The apps page's toolbar pieces that its first-commit fragments (AutomationSettingsApps7, 7_3_1) call.

/** The toolbar menu's background (AutomationSettingsApps7_3_1), the Bluetooth and USB menus' one, as a raw colour. */
internal val androidx.compose.material3.ColorScheme.containerColor: Long get() = F.value.toLong()

/**
 * The apps automation's switch: the choice is stored; turned on without usage access, the system's
 * usage-access page opens (the switch shows on only with both).
 */
internal class AutomationSettingsApps7_1(
    private val viewModel: AppsAutomationViewModel,
    private val context: Context,
    private val mainViewModel: MainViewModel,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val preferences = mainViewModel.sharedFunctionality.preferences
        preferences.editor.putBoolean("appsAutomationEnabled", enabled).apply()
        preferences.appsAutomationEnabled.value = enabled
        viewModel.refreshPermission()
        if (enabled && !viewModel.hasPermission.value) {
            context.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

/** The 3-dot button flips the menu. */
internal class AutomationSettingsApps7_2_1(private val show3DotMenu: MutableState<Any?>) : () -> Unit {
    override fun invoke() { show3DotMenu.value = show3DotMenu.value != true }
}

/** A dismiss closes the menu. */
internal class AutomationSettingsApps7_3_1_1_1(private val show3DotMenu: MutableState<Any?>) : () -> Unit {
    override fun invoke() { show3DotMenu.value = false }
}

/**
 * The menu's entries: "Show system apps" (the list follows the choice: the view model's flag is
 * set from it and the apps are loaded again) and "Refresh" (the refresh count goes up, which loads
 * the apps again, and "Refresh complete" shows).
 */
@Suppress("UNCHECKED_CAST")
internal class AutomationSettingsApps7_3_1_2(
    private val show3DotMenu: MutableState<Any?>,
    private val gap: Float,
    private val appsAutomationViewModel: AppsAutomationViewModel,
    private val appsListLoadDataLiveData: ObservableValue,
    private val appsListUpdatedLiveData: ObservableValue,
    private val showSystemApps: State<Any?>,
    private val mainViewModel: MainViewModel,
    private val viewModel: AppsAutomationViewModel,
) : @Composable (ColumnScope) -> Unit {
    @Composable override fun invoke(scope: ColumnScope) {
        val shown = showSystemApps.value == true
        LaunchedEffect(shown) {
            if (viewModel.showSystemApps != shown) {
                setShowSystemApps(viewModel, showSystemApps as State<Boolean>)
                startRefreshList(appsAutomationViewModel)
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DropdownMenuItem(
                text = { MenuText(stringResource(R.string.apps_automation_show_system_apps)) },
                onClick = { (showSystemApps as MutableState<Any?>).value = !shown },
                trailingIcon = { Checkbox(checked = shown, onCheckedChange = null) },
            )
            DropdownMenuItem(
                text = { MenuText(stringResource(R.string.general_refresh)) },
                onClick = {
                    show3DotMenu.value = false
                    AutomationSettingsKt.refreshAppsCounter(appsListLoadDataLiveData, appsAutomationViewModel)
                },
            )
        }
    }

    @Composable private fun MenuText(text: String) =
        Text(text = text, modifier = Modifier.padding(start = gap.dp), color = LocalAppColors.current.textColor, fontFamily = appFontFamily)
}
