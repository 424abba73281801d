/*
 * Draws the dismiss button inside a DialogScope. It first works out the scope's flag bits, then
 * either bypasses the body through R() or builds the button. The click handler is stored through
 * i0 and read back through L(), and d.f receives it together with the dismiss button content. A
 * click logs through AppLogger and then calls the scope's dismiss with a wrapper that runs the
 * captured onDismissRequest.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.material3.d
import androidx.compose.runtime.c
import com.zennera.precisevolume.AppLogger
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import unnamed.DialogScope
import unnamed.Func3
import unnamed.RememberSentinel
import unnamed.Tracing

internal class BluetoothPermissionDeniedAlertDialogKtBluetoothPermissionDeniedAlertDialog2(
    @JvmField val `$onDismissRequest`: Function0<Any?>,
) : Lambda<Any?>(3), Func3 {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val it = scope as DialogScope
        val `$composer` = composerArg as Composer
        var `$dirty` = (changedArg as Number).toInt()
        // When the scope bits under mask 0xe are unset, they are filled from i(it): 4 if it
        // returns true, otherwise 2.
        if ((`$dirty` and 0xe) == 0) {
            `$dirty` = `$dirty` or if ((`$composer` as c).i(it)) 4 else 2
        }
        // The body is skipped only when the masked flags equal 18 and B() returns true; for
        // example, changed 16 with i false gives 18.
        if ((`$dirty` and 0x5b) == 18 && (`$composer` as c).B()) {
            (`$composer` as c).R()
        } else {
            if (Tracing.isEnabled()) {
                Tracing.begin("com.zennera.precisevolume.ui.general.dialogs.BluetoothPermissionDeniedAlertDialog.<anonymous> (BluetoothPermissionDeniedAlertDialog.kt:30)")
            }
            val composerImpl = `$composer` as c
            composerImpl.X(-1152553113)
            // A new handler is built when the scope bits are exactly 4, when g(onDismissRequest)
            // returns true, or when L() yields RememberSentinel.EMPTY; otherwise the stored one is
            // reused.
            val elementToBeRemembered = ((`$dirty` and 0xe) == 4) or composerImpl.g(`$onDismissRequest`)
            var tmpCachedValue = composerImpl.L()
            if (elementToBeRemembered || tmpCachedValue === RememberSentinel.EMPTY) {
                tmpCachedValue = object : Lambda<Any?>(0), Function0<Any?> {
                    override fun invoke(): Any? {
                        AppLogger.log()
                        val onDismissRequest: Function0<Any?> = object : Lambda<Any?>(0), Function0<Any?> {
                            override fun invoke(): Any? {
                                `$onDismissRequest`.invoke()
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
            composerImpl.p(false)
            d.f(onClick, null, false, null, null, null, DialogButtonContents.dismissButtonContent, composerImpl, 805306368, 510)
            // Tracing.end is behind the same isEnabled check as Tracing.begin, so the two calls
            // are made as a pair.
            if (Tracing.isEnabled()) {
                Tracing.end()
            }
        }
        return Unit
    }
}
