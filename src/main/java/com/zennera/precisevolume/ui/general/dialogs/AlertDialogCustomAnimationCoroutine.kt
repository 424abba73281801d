package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Waits for the close animation, then runs the action handed over by the button
internal suspend fun runAlertDialogCustomDismiss(
    animationDuration: MutableState<Int>,
    onDismissRequest: () -> Unit,
) {
    // The duration is read when this runs, in milliseconds. A value of zero or less does not wait.
    delay(animationDuration.value.toLong())
    onDismissRequest()
}
