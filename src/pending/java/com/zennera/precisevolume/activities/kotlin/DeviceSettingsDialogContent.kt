package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.ComposableLambdas
import unnamed.CompositionTracing
import unnamed.MutableObservableState
import unnamed.SingleArgFunction
import unnamed.ThreeArgFunction
import unnamed.UiComposer

/**
 * Body of the device settings dialog. Its first argument is the dismiss callback, handed to
 * ApplyDeviceSettingsAction.
 */
internal class DeviceSettingsDialogContent(
    private val presetDeviceSettingsJson: String,
    private val enabledDeviceSettingsIndicesTemp: Ref.ObjectRef<ArrayList<Int>>,
    private val presetData: MutableObservableState,
    private val activity: EditCreatePresetActivityKotlin,
    private val showDeviceSettingsToggleDialogDelegate: MutableObservableState,
) : Lambda<Unit>(3), ThreeArgFunction {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val dismissDialog = obj as SingleArgFunction
        val uiComposer = obj2 as UiComposer
        val flags = (obj3 as Number).toInt()
        // Skip when the dismiss callback and the rest are unchanged
        val dirty = if ((flags and 0xe) == 0) {
            flags or (if ((uiComposer as androidx.compose.runtime.c).i(dismissDialog)) 4 else 2)
        } else {
            flags
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 needs bits 1 and 4. Bit 2 is not kept, so a
        // dirty value of 4 clears bit 1 and always draws.
        if ((dirty and 0x5b) == 18 && (uiComposer as androidx.compose.runtime.c).G()) {
            (uiComposer as androidx.compose.runtime.c).U()
        } else {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1909)")
            }
            androidx.compose.material3.d.u(
                ApplyDeviceSettingsAction(
                    dismissDialog, presetDeviceSettingsJson, enabledDeviceSettingsIndicesTemp, presetData, activity,
                    showDeviceSettingsToggleDialogDelegate
                ),
                null, false, null, null, null, null, null, null,
                ComposableLambdas.create(uiComposer, -1049056993, ApplyButtonContent(activity)), uiComposer,
                805306368, 510
            )
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd()
            }
        }
        return Unit
    }
}
