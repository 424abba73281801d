/*
 * Builds the cancel action of the app-settings toggle dialog as a composable lambda that receives
 * a dismiss function. The bitmask checks choose between the skip branch and a full pass. A full
 * pass reuses or rebuilds the click handler, then passes it with a label lambda to
 * androidx.compose.material3.d.u. Clicking hands dismiss a callback that clears
 * showAppSettingsToggleDialog, so the flag is cleared only if dismiss runs that callback. The
 * selected indices are not touched here.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.g1
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.ComposableLambdaFactory
import unnamed.ComposeConstants
import androidx.compose.runtime.Composer
import unnamed.ComposeTracing
import unnamed.MutableBooleanState

class AppSettingsDialogCancelButton(private val showAppSettingsToggleDialog: MutableBooleanState, private val activity: EditCreatePresetActivityKotlin) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(it: Any?, composer: Any?, changed: Any?) {
        val dismiss = it as Function1<Any?, Any?>
        val composeContext = composer as Composer
        var dirty = (changed as Number).toInt()
        // Record whether the dismiss callback changed since the last composition
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if ((composeContext as androidx.compose.runtime.c).i(dismiss)) 4 else 2)
        }
        // 0x5b keeps bits 1, 2, 8, 16 and 64, and the result equals 18 only when bits 2 and 16 are
        // set and the rest are clear. So a changed value of 16 plus a 2 set above qualifies, while
        // a 4 set above never does.
        if ((dirty and 0x5b) == 18 && (composeContext as androidx.compose.runtime.c).G()) {
            (composeContext as androidx.compose.runtime.c).U()
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1420)")
            }
            val groupComposer = composeContext as androidx.compose.runtime.c
            groupComposer.a0(-2126407603)
            val inputsChanged = groupComposer.i(dismiss) or groupComposer.g(showAppSettingsToggleDialog)
            val dialogState = showAppSettingsToggleDialog
            // Reuse the remembered click handler unless its inputs changed
            var remembered = groupComposer.P()
            // When P() returns ComposeConstants.EMPTY, a handler is built even if no inputs
            // changed.
            if (inputsChanged || remembered === ComposeConstants.EMPTY) {
                remembered = object : Function0<Any?> {
                    override fun invoke() {
                        dismiss.invoke(object : Function0<Any?> {
                            override fun invoke() {
                                // Only this flag is cleared; nothing else is reverted on cancel.
                                dialogState.value = false
                            }
                        })
                    }
                }
                groupComposer.m0(remembered)
            }
            val onClick = remembered as Function0<Any?>
            groupComposer.t(false)
            androidx.compose.material3.d.u(onClick, null, false, null, null, null, null, null, null, ComposableLambdaFactory.create(groupComposer, 876613082, object : Function3<Any?, Any?, Any?, Any?> {
                override fun invoke(rowScope: Any?, composer: Any?, changed: Any?) {
                    val buttonComposer = composer as Composer
                    // 0x51 keeps bits 1, 16 and 64, so a changed value of 16 passes this test
                    // while 17 or 80 does not.
                    if (((changed as Number).toInt() and 0x51) == 16 && (buttonComposer as androidx.compose.runtime.c).G()) {
                        (buttonComposer as androidx.compose.runtime.c).U()
                    } else {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1425)")
                        }
                        // The label text comes from the action_cancel string resource and is set
                        // in AppFonts.fontFamily.
                        g1.b(activity.getString(R.string.action_cancel), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, buttonComposer, 1572864, 0, 131006)
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventEnd()
                        }
                    }
                }
            }), groupComposer, 805306368, 510)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }
    }
}
