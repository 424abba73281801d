/*
 * Keeps the dialog's visible flag, its decline and dismiss callbacks, the permissionRequired flag
 * and two flag values. BluetoothPermissionDeniedAlertDialog can then be called again with the same
 * arguments and a fresh composer.
 */
package com.zennera.precisevolume.ui.general.dialogs

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer
import unnamed.Func2

// Recompose scope: calls the dialog again with the captured arguments.
internal class BluetoothPermissionDeniedAlertDialogKtBluetoothPermissionDeniedAlertDialog4(
    @JvmField val `$visible`: Boolean,
    @JvmField val `$onDeclined`: Function0<Any?>,
    @JvmField val `$permissionRequired`: Boolean,
    @JvmField val `$onDismissRequest`: Function0<Any?>,
    @JvmField val `$$changed`: Int,
    @JvmField val `$$default`: Int,
) : Lambda<Any?>(2), Func2 {
    override fun invoke(`$composer`: Any?, `$changed`: Any?): Any? {
        // Only the stored $$changed is used, with its lowest bit forced on before
        // ChangedFlags.update; the $changed argument passed to invoke is ignored.
        BluetoothPermissionDeniedAlertDialog(
            visible = `$visible`,
            onDeclined = `$onDeclined`,
            permissionRequired = `$permissionRequired`,
            onDismissRequest = `$onDismissRequest`,
            `$composer` as Composer,
            ChangedFlags.update(`$$changed` or 1),
            `$$default`,
        )
        return Unit
    }
}
