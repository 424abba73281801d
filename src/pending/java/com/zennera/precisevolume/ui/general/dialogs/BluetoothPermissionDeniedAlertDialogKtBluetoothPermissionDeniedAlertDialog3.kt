/*
 * Draws the decline button in the same way as the dismiss button. Flag bits from the DialogScope
 * decide whether the body is skipped through R(). The click handler is stored through i0 and read
 * back through L(), and d.f receives it together with the decline content. A click calls the
 * scope's dismiss with a wrapper that runs onDeclined. Unlike the dismiss button, nothing is
 * logged first.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.material3.d
import androidx.compose.runtime.c
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import unnamed.DialogScope
import unnamed.Func3
import unnamed.RememberSentinel
import unnamed.Tracing

internal class BluetoothPermissionDeniedAlertDialogKtBluetoothPermissionDeniedAlertDialog3(
    @JvmField val `$onDeclined`: Function0<Any?>,
) : Lambda<Any?>(3), Func3 {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val it = scope as DialogScope
        val `$composer` = composerArg as Composer
        var `$dirty` = (changedArg as Number).toInt()
        if ((`$dirty` and 0xe) == 0) {
            `$dirty` = `$dirty` or if ((`$composer` as c).i(it)) 4 else 2
        }
        // With changed 0 and i returning true, dirty becomes 4, and 4 masked with 0x5b is 4, not
        // 18, so in that case the button is drawn.
        if ((`$dirty` and 0x5b) == 18 && (`$composer` as c).B()) {
            (`$composer` as c).R()
        } else {
            if (Tracing.isEnabled()) {
                Tracing.begin("com.zennera.precisevolume.ui.general.dialogs.BluetoothPermissionDeniedAlertDialog.<anonymous> (BluetoothPermissionDeniedAlertDialog.kt:40)")
            }
            val composerImpl = `$composer` as c
            composerImpl.X(-1152540655)
            // The stored handler is replaced when the scope bits are 4, when g(onDeclined) returns
            // true, or when L() yields EMPTY; the new handler is then passed to i0.
            val elementToBeRemembered = ((`$dirty` and 0xe) == 4) or composerImpl.g(`$onDeclined`)
            var tmpCachedValue = composerImpl.L()
            if (elementToBeRemembered || tmpCachedValue === RememberSentinel.EMPTY) {
                tmpCachedValue = object : Lambda<Any?>(0), Function0<Any?> {
                    override fun invoke(): Any? {
                        val onDismissRequest: Function0<Any?> = object : Lambda<Any?>(0), Function0<Any?> {
                            override fun invoke(): Any? {
                                `$onDeclined`.invoke()
                                return Unit
                            }
                        }
                        it.dismiss(onDismissRequest)
                        return Unit
                    }
                }
                composerImpl.i0(tmpCachedValue)
            }
            val onClick = tmpCachedValue as Function0<Any?>
            // p(false) runs after the handler lookup on both paths, whether or not a new handler
            // was stored.
            composerImpl.p(false)
            d.f(onClick, null, false, null, null, null, DialogButtonContents.declineButtonContent, composerImpl, 805306368, 510)
            if (Tracing.isEnabled()) {
                Tracing.end()
            }
        }
        return Unit
    }
}
