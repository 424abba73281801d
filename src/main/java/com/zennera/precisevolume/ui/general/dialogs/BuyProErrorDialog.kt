/*
 * Shows a pro-upgrade prompt only while showDialog is true, choosing its message by dialogType and
 * building it with the AlertDialogCustom form whose slots receive a dismiss-then function; the
 * two-argument overload passes GENERIC and uses onOkay as the dismissal.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R

internal val buyProErrorDialogLambda1 = BuyProErrorDialogLambda1.`lambda-1`
internal val buyProErrorDialogLambda2 = BuyProErrorDialogLambda2.`lambda-2`

/**
 * Tells that a feature needs pro. Explore opens the upgrade screen and closes the dialog half a
 * second later; cancel only closes it.
 */
@Composable
fun BuyProErrorDialog(showDialog: Boolean, dialogType: BuyProErrorDialogType = BuyProErrorDialogType.GENERIC, onDismiss: () -> Unit) {
    // When hidden, nothing below is composed, so no string is resolved and no dialog is built.
    if (!showDialog) return
    // The when lists every BuyProErrorDialogType with no else branch, so a new entry will not
    // compile until it is mapped to a string here.
    val text = stringResource(
        when (dialogType) {
            BuyProErrorDialogType.GENERIC -> R.string.error_pro_feature_generic
            BuyProErrorDialogType.MAX_VOLUME_PRESETS -> R.string.error_pro_feature_max_volume_presets
            BuyProErrorDialogType.MAX_EQUALIZER_PRESETS -> R.string.error_pro_feature_max_equalizer_presets
            BuyProErrorDialogType.REPLACEMENT_DIALOG -> R.string.error_pro_feature_replacement_dialog
            BuyProErrorDialogType.AUTOMATION_GENERIC -> R.string.error_pro_feature_automation
            BuyProErrorDialogType.NOTIFICATIONS_GENERIC -> R.string.error_pro_feature_notifications
            BuyProErrorDialogType.LOCK_NOTES_SHORTCUT -> R.string.error_pro_feature_lock_notes_shortcut
            BuyProErrorDialogType.EQUALIZER_EFFECT -> R.string.error_pro_feature_equalizer_effect
            BuyProErrorDialogType.PRESET_EXTRA_OPTIONS -> R.string.error_pro_feature_preset_extra_options
            BuyProErrorDialogType.VOLUME_STEPS -> R.string.error_pro_feature_volume_steps
            BuyProErrorDialogType.VOLUME_INCREMENTS -> R.string.error_pro_feature_volume_increments
        }
    )
    // The confirm and dismiss slots get the dialog's dismiss-then function (it) along with
    // onDismiss, while the text slot ignores it and gets dialogType instead.
    AlertDialogCustom(
        onDismissRequest = onDismiss,
        confirmButton = { BuyProErrorDialog2Content(it, onDismiss) },
        dismissButton = { BuyProErrorDialog3Content(it, onDismiss) },
        title = BuyProErrorDialogLambda3.`lambda-3`,
        text = { BuyProErrorDialog4Content(text, dialogType) },
    )
}

@Composable
fun BuyProErrorDialog(showDialog: Boolean, onOkay: () -> Unit) = BuyProErrorDialog(showDialog, BuyProErrorDialogType.GENERIC, onOkay)
