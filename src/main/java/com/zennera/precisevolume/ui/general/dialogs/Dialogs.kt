package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composer
import unnamed.lowered.Jvm

/**
 * `Dialogs.AppDialog` and `Dialogs.BuyProErrorDialog` as the lowered screens call them (explicit
 * composer, $changed and $default): the app's AlertDialogCustom, through the lowered code's one
 * entry (the first commit's 17 parameters and flag words, handed on untouched), and BuyProErrorDialog.
 */
object Dialogs {
    @JvmStatic
    fun AppDialog(
        onDismissRequest: Any?, confirmButton: Any?, modifier: Any?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Any, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, p13: Any?, p14: Any?, p15: Boolean, p16: Boolean?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        alertDialogCustomLowered(
            onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, packed(containerColor),
            iconContentColor, titleContentColor, textContentColor, tonalElevation, p13, p14, p15, p16, composer, changed, changed1, default,
        )
    }

    /** A colour handed on as a Color or as its packed long. */
    private fun packed(color: Any): Long = if (color is androidx.compose.ui.graphics.Color) color.value.toLong() else color as Long

    @JvmStatic
    fun BuyProErrorDialog(showDialog: Boolean, dialogType: BuyProErrorDialogType, onDismiss: Any?, composer: Composer, changed: Int, default: Int) {
        Jvm.call(
            "com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialogKt", "BuyProErrorDialog",
            showDialog, dialogType, onDismiss, composer, 0, default,
        )
    }
}
