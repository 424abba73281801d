/*
 * Composes a row of three entries labelled Dismiss, Ignore and Allow. Each entry is passed to u
 * with a callback object built from the exact-alarm dialog and ignore flags, the context or the
 * view model. The Dismiss entry sits in a weighted Box that takes the leftover width, which pushes
 * the other two to the row's end.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.u
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ComposeConstants

@Composable
fun AutomationSettingsDateTime30(it: Function1<*, *>, context: Context, showExactAlarmsDialog: MutableState<Boolean>, ignoreExactAlarms: MutableState<Boolean>, viewModel: MainViewModel) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = ComposeConstants.rowVerticalAlignment) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
            .weight(1f),
            contentAlignment = ComposeConstants.boxContentAlignment
        ){
            // remember, keyed on showExactAlarmsDialog, keeps one Dismiss callback across
            // recompositions, while the Ignore and Allow callbacks below are rebuilt each time.
            u(
                remember(showExactAlarmsDialog) { AutomationSettingsDateTime30Item1(showExactAlarmsDialog) },
                Modifier.align(ComposeConstants.buttonAlignment)
            ) {
                Text("Dismiss")
            }
        }
        u(AutomationSettingsDateTime30Item2(showExactAlarmsDialog, ignoreExactAlarms, viewModel)) {
            Text("Ignore")
        }
        u(AutomationSettingsDateTime30Item3(showExactAlarmsDialog, context, ignoreExactAlarms)) {
            Text("Allow")
        }
    }
}
