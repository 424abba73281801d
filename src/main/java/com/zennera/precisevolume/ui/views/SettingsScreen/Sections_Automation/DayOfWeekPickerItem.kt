/*
 * Draws one row of the day-of-week picker: a checkbox and the day name taken from generalDaysWeek
 * at dayIndex. The checked flag starts from whether the expanded profile's repeatDays holds
 * dayIndex. Tapping either the row or the checkbox flips the flag and adds or removes dayIndex in
 * the shared repeatDaysTemp list. The OK button later writes that list into the profile, so a row
 * never changes the profile itself.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.DateTimeProfile
import unnamed.ObservableState
import unnamed.bodyFontFamily

@Composable
internal fun LazyItemScope.DayOfWeekPickerItem(
    dayIndex: Int,
    currentlyExpandedProfile: ObservableState<DateTimeProfile?>,
    repeatDaysTemp: MutableList<Int>,
    generalDaysWeek: List<String>
) {
    val expandedProfile = currentlyExpandedProfile
    val repeatDays = repeatDaysTemp
    val daysWeek = generalDaysWeek

    // Remembered without keys, so the flag survives recompositions. For example, repeatDays [1, 3]
    // with dayIndex 3 starts checked, and a null profile or null repeatDays starts unchecked.
    val checked = androidx.compose.runtime.remember {
        mutableStateOf(expandedProfile.value?.repeatDays?.contains(dayIndex) ?: false)
    }
    // Shared by the row and the checkbox so both show the same press feedback
    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on Unit, so this runs once when the row enters composition and reads the profile's
    // days into the flag again.
    androidx.compose.runtime.LaunchedEffect(Unit) {
        checked.value = expandedProfile.value?.repeatDays?.contains(dayIndex) ?: false
    }

    val indication = LocalIndication.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.small)
            .clickable(
                interactionSource = interactionSource,
                indication = indication
            ) {
                checked.value = !checked.value
                if (checked.value) {
                    repeatDays.add(dayIndex)
                } else {
                    // On a MutableList<Int>, this removes the first element equal to dayIndex, not
                    // the element at that position.
                    repeatDays.remove(dayIndex)
                }
            }
    ) {
        Checkbox(
            checked = checked.value,
            onCheckedChange = {
                checked.value = it
                if (checked.value) {
                    repeatDays.add(dayIndex)
                } else {
                    repeatDays.remove(dayIndex)
                }
            },
            modifier = Modifier.padding(4.dp),
            interactionSource = interactionSource
        )
        Spacer(modifier = Modifier.width(4.dp))
        // dayIndex must be a valid index into generalDaysWeek, or this lookup throws.
        Text(
            text = daysWeek[dayIndex],
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 4.dp),
            fontSize = 18.sp,
            fontFamily = bodyFontFamily
        )
    }
}
