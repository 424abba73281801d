/*
 * Draws a cancel text button that does not clear state directly: a click hands a clearing step to
 * the caller-supplied pads callback, which decides whether and when to run it. That step empties
 * the shared list of device-settings dialog indices. The label is the activity's cancel string in
 * the AppFonts.h style.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.zennera.precisevolume.R
import kotlin.jvm.internal.Ref
import unnamed.AppFonts

internal class DeviceSettingsDismissContent(
    private val activity: EditCreatePresetActivityKotlin,
    private val enabledDeviceSettingsDialogIndices: Ref.ObjectRef<androidx.compose.runtime.snapshots.SnapshotStateList<Int>>
) {
     @Composable
     operator fun invoke(pads: ( () -> Unit ) -> Unit) {
         var usePadsVar = pads
         TextButton(
             onClick = {
                 usePadsVar {
                     // The list is read through element only when the step runs, so if a new list
                     // was put in the reference after composition, the new one is cleared.
                     enabledDeviceSettingsDialogIndices.element.clear()
                 }
             },
             content = {
                 var cancelText: String = activity.getString(
                     R.string.action_cancel
                 )
                 Text(
                     cancelText,
                     Modifier,
                     Color.Unspecified,
                     TextUnit.Unspecified,
                     null,
                     null,
                     AppFonts.h
                 )
             }
         )
     }
}
