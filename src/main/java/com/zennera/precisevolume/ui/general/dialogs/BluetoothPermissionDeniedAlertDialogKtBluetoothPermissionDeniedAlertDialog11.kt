package com.zennera.precisevolume.ui.general.dialogs

import kotlin.jvm.internal.Lambda
import unnamed.Func0

internal class BluetoothPermissionDeniedAlertDialogKtBluetoothPermissionDeniedAlertDialog11(
    @JvmField val `$onDismissRequest`: Func0,
) : Lambda<Any?>(0), Func0 {
    /**
     * The callback's result is discarded; this always returns Unit.
     */
    override fun invoke(): Any? {
        `$onDismissRequest`.invoke()
        return Unit
    }
}
