/*
 * Wraps an onDismissRequest callback as a zero-argument function that runs it and always returns
 * Unit, discarding whatever the callback itself returns.
 */
package com.zennera.precisevolume.ui.general.dialogs

import kotlin.jvm.internal.Lambda

internal class BluetoothPermissionDeniedAlertDialogKtBluetoothPermissionDeniedAlertDialog11(
    @JvmField val `$onDismissRequest`: Function0<Any?>,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        `$onDismissRequest`.invoke()
        return Unit
    }
}
