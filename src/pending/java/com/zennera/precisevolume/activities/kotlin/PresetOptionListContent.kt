package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.CompositionTracing
import unnamed.MutableObservableState
import unnamed.ThreeArgFunction
import unnamed.UiComposer

/**
 * Content of the option list for preset field i. It hosts a lazy list whose items come from
 * PresetOptionLazyContent.
 */
internal class PresetOptionListContent(
    private val i: Int,
    private val presetData: MutableObservableState,
    private val activity: EditCreatePresetActivityKotlin,
    private val id: String,
    private val optionLabels: ArrayList<String>,
    private val optionValues: ArrayList<String>,
    private val enabledDeviceSettingsDialogIndices: Ref.ObjectRef<androidx.compose.runtime.snapshots.e>,
) : Lambda<Unit>(3), ThreeArgFunction {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val uiComposer = obj2 as UiComposer
        val flags = (obj3 as Number).toInt()
        // Skip when nothing changed since the last composition
        if ((flags and 0x51) == 16 && (uiComposer as androidx.compose.runtime.c).G()) {
            (uiComposer as androidx.compose.runtime.c).U()
        } else {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1755)")
            }
            // A new PresetOptionLazyContent is built on each pass, so it always sees the current
            // captured lists and state.
            androidx.compose.foundation.lazy.a.a(
                null, null, null, false, null, null, null, false,
                PresetOptionLazyContent(i, presetData, activity, id, optionLabels, optionValues, enabledDeviceSettingsDialogIndices),
                uiComposer, 0, 255
            )
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd()
            }
        }
        return Unit
    }
}
