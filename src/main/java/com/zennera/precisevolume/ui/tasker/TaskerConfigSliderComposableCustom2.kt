/*
 * Builds a padded column of three ExpandingCard entries: "Set volume", "Activate a volume preset"
 * and "Activate an EQ preset". One x91 holder, stream, sets each card's flag: the value 0 selects
 * the first card, 1 the second and 2 the third. Each card gets a click handler built around stream
 * and content built by cy.E from a lambda class. Those classes receive the constructor's holders
 * together with volumeCeiling, taskerActionsViewModel or taskerHelper. Every remembered value is
 * read back through P() and is built only when P() returns the g6.P marker, so later calls reuse
 * what P() returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zennera.precisevolume.ui.tasker

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.q
import androidx.compose.runtime.c
import androidx.compose.ui.node.d

import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.TaskerHelper
import com.zennera.precisevolume.data.injection.SharedFunctionality

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import unnamed.SliderPositions
import unnamed.TaskerActionsViewModel
import unnamed.a20
import unnamed.br1
import unnamed.cy
import unnamed.e3
import androidx.compose.runtime.Applier
import unnamed.f32
import unnamed.g6
import unnamed.gv3
import unnamed.hf2
import unnamed.j72
import unnamed.ji1
import unnamed.kk0
import unnamed.lk0
import unnamed.os
import androidx.compose.runtime.Composer
import unnamed.q71
import unnamed.s90
import unnamed.tk1
import unnamed.v41
import unnamed.x91
import unnamed.lowered.*

internal class TaskerConfigSliderComposableCustom2(
    private val sharedFunctionality: SharedFunctionality,
    private val mediaSliderPositionLog: x91,
    private val volumeCeiling: Int,
    private val taskerActionsViewModel: TaskerActionsViewModel,
    private val taskerHelper: TaskerHelper,
    private val volumePresets: x91,
    private val selectedVolumePreset: x91,
    private val shouldShowVolumePresetChooserDialog: x91,
    private val equalizerPresets: x91,
    private val selectedEqualizerPreset: x91,
    private val shouldShowEqualizerPresetChooserDialog: x91
) : Lambda<Any?>(3), lk0 {
    // p1 is cast to ji1, which supplies the top and bottom values for the modifier, p2 to
    // Composer, and p3 to a Number of flag bits; an argument of any other type makes its cast
    // throw ClassCastException.
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val it = p1 as ji1
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        var dirty = changed
        // g(it) is consulted only when bits 0x0E of changed are all clear. dirty then becomes
        // changed or 4 when g returns true and changed or 2 otherwise, so changed = 0 gives 4 or
        // 2.
        if ((changed and 0x0E) == 0) {
            dirty = changed or (if ((composer as c).g(it)) 4 else 2)
        }
        // U() replaces the whole body only when dirty and 0x5B equals 0x12 and G() is true. With
        // dirty = 4 or 2 the mask gives 0 or 2, never 0x12, so a pass with changed = 0 always runs
        // the body; dirty = 0x12 can skip.
        if ((dirty and 0x5B) == 0x12 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.tasker.SliderComposableCustom.<anonymous> (TaskerConfig.kt:237)")
            }
            val fillMaxSize: FillElement = q.c
            val top = it.c()
            val bottom = it.a()
            val horizontalPadding = 12f
            val modifier: q71 = androidx.compose.foundation.layout.b.t(
                fillMaxSize,
                horizontalPadding,
                top,
                horizontalPadding,
                bottom
            )
            val composerImpl = composer as c

            // Column layout: measure policy, node creation and modifier materialization
            composerImpl.a0(-483455358)
            val measurePolicy: v41 = os.a(androidx.compose.foundation.layout.a.c, g6.K, composerImpl, 0)
            composerImpl.a0(-1323940314)
            val compositeKeyHash = a20.z(composerImpl)
            val localMap: tk1 = composerImpl.p()
            val factory: Function0<Any?> = d.b
            val skippableContent = androidx.compose.ui.layout.d.m(modifier)
            // The layout node can only be emitted into an applier of type Applier<*>; any other applier
            // ends in a thrown exception.
            if (composerImpl.a !is Applier<*>) {
                a20.L()
                throw NullPointerException()
            }
            composerImpl.d0()
            // o receives factory only when O is true; otherwise p0 is called and factory goes
            // unused.
            if (composerImpl.O) {
                composerImpl.o(factory)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.d.j(composerImpl, measurePolicy, d.f)
            androidx.compose.runtime.d.j(composerImpl, localMap, d.e)
            val setCompositeKeyHash: kk0 = d.i
            // hf2.m runs when O is true or when P() returns a value different from
            // compositeKeyHash; with O false and an equal hash the call is skipped.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                hf2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            hf2.n(0, skippableContent, f32(composerImpl), composerImpl, 2058660585)

            composerImpl.a0(-492369756)
            val rememberedStream = composerImpl.P()
            val empty: s90 = g6.P
            val policy: j72 = j72.a
            // e3.e builds a new holder starting at -1 only when P() returns the g6.P marker. With
            // -1, none of the card flags (0, 1, 2) is true until stream holds one of those values.
            val streamValue = if (rememberedStream === empty) e3.e(-1, policy, composerImpl) else rememberedStream
            composerImpl.t(false)
            val stream = streamValue as x91

            composerImpl.a0(-492369756)
            var redrawMediaVolumeSlideOnReenterComposition = composerImpl.P()
            if (redrawMediaVolumeSlideOnReenterComposition === empty) {
                redrawMediaVolumeSlideOnReenterComposition = br1.p0(false, policy)
                composerImpl.m0(redrawMediaVolumeSlideOnReenterComposition)
            }
            composerImpl.t(false)
            redrawMediaVolumeSlideOnReenterComposition as x91

            composerImpl.a0(-492369756)
            var local__mediaStreamDefaultValue = composerImpl.P()
            if (local__mediaStreamDefaultValue === empty) {
                // This runs only when P() yields the g6.P marker, so a later change to
                // mediaSliderPositionLog or volumeCeiling leaves an already stored start position
                // as it is. The log value reaches positionFromLog as a Float.
                val position = SliderPositions.positionFromLog(
                    volumeCeiling,
                    (mediaSliderPositionLog.value as Number).toFloat()
                )
                // Any position whose toInt() is -1 becomes 0f: -1.0 and -1.9 both truncate to -1
                // and are replaced, while -0.5 truncates to 0 and is kept.
                local__mediaStreamDefaultValue = br1.p0(if (position.toInt() == -1) 0.0f else position, policy)
                composerImpl.m0(local__mediaStreamDefaultValue)
            }
            composerImpl.t(false)
            val local__mediaStreamDefaultValue1 = local__mediaStreamDefaultValue as x91

            composerImpl.a0(-1981438679)
            // The handler is rebuilt and stored through m0 when g(stream) returns true or when
            // nothing is stored yet; otherwise the stored Function0 is reused. The two preset
            // cards below follow the same rule.
            val streamChanged = composerImpl.g(stream)
            var onSetVolumeClick = composerImpl.P()
            if (streamChanged || onSetVolumeClick === empty) {
                onSetVolumeClick = SliderComposableCustomLambda2111(stream)
                composerImpl.m0(onSetVolumeClick)
            }
            val onSetVolume = onSetVolumeClick as Function0<Any?>
            composerImpl.t(false)
            // True only while stream holds 0; the preset cards test for 1 and 2 instead.
            val displayingSetVolume = (stream.value as Number).toInt() == 0
            // This card passes null in the slot where the other two pass a20.Q with a drawable id.
            // Its content lambda gets the start position computed above along with volumeCeiling,
            // the view model and the helper.
            TaskerConfigComposables2.ExpandingCard(
                sharedFunctionality,
                "Set volume",
                onSetVolume,
                displayingSetVolume,
                false,
                null,
                cy.E(
                    composerImpl,
                    1954357735,
                    SliderComposableCustomLambda212(
                        sharedFunctionality,
                        local__mediaStreamDefaultValue1,
                        volumeCeiling,
                        taskerActionsViewModel,
                        taskerHelper
                    )
                ),
                composerImpl,
                1572920,
                48
            )

            composerImpl.a0(-1981437260)
            val streamChangedForVolumePreset = composerImpl.g(stream)
            var onVolumePresetClick = composerImpl.P()
            if (streamChangedForVolumePreset || onVolumePresetClick === empty) {
                onVolumePresetClick = SliderComposableCustomLambda2131(stream)
                composerImpl.m0(onVolumePresetClick)
            }
            val onVolumePreset = onVolumePresetClick as Function0<Any?>
            composerImpl.t(false)
            // The flag is true when stream holds 1. The content lambda gets the three volume
            // preset holders and taskerHelper but not taskerActionsViewModel.
            TaskerConfigComposables2.ExpandingCard(
                sharedFunctionality,
                "Activate a volume preset",
                onVolumePreset,
                (stream.value as Number).toInt() == 1,
                false,
                a20.Q(R.drawable.ic_tune_bold_m3_40px, composerImpl, 0),
                cy.E(
                    composerImpl,
                    -1157899120,
                    SliderComposableCustomLambda214(
                        volumePresets,
                        selectedVolumePreset,
                        shouldShowVolumePresetChooserDialog,
                        taskerHelper
                    )
                ),
                composerImpl,
                1835064,
                16
            )

            composerImpl.a0(-1981436118)
            val streamChangedForEqualizerPreset = composerImpl.g(stream)
            var onEqualizerPresetClick = composerImpl.P()
            if (streamChangedForEqualizerPreset || onEqualizerPresetClick === empty) {
                onEqualizerPresetClick = SliderComposableCustomLambda2151(stream)
                composerImpl.m0(onEqualizerPresetClick)
            }
            val onEqualizerPreset = onEqualizerPresetClick as Function0<Any?>
            composerImpl.t(false)
            // This card has the same shape as the volume preset card, with stream value 2 and the
            // three equalizer holders; again no view model reaches the content lambda.
            TaskerConfigComposables2.ExpandingCard(
                sharedFunctionality,
                "Activate an EQ preset",
                onEqualizerPreset,
                (stream.value as Number).toInt() == 2,
                false,
                a20.Q(R.drawable.ic_equalizer_white_24px, composerImpl, 0),
                cy.E(
                    composerImpl,
                    -813335761,
                    SliderComposableCustomLambda216(
                        equalizerPresets,
                        selectedEqualizerPreset,
                        shouldShowEqualizerPresetChooserDialog,
                        taskerHelper
                    )
                ),
                composerImpl,
                1835064,
                16
            )

            // gv3.H() runs only when hf2.t returns true for these flags, separately from the
            // gv3.x() check that guarded gv3.I at the start.
            if (hf2.t(composerImpl, false, true, false, false)) {
                gv3.H()
            }
        }
        return Unit
    }
}
