/*
 * Runs as a three-argument lambda that takes a function, a Composer and an integer of change
 * flags. It either skips its body or calls d.u with a new AutomationSettingsUSBLambda7_1 and
 * AutomationSettingsUsbLambdas.lambda3. The AutomationSettingsUSBLambda7_1 is built from that
 * function and the view model given at construction. Trace start and end markers wrap the call
 * only while tracing is in progress.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.d
import androidx.compose.runtime.c
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import unnamed.CompositionTracing
import unnamed.UsbAutomationViewModel

/* compiled from: AutomationSettingsUSB.kt */
internal class AutomationSettingsUSBLambda7(
    internal val usbAutomationViewModel: UsbAutomationViewModel
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Each cast throws ClassCastException on an argument of another type, and p3 may be any
        // Number, truncated to Int.
        val it = p1 as Function1<Any?, Any?>
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Skip recomposition when the argument is unchanged and the composer is skipping.
        if (((if ((changed and 0xe) == 0) changed or (if ((composer as c).i(it)) 4 else 2) else changed) and 0x5b)
            == 18 && (composer as c).G()
        ) {
            composer.U()
        } else {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsUSB.<anonymous> (AutomationSettingsUSB.kt:404)")
            }
            // A fresh AutomationSettingsUSBLambda7_1 is created on every call that is not skipped.
            d.u(
                AutomationSettingsUSBLambda7_1(it, usbAutomationViewModel), null, false, null, null, null, null, null, null,
                AutomationSettingsUsbLambdas.lambda3, composer, 805306368, 510
            )
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd()
            }
        }
        // Unit is returned from both branches.
        return Unit
    }
}
