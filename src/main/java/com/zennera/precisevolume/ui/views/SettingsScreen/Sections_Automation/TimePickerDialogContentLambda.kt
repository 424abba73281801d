/*
 * Lays out the body of the time picker dialog. The toggle comes first, then a Box with the dialog
 * background colour. The Box holds a padded, centred column of the title, the caller's content and
 * a 40 dp button row with cancel and confirm at its end. Clicks are only forwarded: onCancel and
 * onConfirm run unchanged when their buttons are pressed.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.data.LocalAppColors

internal class TimePickerDialogContentLambda(
    private val toggle: @Composable () -> Unit,
    private val title: String,
    private val content: @Composable () -> Unit,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The toggle is emitted before the Box rather than inside it, so it gets neither the
        // dialog background nor the 24 dp padding.
        toggle()
        Box(
            modifier = Modifier.background(LocalAppColors.current.dialogBackgroundColor),
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title fills the width and leaves 20 dp of space below it, above the caller's
                // content.
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
                    style = MaterialTheme.typography.labelMedium,
                )
                content()
                Row(
                    modifier = Modifier.height(40.dp).fillMaxWidth(),
                ) {
                    // Pushes the buttons to the end of the row
                    Spacer(Modifier.weight(1f))
                    TextButton(
                        onClick = onCancel,
                        content = AutomationSettingsDateTimeLambda4.instance,
                    )
                    // Confirm comes after cancel, so it sits at the trailing edge of the row; both
                    // button labels are fixed shared instances.
                    TextButton(
                        onClick = onConfirm,
                        content = AutomationSettingsDateTimeLambda5.instance,
                    )
                }
            }
        }
    }
}
