package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

/**
 * The dialog as the profile editor's readable body calls it (the pristine alert, the sensitivity warning): a
 * dismiss callback and slots that take no dismiss-then function; a tap outside closes it when dismissOnClickOutside.
 */
@Composable
fun AlertDialogCustom(
    onDismiss: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    dismissOnClickOutside: Boolean,
) = AlertDialogCustom(
    onDismissRequest = onDismiss,
    confirmButton = { confirmButton() },
    dismissButton = dismissButton?.let { slot -> { _ -> slot() } },
    title = title,
    text = text?.let { slot -> { _ -> slot() } },
    properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside),
)
