/*
 * Builds a lazily composed list with one labelled checkbox for each entry of jsonArray, reading
 * each entry's "id" and "name" strings and its option labels and values. Each row keeps its
 * checked flag in a boolean state that is created once per row and seeded from whether the row's
 * index is in enabledDeviceSettingsIndicesTemp. Toggling a checkbox writes that state, then adds
 * the row index to or removes it from the list held by the ObjectRef. That list is the shared
 * record of which indices are selected.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import androidx.compose.runtime.Composer
import unnamed.ComposerSentinels
import unnamed.FourArgFunction
import unnamed.MutableBooleanState
import unnamed.StateEqualityPolicy
import unnamed.StateFactory
import unnamed.SizeUnits
import unnamed.TraceHelper

// Checkbox list of the device settings that a preset can enable.
class DeviceSettingsListContent(
    private val jsonArray: org.json.JSONArray,
    private val activity: EditCreatePresetActivityKotlin,
    private val enabledDeviceSettingsIndicesTemp: kotlin.jvm.internal.Ref.ObjectRef<kotlin.collections.ArrayList<kotlin.Int>>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only the composer (second argument) and the change flags (third argument) are read; the
     * first argument is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Skips recomposition when nothing has changed.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c).G()) {
            (composer as androidx.compose.runtime.c).U()
        } else {
            // A trace section is opened only while tracing is active, and the matching endTrace
            // check at the end of this branch closes it.
            if (TraceHelper.isTracing()) {
                TraceHelper.beginTrace("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1867)")
            }
            androidx.compose.foundation.lazy.a.a(null, null, null, false, null, null, null, false, object : Function1<Any?, Any?> {
                override fun invoke(p1: Any?): Any? {
                    val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                    // The row count is read each time this builder runs, so it follows the array's
                    // current length; an empty array yields no rows.
                    val count = jsonArray.length()
                    val itemContent = object : FourArgFunction {
                        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
                            val index = (p2 as Number).toInt()
                            val itemComposer = p3 as Composer
                            val itemChanged = (p4 as Number).toInt()
                            // When the index bits of the flags are unset, the result of e(index)
                            // decides whether 32 or 16 is merged in; otherwise the incoming flags
                            // are used as given.
                            val itemDirty = if ((itemChanged and 0x70) == 0) {
                                itemChanged or (if ((itemComposer as androidx.compose.runtime.c).e(index)) 32 else 16)
                            } else {
                                itemChanged
                            }
                            if ((itemDirty and 0x2d1) == 144 && (itemComposer as androidx.compose.runtime.c).G()) {
                                (itemComposer as androidx.compose.runtime.c).U()
                            } else {
                                if (TraceHelper.isTracing()) {
                                    TraceHelper.beginTrace("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1870)")
                                }
                                // getJSONObject and getString throw JSONException if the entry is
                                // absent or lacks "id" or "name", so every array entry must carry
                                // both keys.
                                val device = jsonArray.getJSONObject(index)
                                val id = device.getString("id")
                                val name = device.getString("name")
                                val optionLabels = EditCreatePresetViewModel.parseOptionLabels(device)
                                val optionValues = EditCreatePresetViewModel.parseOptionValues(device)
                                // Every row takes its starting value from
                                // enabledDeviceSettingsIndicesTemp.
                                var isChecked: kotlin.Boolean = enabledDeviceSettingsIndicesTemp.element.contains(index)
                                if (index == 0) {
                                    isChecked = enabledDeviceSettingsIndicesTemp.element.contains(0)
                                }
                                if (index == 1) {
                                    isChecked = enabledDeviceSettingsIndicesTemp.element.contains(1)
                                }
                                val composerImpl = itemComposer as androidx.compose.runtime.c
                                composerImpl.a0(-492369756)
                                // When P() yields the EMPTY sentinel, a new state seeded with
                                // isChecked is created and passed to m0. Any other value is used
                                // as this row's state as it is, so later changes to the shared
                                // list do not reseed it.
                                var remembered = composerImpl.P()
                                if (remembered === ComposerSentinels.EMPTY) {
                                    remembered = StateFactory.mutableStateOf(isChecked, StateEqualityPolicy.INSTANCE)
                                    composerImpl.m0(remembered)
                                }
                                composerImpl.t(false)
                                // The checkbox draws from this state, not from the shared list, so
                                // the two stay in step only through the callback below.
                                val isCheckedState = remembered as MutableBooleanState
                                activity.labelledCheckBox(isCheckedState.value as Boolean, object : Function1<Any?, Any?> {
                                    override fun invoke(p1: Any?): Any? {
                                        val checked = p1 as Boolean
                                        // The state is written first and then read back to choose
                                        // between add and remove. remove(index) removes the first
                                        // element equal to index, because Kotlin maps removal by
                                        // position to removeAt. For example, checking row 2 and
                                        // then unchecking it leaves the list as it was.
                                        isCheckedState.value = checked
                                        if (isCheckedState.value as Boolean) {
                                            enabledDeviceSettingsIndicesTemp.element.add(index)
                                        } else {
                                            enabledDeviceSettingsIndicesTemp.element.remove(index)
                                        }
                                        return Unit
                                    }
                                }, name, null, SizeUnits.sp(18), composerImpl, 286720, 8)
                                if (TraceHelper.isTracing()) {
                                    TraceHelper.endTrace()
                                }
                            }
                            return Unit
                        }
                    }
                    androidx.compose.foundation.lazy.d.a(
                        scope, count, androidx.compose.runtime.internal.a(223491738, itemContent, true),
                    )
                    return Unit
                }
            }, composer, 0, 255)
            // Closes the trace section under the same tracing check that opened it.
            if (TraceHelper.isTracing()) {
                TraceHelper.endTrace()
            }
        }
        return Unit
    }
}
