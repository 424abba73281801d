/*
 * Renders a lazy list with one labelled checkbox row for each entry of allAppSettings. Each row
 * sets its checked state once from presetData and keeps it in a remembered MutableBooleanState.
 * Every toggle then adds the row's index to, or removes it from, the shared list in
 * enabledAppSettingsIndicesTemp. The three string arrays are read in parallel by index:
 * allAppSettings gives the visible label, and allAppSettingsNameStrings gives the key checked
 * against appSettingsPresetNamesTogglesNameStrings. Nothing here writes to presetData, so the
 * shared index list is the only output.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.R
import java.util.ArrayList
import kotlin.Unit
import kotlin.jvm.internal.Ref
import unnamed.ComposeConstants
import unnamed.ComposeTraceKt
import kotlin.Function4 as FourArgFunction
import unnamed.MutableBooleanState
import unnamed.ObservableState
import kotlin.Function1 as OneArgFunction
import unnamed.StateEqualityPolicy
import unnamed.StateFactory
import unnamed.TextUnits
import kotlin.Function3 as ThreeArgFunction
import unnamed.VolumePresetData
import kotlin.Function0 as ZeroArgFunction
import androidx.compose.runtime.Composer

/**
 * The list is held through a Ref.ObjectRef, not directly, and each toggle reads element at click
 * time. Any list placed in the Ref later therefore receives the change.
 */
