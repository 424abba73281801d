/*
 * Composes, unless the pass is skipped, statusLayer in one layer, content in a second layer only
 * while middleLayerVisible holds true, and statusLayer again in a third only while k10.i's result
 * for topLayerVisible is true, all inside one outer node. No flag is written here; the flag
 * values, which QuickRevealStatus2 and QuickRevealSequence write under the same names, also pick
 * the revealed flag and duration passed to PermissionStateUtil.applyCircularReveal. Each layer
 * repeats one block of composer calls, differing in modifier and emitted content.
 */
package com.zennera.precisevolume.ui.general.status

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.q
import androidx.compose.runtime.c
import androidx.compose.ui.node.d
import com.zennera.precisevolume.util.PermissionStateUtil

import unnamed.a20
import unnamed.e3
import androidx.compose.runtime.Applier
import unnamed.f32
import unnamed.g6
import unnamed.gv3
import unnamed.hf2
import unnamed.k10
import unnamed.kk0
import unnamed.lr
import androidx.compose.runtime.Composer
import unnamed.x91

class QuickRevealStatus3(
    private val middleLayerVisible: x91,
    private val middleLayerRevealed: x91,
    private val topLayerVisible: x91,
    private val topLayerRevealed: x91,
    private val statusLayer: kk0,
    private val content: kk0,
) : (ColumnScope, Composer, Int) -> Unit {
    private val normalDuration = 300

    /**
     * 0x51 keeps bits 0, 4 and 6 of changed, and only a result of exactly 16 allows skipping: 0x10
     * gives 16, while 0x11 gives 17 and 0x50 gives 80, both composing the body. Skipping also
     * needs composer.G() to return true, and then composer.U() is the only call.
     */
    override fun invoke(p1: ColumnScope, composer: Composer, changed: Int) {
        // skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as c).G()) {
            composer.U()
        } else {
            (composer as c).let {
                if (gv3.x()) {
                    gv3.I(
                        "com.zennera.precisevolume.ui.general.status.QuickRevealStatus.<anonymous> " + "(QuickRevealStatus.kt:151)"
                    )
                }
                val modifier = q.c
                it.a0(
                    733328855
                )
                val alignment = g6.y
                val rememberBoxMeasurePolicy = e.c(
                    alignment, false, it, 0
                )
                it.a0(
                    -1323940314
                )
                val densityValue = a20.z(it)
                val layoutDirectionValue = it.p()
                val factory = d.b
                val combinedModifier = androidx.compose.ui.layout.d.m(modifier)
                // hasApplier is computed once and rechecked by all four node blocks; when it is
                // false, a20.L() runs and a NullPointerException is thrown before it.d0() is
                // reached.
                val hasApplier = it.applier is Applier<*>
                if (!hasApplier) {
                    a20.L()
                    throw NullPointerException()
                }
                it.d0()
                // When it.O is true the it.o(factory) path runs and so does hf2.m below; otherwise
                // it.p0() runs and hf2.m runs only if lr.f(it.P(), densityValue) returns false.
                if (it.O) {
                    it.o(factory)
                } else {
                    it.p0()
                }
                androidx.compose.runtime.d.j(
                    it, rememberBoxMeasurePolicy, d.f
                )
                androidx.compose.runtime.d.j(
                    it, layoutDirectionValue, d.e
                )
                // layoutDirection holds d.SetCompositeKeyHash rather than layoutDirectionValue,
                // and every hf2.m call in all four blocks takes it as its last argument.
                val layoutDirection = d.SetCompositeKeyHash
                if (it.O || !lr.f(
                        it.P(), densityValue
                    )
                ) {
                    hf2.m(densityValue, it, densityValue, layoutDirection)
                }
                hf2.n(
                    0, combinedModifier, f32(it), it, 2058660585
                )
                // bottom layer holding the status content
                val layerModifier = androidx.compose.ui.graphics.b.n(modifier, QuickRevealStatus311)
                it.a0(
                    733328855
                )
                val rememberBoxMeasurePolicy1 = e.c(
                    alignment, false, it, 0
                )
                it.a0(
                    -1323940314
                )
                val densityValue1 = a20.z(it)
                val layoutDirectionValue1 = it.p()
                // factory1 comes from the same androidx.compose.ui.layout.d.m call as
                // combinedModifier and fills the same hf2.n slot; it.o still receives factory
                // (d.b) in every block.
                val factory1 = androidx.compose.ui.layout.d.m(layerModifier)
                if (!hasApplier) {
                    a20.L()
                    throw NullPointerException()
                }
                it.d0()
                if (it.O) {
                    it.o(factory)
                } else {
                    it.p0()
                }
                androidx.compose.runtime.d.j(
                    it, rememberBoxMeasurePolicy1, d.f
                )
                androidx.compose.runtime.d.j(
                    it, layoutDirectionValue1, d.e
                )
                if (it.O || !lr.f(
                        it.P(), densityValue1
                    )
                ) {
                    hf2.m(densityValue1, it, densityValue1, layoutDirection)
                }
                hf2.n(
                    0, factory1, f32(it), it, 2058660585
                )
                // This is the only e3.x call not under a condition, so statusLayer is emitted on
                // every non-skipped pass.
                e3.x(
                    0, statusLayer, it, false, true
                )
                // Each layer block closes with this pair of it.t(false) calls, matching the pair
                // of it.a0 calls that opened it.
                it.t(false)
                it.t(false)
                // it.a0(-992552017) sits before the middle-layer check, so it runs whether or not
                // the content layer is emitted.
                it.a0(-992552017)
                if (middleLayerVisible.value as Boolean) {
                    // Within this branch middleLayerVisible was just read as true, so the duration
                    // is normalDuration, 300; middleLayerRevealed, set false by
                    // QuickRevealStatus2, is set true by QuickRevealSequence after about 301 ms.
                    val modifier2 =
                        PermissionStateUtil.applyCircularReveal(modifier, middleLayerRevealed.value as Boolean,
                            if (middleLayerVisible.value as Boolean) normalDuration else 0)
                    it.a0(
                        733328855
                    )
                    val rememberBoxMeasurePolicy2 = e.c(
                        alignment, false, it, 0
                    )
                    it.a0(
                        -1323940314
                    )
                    val densityValue2 = a20.z(it)
                    val layoutDirectionValue2 = it.p()
                    val factory2 = androidx.compose.ui.layout.d.m(modifier2)
                    if (!hasApplier) {
                        a20.L()
                        throw NullPointerException()
                    }
                    it.d0()
                    if (it.O) {
                        it.o(factory)
                    } else {
                        it.p0()
                    }
                    androidx.compose.runtime.d.j(
                        it, rememberBoxMeasurePolicy2, d.f
                    )
                    androidx.compose.runtime.d.j(
                        it, layoutDirectionValue2, d.e
                    )
                    if (it.O || !lr.f(
                            it.P(), densityValue2
                        )
                    ) {
                        hf2.m(densityValue2, it, densityValue2, layoutDirection)
                    }
                    hf2.n(
                        0, factory2, f32(it), it, 2058660585
                    )
                    // The middle layer is the only one that emits content instead of statusLayer.
                    e3.x(
                        0, content, it, false, true
                    )
                    it.t(false)
                    it.t(false)
                }
                // Unlike the middle check, topLayerVisible is not read via .value here but passed
                // to k10.i with it, false and 1249322427; the result is cast to Boolean.
                if (k10.i(
                        it, false, 1249322427, topLayerVisible
                    ) as Boolean
                ) {
                    // topLayerRevealed false gives normalDuration (300) and true gives 0;
                    // QuickRevealSequence sets it true early and false near its end, so turning it
                    // on passes 0 and turning it off passes 300. The result is combined with
                    // QuickRevealStatus314 through androidx.compose.ui.graphics.b.n.
                    val modifier3 =
                        androidx.compose.ui.graphics.b.n(
                            PermissionStateUtil.applyCircularReveal(modifier,
                                topLayerRevealed.value as Boolean,
                                if (!(topLayerRevealed.value as Boolean)) normalDuration else 0),
                            QuickRevealStatus314
                        )
                    it.a0(
                        733328855
                    )
                    val rememberBoxMeasurePolicy3 = e.c(
                        alignment, false, it, 0
                    )
                    it.a0(
                        -1323940314
                    )
                    val densityValue3 = a20.z(it)
                    val layoutDirectionValue3 = it.p()
                    val factory3 = androidx.compose.ui.layout.d.m(modifier3)
                    if (!hasApplier) {
                        a20.L()
                        throw NullPointerException()
                    }
                    it.d0()
                    if (it.O) {
                        it.o(factory)
                    } else {
                        it.p0()
                    }
                    androidx.compose.runtime.d.j(
                        it, rememberBoxMeasurePolicy3, d.f
                    )
                    androidx.compose.runtime.d.j(
                        it, layoutDirectionValue3, d.e
                    )
                    if (it.O || !lr.f(
                            it.P(), densityValue3
                        )
                    ) {
                        hf2.m(densityValue3, it, densityValue3, layoutDirection)
                    }
                    hf2.n(
                        0, factory3, f32(it), it, 2058660585
                    )
                    e3.x(
                        0, statusLayer, it, false, true
                    )
                    it.t(false)
                    it.t(false)
                }
                hf2.p(
                    it, false, false, true, false
                )
                it.t(false)
                // gv3.H() is gated by the same gv3.x() check as the opening gv3.I call.
                if (gv3.x()) {
                    gv3.H()
                }
            }
        }
    }
}
