/*
 * Builds the apply action of the app-settings toggle dialog as a composable lambda that receives a
 * dismiss function. On click it asks dismiss to clear showAppSettingsToggleDialog. It then writes
 * the checkbox choices collected in enabledAppSettingsIndices into the VolumePresetData held by
 * presetData. Index 0 controls volumeCeilingValue and index 1 controls volumeIncrementsValue; any
 * other index is ignored. Unlike the cancel action, the click handler here is a new object on
 * every full pass rather than a remembered one.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.g1
import com.zennera.precisevolume.R
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import unnamed.AppFonts
import unnamed.ComposableLambdaFactory
import androidx.compose.runtime.Composer
import unnamed.ComposeTracing
import unnamed.MutableBooleanState
import unnamed.ReadableValue as ObservableState
import unnamed.VolumePresetData

class AppSettingsDialogConfirmButton(private val showAppSettingsToggleDialog: MutableBooleanState, presetData: MutableBooleanState, private val activity: EditCreatePresetActivityKotlin, private val enabledAppSettingsIndices: Ref.ObjectRef<ArrayList<Int>>) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Read through a cast to VolumePresetData on each access, so the click sees whatever object
     * the state holds at that moment.
     */
    private val presetData: ObservableState = presetData

    override fun invoke(it: Any?, composer: Any?, changed: Any?) {
        val dismiss = it as Function1<Any?, Any?>
        val composeContext = composer as Composer
        var dirty = (changed as Number).toInt()
        // Record whether the dismiss callback changed since the last composition
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if ((composeContext as androidx.compose.runtime.c).i(dismiss)) 4 else 2)
        }
        // A 4 set above leaves bit 2 clear, so the masked value cannot be 18 and the full branch
        // runs.
        if ((dirty and 0x5b) == 18 && (composeContext as androidx.compose.runtime.c).G()) {
            (composeContext as androidx.compose.runtime.c).U()
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1395)")
            }
            androidx.compose.material3.d.u(object : Function0<Any?> {
                override fun invoke() {
                    dismiss.invoke(object : Function0<Any?> {
                        override fun invoke() {
                            showAppSettingsToggleDialog.value = false
                        }
                    })
                    // An enabled setting keeps any existing value and only defaults a missing one,
                    // while a disabled setting is cleared to null. For example, indices [0] with a
                    // ceiling of 80f keep 80f and set the increments to null.
                    if (enabledAppSettingsIndices.element.contains(0)) {
                        // The fields are changed in place on the current object, not by assigning
                        // a new value to presetData.
                        if ((presetData.value as VolumePresetData).volumeCeilingValue == null) {
                            (presetData.value as VolumePresetData).volumeCeilingValue = 100f
                        }
                    } else {
                        (presetData.value as VolumePresetData).volumeCeilingValue = null
                    }
                    if (enabledAppSettingsIndices.element.contains(1)) {
                        // 1f is the default step when increments are switched on with no value
                        // yet.
                        if ((presetData.value as VolumePresetData).volumeIncrementsValue == null) {
                            (presetData.value as VolumePresetData).volumeIncrementsValue = 1f
                        }
                    } else {
                        (presetData.value as VolumePresetData).volumeIncrementsValue = null
                    }
                }
            }, null, false, null, null, null, null, null, null, ComposableLambdaFactory.create(composeContext, -587737828, object : Function3<Any?, Any?, Any?, Any?> {
                override fun invoke(rowScope: Any?, composer: Any?, changed: Any?) {
                    val buttonComposer = composer as Composer
                    if (((changed as Number).toInt() and 0x51) == 16 && (buttonComposer as androidx.compose.runtime.c).G()) {
                        (buttonComposer as androidx.compose.runtime.c).U()
                    } else {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1416)")
                        }
                        // The label text comes from the action_apply string resource and is set in
                        // AppFonts.fontFamily.
                        g1.b(activity.getString(R.string.action_apply), null, 0L, 0L, null, null, AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, buttonComposer, 1572864, 0, 131006)
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceEventEnd()
                        }
                    }
                }
            }), composeContext, 805306368, 510)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }
    }
}
