/*
 * Renders the OK button of the day-of-week picker dialog. Pressing it hands dismissDialog a lambda
 * that copies the edited day list repeatDaysTemp into the currently expanded profile and then
 * hides the picker.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.res.Resources
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.R
import unnamed.DateTimeProfile
import unnamed.ObservableState
import unnamed.buttonFontFamily

@Composable
internal fun DayOfWeekPickerConfirmButton(
    dismissDialog: (() -> Unit) -> Unit,
    currentlyExpandedProfile: ObservableState<DateTimeProfile?>,
    repeatDaysTemp: List<Int>,
    showDayOfWeekPicker: MutableState<Boolean>,
    resources: Resources
) {
    TextButton(onClick = {
        dismissDialog {
            // If no profile is expanded, the safe call skips the copy, but the picker is still
            // hidden on the next line.
            currentlyExpandedProfile.value?.repeatDays = repeatDaysTemp
            showDayOfWeekPicker.value = false
        }
    }, modifier = Modifier) {
        Text(text = resources.getString(R.string.action_ok), fontFamily = buttonFontFamily)
    }
}
