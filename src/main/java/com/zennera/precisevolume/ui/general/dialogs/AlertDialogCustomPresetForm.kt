package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The dialog as the preset editor's content calls it: the container colour comes as the palette's raw
 * colour (CustomColors.dialogBackground).
 */
@Composable
fun AlertDialogCustom(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable (dismissThen: (action: () -> Unit) -> Unit) -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable (dismissThen: (action: () -> Unit) -> Unit) -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable (dismissThen: (action: () -> Unit) -> Unit) -> Unit)? = null,
    containerColor: Long,
) = AlertDialogCustom(
    onDismissRequest = onDismissRequest,
    confirmButton = confirmButton,
    modifier = modifier,
    dismissButton = dismissButton,
    title = title,
    text = text,
    containerColor = Color(containerColor.toULong()),
)
