/*
 * Re-runs AlertDialogCustom with every value captured from an earlier call and hands in the
 * composer it is invoked with.
 */
package com.zennera.precisevolume.ui.general.dialogs

import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags
import unnamed.Composer
import unnamed.DialogSettings
import unnamed.Function2
import unnamed.Modifier
import unnamed.Shape

/**
 * visible is nullable and is passed through unchanged, so a captured null reaches
 * AlertDialogCustom as it was.
 */
internal class AlertDialogCustomLambda6(
    private val onDismissRequest: Function0<Any?>,
    private val confirmButton: Function3<Any?, Any?, Any?, Any?>,
    private val modifier: Modifier,
    private val dismissButton: Function3<Any?, Any?, Any?, Any?>,
    private val icon: Function2,
    private val title: Function2,
    private val text: Function3<Any?, Any?, Any?, Any?>,
    private val shape: Shape,
    private val containerColor: Long,
    private val iconContentColor: Long,
    private val titleContentColor: Long,
    private val textContentColor: Long,
    private val tonalElevation: Float,
    private val properties: DialogSettings,
    private val onFocusLost: Function0<Any?>,
    private val dismissable: Boolean,
    private val visible: Boolean?,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : Lambda<Any?>(2), Function2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Only the first changed mask gets its low bit forced on by or 1 before
        // updateChangedFlags, so changed = 4 becomes 5. changed1 goes through updateChangedFlags
        // without that bit, and default is passed as captured.
        AlertDialogCustomKt.AlertDialogCustom(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, onFocusLost,
                dismissable, visible, composer, ChangedFlags.updateChangedFlags(changed or 1), ChangedFlags.updateChangedFlags(changed1), default)
        return Unit
    }
}
