@file:JvmName("AlertDialogCustomKt")
@file:Suppress("UNCHECKED_CAST")

package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.ui.views.SettingsScreen.composeLowered

/**
 * AlertDialogCustom as the lowered equalizer settings call it (17 parameters, composer and flags), on
 * the built dialog until the first commit's AlertDialogCustom (part "mainc") is built: then this file
 * goes and EqualizerSettingsKt.java imports that one again.
 */
fun AlertDialogCustom(
    onDismissRequest: Function0<*>, confirmButton: Any, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
    shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
    tonalElevation: Float, properties: Any?, onFocusLost: Any?, dismissable: Boolean, visible: Boolean?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = composeLowered(composer) {
    AlertDialogCustom(
        onDismissRequest = { onDismissRequest() },
        confirmButton = { dismissThen -> (confirmButton as ComposableLambda).invoke(dismissThen, currentComposer, 0) },
        dismissButton = dismissButton?.let { { dismissThen -> (it as ComposableLambda).invoke(dismissThen, currentComposer, 0) } },
        title = title?.let { { (it as ComposableLambda).invoke(currentComposer, 0) } },
        text = text?.let { { dismissThen -> (it as ComposableLambda).invoke(dismissThen, currentComposer, 0) } },
        containerColor = Color(containerColor.toULong()),
        dismissable = defaults and (1 shl 15) != 0 || dismissable,
    )
}