internal class AppSettingsList(
    private val presetData: ObservableState<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val enabledAppSettingsIndicesTemp: Ref.ObjectRef<ArrayList<Int>>,
    private val allAppSettings: kotlin.Array<String>,
    private val appSettingsPresetNamesTogglesNameStrings: kotlin.Array<String>,
    private val allAppSettingsNameStrings: kotlin.Array<String>
) : ThreeArgFunction<OneArgFunction<ZeroArgFunction<Any>, Any>, Composer, Int, Any> {
    /**
     * The body is skipped only when the bits of $changed under mask 0x51 equal 16 and G() returns
     * true, in which case only U() is called. For example, $changed = 0 gives 0 and 0x51 = 0,
     * which is not 16, so the list is built.
     */
    public override operator fun invoke(it: OneArgFunction<ZeroArgFunction<Any>, Any>, composer: Composer, `$changed`: Int): Any {
        if ((`$changed` and 0x51) != 16 || !(composer as androidx.compose.runtime.c).G()) {
            if (ComposeTraceKt.isTracing()) {
                // This traceStart is paired with the traceEnd after the list call, and both sit
                // behind the same isTracing check.
                ComposeTraceKt.traceStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1345)")
            }
            // Only the content lambda and the composer carry data here; every leading argument is
            // null or false.
            androidx.compose.foundation.lazy.a.a(
                null, null, null, false, null, null, null, false,
                object : OneArgFunction<androidx.compose.foundation.lazy.LazyListScope, Any> {
                    public override operator fun invoke(`$this$LazyColumn`: androidx.compose.foundation.lazy.LazyListScope): Any {
                        // The row lambda is paired with allAppSettings.size, and each index it
                        // receives also reads allAppSettingsNameStrings. That array must therefore
                        // be at least as long as allAppSettings, or indexing throws.
                        androidx.compose.foundation.lazy.d.a(
                            `$this$LazyColumn`,
                            allAppSettings.size,
                            androidx.compose.runtime.internal.a(
                                684810903,
                                object : FourArgFunction<androidx.compose.foundation.lazy.b, Int, Composer, Int, Any> {
                                    public override operator fun invoke(
                                        `$this$items`: androidx.compose.foundation.lazy.b,
                                        index: Int,
                                        composer2: Composer,
                                        `$changed`: Int
                                    ): Any {
                                        // When bits 0x70 of $changed are all zero, dirty takes 32
                                        // if e(index) returns true and 16 otherwise. For example,
                                        // $changed = 0 with e(index) false gives dirty = 16.
                                        var dirty = `$changed`
                                        if ((`$changed` and 0x70) == 0) {
                                            dirty = `$changed` or (if ((composer2 as androidx.compose.runtime.c).e(index)) 32 else 16)
                                        }
                                        // Continuing the example, 16 and 0x2d1 = 16, which is not
                                        // 144, so the row is built. The row falls through to U()
                                        // only when the masked value is exactly 144 and G() is
                                        // true.
                                        if ((dirty and 0x2d1) != 144 || !(composer2 as androidx.compose.runtime.c).G()) {
                                            if (ComposeTraceKt.isTracing()) {
                                                ComposeTraceKt.traceStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1348)")
                                            }
                                            // Only positions 0 and 1 have a backing preset field:
                                            // volumeCeilingValue and volumeIncrementsValue. Every
                                            // other setting starts unchecked.
                                            val isEnabledInitially = if (index == 0) {
                                                presetData.value.volumeCeilingValue != null
                                            } else {
                                                index == 1 && presetData.value.volumeIncrementsValue != null
                                            }
                                            // Remembered across recompositions: created only on the first pass
                                            val composerImpl = composer2 as androidx.compose.runtime.c
                                            // Every pass keeps the same call order: a0, P, then m0
                                            // if needed, then t(false). A new state is built and
                                            // passed to m0 only when P() returns
                                            // ComposeConstants.EMPTY.
                                            composerImpl.a0(-492369756)
                                            var remembered = composerImpl.P()
                                            if (remembered === ComposeConstants.EMPTY) {
                                                // isEnabledInitially is read only on this branch. On
                                                // passes where P() returns an existing object, the
                                                // row keeps that object's value whatever presetData
                                                // now holds.
                                                remembered = StateFactory.createState(isEnabledInitially, StateEqualityPolicy.INSTANCE)
                                                composerImpl.m0(remembered)
                                            }
                                            composerImpl.t(false)
                                            val isEnabled = remembered as MutableBooleanState
                                            var labelString: String = allAppSettings[index]
                                            // If allAppSettingsNameStrings[index] appears anywhere
                                            // in appSettingsPresetNamesTogglesNameStrings, the
                                            // label gets the toggle_label text as a prefix. For
                                            // example, a prefix P and a label L produce "P L".
                                            if (appSettingsPresetNamesTogglesNameStrings.contains(allAppSettingsNameStrings[index])) {
                                                labelString = activity.getResources().getString(R.string.toggle_label) + " " + labelString
                                            }
                                            // The checkbox value comes from the remembered state,
                                            // not from presetData, and the label is drawn at 18
                                            // sp.
                                            activity.labelledCheckBox(
                                                isEnabled.value as Boolean,
                                                object : OneArgFunction<Boolean, Any> {
                                                    public override operator fun invoke(checked: Boolean): Any {
                                                        // Each toggle updates the remembered state and the
                                                        // shared list together, so this row's checkbox and
                                                        // its membership in the list change in step.
                                                        isEnabled.value = checked
                                                        if (checked) {
                                                            enabledAppSettingsIndicesTemp.element.add(index)
                                                        } else {
                                                            enabledAppSettingsIndicesTemp.element.remove(index)
                                                        }
                                                        return Unit
                                                    }
                                                },
                                                labelString,
                                                null,
                                                TextUnits.fromSp(18),
                                                composerImpl, 286720, 8,
                                            )
                                            if (ComposeTraceKt.isTracing()) {
                                                ComposeTraceKt.traceEnd()
                                            }
                                        } else {
                                            (composer2 as androidx.compose.runtime.c).U()
                                        }
                                        return Unit
                                    }
                                },
                                true,
                            ),
                        )
                        return Unit
                    }
                },
                composer, 0, 255,
            )
            if (ComposeTraceKt.isTracing()) {
                ComposeTraceKt.traceEnd()
            }
        } else {
            (composer as androidx.compose.runtime.c).U()
        }
        return Unit
    }
}
