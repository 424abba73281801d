/*
 * Supplies the cancel content of the device settings toggle dialog and takes an onToggle callback
 * as its first argument. The lambda passed first to d.u calls onToggle with a function that sets
 * showDeviceSettingsToggleDialog to false, so onToggle decides whether and when that flag is
 * cleared. The nested content shows the action_cancel string in AppFonts.buttonFontFamily. The
 * outer lambda is kept across passes and rebuilt only when i(onToggle) or
 * g(showDeviceSettingsToggleDialog) reports a change, or when nothing is stored yet.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.d
import androidx.compose.material3.g1
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.ComposableLambdas
import androidx.compose.runtime.Composer
import unnamed.ComposerSentinels
import unnamed.MutableBooleanState
import unnamed.TraceHelper

// Cancel button of the device settings toggle dialog.
class DeviceSettingsToggleDialogContent(
    private val showDeviceSettingsToggleDialog: MutableBooleanState,
    private val activity: EditCreatePresetActivityKotlin,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // This cast is unchecked, so a first argument of another type fails only when it is
        // invoked.
        val onToggle = p1 as Function1<Any?, Any?>
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When the low flag bits for onToggle are unset, the result of i(onToggle) decides whether
        // 4 or 2 is merged in; otherwise the flags are used as given.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as androidx.compose.runtime.c).i(onToggle)) 4 else 2)
        } else {
            changed
        }
        // Skips recomposition when nothing has changed.
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.c).G()) {
            (composer as androidx.compose.runtime.c).U()
        } else {
            if (TraceHelper.isTracing()) {
                TraceHelper.beginTrace("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1944)")
            }
            val composerImpl = composer as androidx.compose.runtime.c
            composerImpl.a0(-2126378115)
            // The non-short-circuit or makes both composer checks run on every pass, even when the
            // first one is already true.
            val invalid = composerImpl.i(onToggle) or composerImpl.g(showDeviceSettingsToggleDialog)
            var onDismissLambda = composerImpl.P()
            // A new lambda is built and stored with m0 when either input changed or P() yields the
            // EMPTY sentinel. Otherwise the stored value is reused; for example, the same onToggle
            // and flag on a later pass keep the earlier lambda.
            if (invalid || onDismissLambda === ComposerSentinels.EMPTY) {
                onDismissLambda = object : Function0<Any?> {
                    override fun invoke(): Any? {
                        onToggle.invoke(object : Function0<Any?> {
                            override fun invoke(): Any? {
                                // This runs only if onToggle calls the function it receives.
                                showDeviceSettingsToggleDialog.value = false
                                return Unit
                            }
                        })
                        return Unit
                    }
                }
                composerImpl.m0(onDismissLambda)
            }
            composerImpl.t(false)
            d.u(
                onDismissLambda as Function0<Any?>, null, false, null, null, null, null, null, null,
                ComposableLambdas.rememberLambda(composerImpl, 415293917, object : Function3<Any?, Any?, Any?, Any?> {
                    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                        val contentComposer = p2 as Composer
                        val contentChanged = (p3 as Number).toInt()
                        if ((contentChanged and 0x51) == 16 && (contentComposer as androidx.compose.runtime.c).G()) {
                            (contentComposer as androidx.compose.runtime.c).U()
                        } else {
                            if (TraceHelper.isTracing()) {
                                TraceHelper.beginTrace("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1949)")
                            }
                            // The label is looked up from the activity's resources each time this
                            // content runs, so it follows the current locale.
                            g1.b(
                                activity.getString(R.string.action_cancel), null, 0L, 0L, null, null,
                                AppFonts.buttonFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                contentComposer, 1572864, 0, 131006,
                            )
                            if (TraceHelper.isTracing()) {
                                TraceHelper.endTrace()
                            }
                        }
                        return Unit
                    }
                }),
                composerImpl, 805306368, 510,
            )
            // Closes the outer trace section under the same check that opened it.
            if (TraceHelper.isTracing()) {
                TraceHelper.endTrace()
            }
        }
        return Unit
    }
}
