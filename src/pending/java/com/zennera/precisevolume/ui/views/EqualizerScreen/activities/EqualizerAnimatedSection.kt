/*
 * Builds the body of the equalizer screen for a given set of padding values. It decides from the
 * shared anyVisible ref whether the effects grid should show, then passes that flag, four
 * tween-based specs and a remembered EqualizerLazyGridContent to e.e. After that it composes the
 * reverb room-size picker dialog. anyVisible is read through element on each call, so whichever
 * state the ref holds at that moment decides visibility. Every other state and setting this object
 * holds is forwarded to the grid content or the dialog unchanged.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.animation.e
import androidx.compose.animation.i
import androidx.compose.foundation.lazy.grid.f
import androidx.compose.runtime.c

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.viewmodels.MainViewModel

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import unnamed.AdState
import unnamed.AnimationSpecs
import unnamed.ComposableLambdas
import unnamed.ComposeTracing
import unnamed.Composer
import unnamed.Density
import unnamed.Easings
import unnamed.MutableBooleanState
import unnamed.ObservableState
import unnamed.PaddingValues

internal class EqualizerAnimatedSection(
    internal val anyVisible: Ref.ObjectRef<ObservableState>,
    internal val showReverbSectionTypeDialog: MutableBooleanState,
    internal val reverbRoomSize: MutableBooleanState,
    internal val scrollState: f,
    internal val localDensity: Density,
    internal val normalized: Float,
    internal val mainViewModel: MainViewModel,
    internal val graphicEQEnabled: MutableBooleanState,
    internal val equalizerSystemSettings: EqualizerSystemSettings,
    internal val autoEQEnabled: MutableBooleanState,
    internal val compressorEnabled: MutableBooleanState,
    internal val hasPro: MutableBooleanState,
    internal val showProErrorDialog: MutableBooleanState,
    internal val reverbEnabled: MutableBooleanState,
    internal val virtualizerEnabled: MutableBooleanState,
    internal val channelBalanceEnabled: MutableBooleanState,
    internal val limiterEnabled: MutableBooleanState,
    internal val adState: AdState
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * Receives padding values, a composer and change flags. The flags and the composer decide
     * below whether the whole body is skipped.
     */
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // Skip the group when the padding is unchanged and the composer allows skipping
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as c).g(paddingValues)) 4 else 2) else changed
        // Worked example: with changed 0 and g returning false, dirty becomes 2, and 2 and 0x5b is
        // 2, not 18, so the body runs. With changed 18, changed and 0xe is 2, so dirty stays 18
        // and matches 18, and U() replaces the body only when G() returns true.
        if ((dirty and 0x5b) == 18 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.EqualizerScreen.activities.Equalizer.<anonymous> (Equalizer.kt:237)")
            }
            // The grid is hidden while any effect panel is open
            val gridVisible: Boolean
            if (anyVisible.element.value as Boolean) {
                val application = PreciseVolumeApplication.currentApplication
                gridVisible = false
            } else {
                gridVisible = true
            }
            // This one easing value feeds all four tween specs below. Two specs are built with 350
            // and two with 300, so changing the easing alters both pairs together.
            val easing = Easings.defaultEasing
            // gridVisible is the first argument. A composable lambda remembered with a fixed key
            // wraps EqualizerLazyGridContent, which gets the same paddingValues this invoke
            // received along with the scroll state and all effect states.
            e.e(
                gridVisible, null,
                i.h(AnimationSpecs.tween(350, 0, easing, 2), 0.97f, 4).a(i.f(AnimationSpecs.tween(350, 0, easing, 2), 0.0f, 2)),
                i.i(AnimationSpecs.tween(300, 0, easing, 2), 0.94f, 4).a(i.g(AnimationSpecs.tween(300, 0, easing, 2), 2)),
                null,
                ComposableLambdas.rememberComposableLambda(
                    composer, -1550734761,
                    EqualizerLazyGridContent(
                        paddingValues, scrollState, localDensity, normalized, mainViewModel, graphicEQEnabled,
                        equalizerSystemSettings, anyVisible, autoEQEnabled, compressorEnabled, hasPro,
                        showProErrorDialog, reverbEnabled, virtualizerEnabled, channelBalanceEnabled,
                        limiterEnabled, adState
                    )
                ),
                composer, 196608, 18
            )
            // This call comes after e.e rather than inside it, so the dialog is composed whenever
            // this body runs, whatever gridVisible is. Its shown flag comes from
            // showReverbSectionTypeDialog, and its room size from reverbRoomSize converted with
            // toInt. New dismiss and room-size callbacks are created on each run.
            EqualizerScreenKt.EqualizerReverbSectionTypePickerDialog(
                showReverbSectionTypeDialog.value as Boolean,
                (reverbRoomSize.value as Number).toInt(),
                DismissReverbDialogLambda(mainViewModel),
                ReverbRoomSizeLambda(equalizerSystemSettings),
                composer, 0
            )
            // Ends the trace event only when tracing is active, matching the guarded start above.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }
    }
}
