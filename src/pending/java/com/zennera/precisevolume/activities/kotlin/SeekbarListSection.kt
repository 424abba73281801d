package com.zennera.precisevolume.activities.kotlin

import java.util.ArrayList
import kotlin.jvm.internal.Ref
import unnamed.ComposeContext
import unnamed.ComposeTracing
import unnamed.MutableBooleanState
import unnamed.ObservableState
import unnamed.OneArgFunction
import unnamed.ThreeArgFunction

/**
 * Composable body that lists one seekbar item per volume preset name, handing presetData, the
 * activity and the shared index list to every item.
 */
class SeekbarListSection(presetData: MutableBooleanState, private val activity: EditCreatePresetActivityKotlin, private val enabledSeekbarIndices: Ref.ObjectRef<ArrayList<Int>>, private val volumePresetNames: Array<String>) : ThreeArgFunction {
    private val presetData: ObservableState = presetData

    override fun invoke(b: Any?, composer: Any?, changed: Any?) {
        val composeContext = composer as ComposeContext
        // Nothing changed and the composer may skip this group
        if (((changed as Number).toInt() and 0x51) == 16 && (composeContext as androidx.compose.runtime.c).G()) {
            (composeContext as androidx.compose.runtime.c).U()
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1238)")
            }
            androidx.compose.foundation.lazy.a.a(null, null, null, false, null, null, null, false, object : OneArgFunction {
                override fun invoke(lazyScope: Any?) {
                    // The item count is volumePresetNames.size, so an empty array yields zero
                    // items.
                    androidx.compose.foundation.lazy.d.a(lazyScope as androidx.compose.foundation.lazy.d, volumePresetNames.size, androidx.compose.runtime.internal.a(838583958, seekbarItemContent(presetData, activity, enabledSeekbarIndices, volumePresetNames), true))
                }
            }, composeContext, 0, 255)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }
    }
}
