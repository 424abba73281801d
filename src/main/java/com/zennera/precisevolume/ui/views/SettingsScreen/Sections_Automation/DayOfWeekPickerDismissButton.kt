/*
 * Renders the Cancel button of the day-of-week picker dialog. It hands dismissDialog a lambda that
 * only hides the picker, so days toggled in the temporary list are never written to the profile.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.res.Resources
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.R
import unnamed.buttonFontFamily

@Composable
internal fun DayOfWeekPickerDismissButton(
    dismissDialog: (() -> Unit) -> Unit,
    showDayOfWeekPicker: MutableState<Boolean>,
    resources: Resources
) {
    TextButton(onClick = {
        dismissDialog {
            showDayOfWeekPicker.value = false
        }
    }, modifier = Modifier) {
        Text(text = resources.getString(R.string.action_cancel), fontFamily = buttonFontFamily)
    }
}
