/*
 * Supplies the click handler and the action_apply label for the equalizer settings dialog. On
 * click, the handler first passes a DismissEqualizerSettingsDialog to the it callback. It then
 * copies whether indices 0 and 1 are in enabledEqualizerSettingsIndicesTemp onto two presetData
 * fields: a present index makes its field non-null, and an absent index sets it to null. After
 * both fields are settled, onPresetDataChanged is called once on the activity's view model.
 * updateEqualizerIndices follows the same null-or-not rule when it turns those two fields back
 * into indices 0 and 1.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.g1
import com.zennera.precisevolume.R
import kotlin.Unit
import unnamed.ComposeTraceKt
import unnamed.AppFonts
import unnamed.JsonUtil
import unnamed.MutableBooleanState
import unnamed.ObservableState
import kotlin.Function1 as OneArgFunction
import unnamed.TextButtonScope
import kotlin.Function3 as ThreeArgFunction
import unnamed.VolumePresetData
import kotlin.Function0 as ZeroArgFunction
import androidx.compose.runtime.Composer

internal class EqualizerSettingsToggleDialog(
    private val enabledEqualizerSettingsIndicesTemp:
    androidx.compose.runtime.snapshots.e<Int>,
    private val presetData: ObservableState<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val showEqualizerSettingsToggleDialog: MutableBooleanState
) : ThreeArgFunction<OneArgFunction<ZeroArgFunction<Any>, Any>, Composer, Int, Any> {
    /**
     * When bits 0xe of $changed are zero, dirty takes 4 if i(it) is true and 2 otherwise. For
     * example, $changed = 0 with i(it) false gives dirty = 2. Then 2 and 0x5b = 2, which is not
     * 18, so the content is built rather than passed to U().
     */
    public override operator fun invoke(it: OneArgFunction<ZeroArgFunction<Any>, Any>, composer: Composer, `$changed`: Int): Any {
        var dirty = `$changed`
        if ((`$changed` and 0xe) == 0) {
            dirty = `$changed` or (if ((composer as androidx.compose.runtime.c).i(it)) 4 else 2)
        }
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.c).G()) {
            (composer as androidx.compose.runtime.c).U()
        } else {
            if (ComposeTraceKt.isTracing()) {
                ComposeTraceKt.traceStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1495)")
            }
            androidx.compose.material3.d.u(
                object : ZeroArgFunction<Any> {
                    // Example: with indices {1}, equalizerEnabled = true and
                    // activateEqualizerPresetUUID = null, the handler sets equalizerEnabled to
                    // null and the UUID to an empty string.
                    public override operator fun invoke(): Any {
                        it.invoke(DismissEqualizerSettingsDialog(showEqualizerSettingsToggleDialog))
                        if (enabledEqualizerSettingsIndicesTemp.contains(0)) {
                            // An existing non-null value is kept, so re-applying a checked setting
                            // does not overwrite the state the preset already holds.
                            if (presetData.value.equalizerEnabled == null) {
                                presetData.value.equalizerEnabled = false
                            }
                        } else {
                            presetData.value.equalizerEnabled = null
                        }
                        if (enabledEqualizerSettingsIndicesTemp.contains(1)) {
                            if (presetData.value.activateEqualizerPresetUUID == null) {
                                // Any non-null value marks the setting as included; an empty
                                // string is used here only so that the field is no longer null.
                                presetData.value.activateEqualizerPresetUUID = ""
                            }
                        } else {
                            presetData.value.activateEqualizerPresetUUID = null
                        }
                        // The fields are edited on the existing presetData.value object, not on a
                        // replacement, before this single call.
                        activity.viewModel.onPresetDataChanged()
                        return Unit
                    }
                },
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                JsonUtil.wrapLambda(
                    composer, -741510883, object : ThreeArgFunction<TextButtonScope, Composer, Int, Unit> {
                        public override operator fun invoke(`$this$TextButton`: TextButtonScope, composer: Composer, `$changed`: Int) {
                            if ((`$changed` and 0x51) != 16 || !(composer as androidx.compose.runtime.c).G()) {
                                if (ComposeTraceKt.isTracing()) {
                                    ComposeTraceKt.traceStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1515)")
                                }
                                // The label comes from the action_apply resource and uses the
                                // AppFonts.BUTTON_TEXT style.
                                g1.b(
                                    activity.getString(R.string.action_apply),
                                    null,
                                    0L,
                                    0L,
                                    null,
                                    null,
                                    AppFonts.BUTTON_TEXT,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    null,
                                    composer,
                                    1572864,
                                    0,
                                    131006,
                                )
                                if (ComposeTraceKt.isTracing()) {
                                    ComposeTraceKt.traceEnd()
                                }
                            } else {
                                (composer as androidx.compose.runtime.c).U()
                            }
                        }
                    },
                ),
                composer,
                805306368,
                510,
            )
            if (ComposeTraceKt.isTracing()) {
                ComposeTraceKt.traceEnd()
            }
        }
        return Unit
    }
}
