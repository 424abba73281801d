/*
 * Lays out the equalizer grid inside an animated-visibility scope. It derives a modifier from the
 * incoming paddingValues and builds a second padding value from 6f and zeros. It passes these, the
 * scroll state and a FixedGridCells(2) cell spec to a.b, together with an EqualizerGridBuilder
 * that appends the headers and tiles. paddingValues and scrollState are used here, and every other
 * state and setting it holds goes to that builder unchanged.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.foundation.layout.b
import androidx.compose.foundation.lazy.grid.a
import androidx.compose.foundation.lazy.grid.f

import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.viewmodels.MainViewModel

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import unnamed.AdState
import unnamed.AnimatedVisibilityScope
import unnamed.ComposeTracing
import unnamed.Composer
import unnamed.Density
import unnamed.FixedGridCells
import unnamed.ModifierCompanion
import unnamed.MutableBooleanState
import unnamed.ObservableState
import unnamed.PaddingValues
import unnamed.ScopeChecks

internal class EqualizerLazyGridContent(
    internal val paddingValues: PaddingValues,
    internal val scrollState: f,
    internal val localDensity: Density,
    internal val normalized: Float,
    internal val mainViewModel: MainViewModel,
    internal val graphicEQEnabled: ObservableState<Boolean>,
    internal val equalizerSystemSettings: EqualizerSystemSettings,
    internal val anyVisible: Ref.ObjectRef<ObservableState<Boolean>>,
    internal val autoEQEnabled: ObservableState<Boolean>,
    internal val compressorEnabled: ObservableState<Boolean>,
    internal val hasPro: ObservableState<Boolean>,
    internal val showProErrorDialog: MutableBooleanState,
    internal val reverbEnabled: ObservableState<Boolean>,
    internal val virtualizerEnabled: ObservableState<Boolean>,
    internal val channelBalanceEnabled: ObservableState<Boolean>,
    internal val limiterEnabled: ObservableState<Boolean>,
    internal val adState: AdState
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The start event is emitted only when checkScopeAndTrace, given the flags, the scope and
        // the receiver label, returns true. The end event at the bottom checks isTraceInProgress
        // instead.
        if (ScopeChecks.checkScopeAndTrace(changed, scope, "\$this\$AnimatedVisibility")) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.EqualizerScreen.activities.Equalizer.<anonymous>.<anonymous> (Equalizer.kt:252)")
        }
        val modifierP = b.p(ModifierCompanion.INSTANCE, paddingValues)
        // The one horizontalPadding value goes in both the first and third positions of b.a, so
        // those two always match, while zeros fill the second and fourth.
        val horizontalPadding = 6f
        val paddingValuesA = b.a(horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
        // A new EqualizerGridBuilder is created on each invocation, but it holds the same state
        // objects, so the tiles read their current values through those references.
        a.b(
            FixedGridCells(2), modifierP, scrollState, paddingValuesA, false, null, null, null, false,
            EqualizerGridBuilder(
                localDensity, normalized, mainViewModel, graphicEQEnabled, equalizerSystemSettings, anyVisible,
                autoEQEnabled, compressorEnabled, hasPro, showProErrorDialog, reverbEnabled, virtualizerEnabled,
                channelBalanceEnabled, limiterEnabled, adState
            ),
            composer, 3072, 496
        )
        // Closes the trace event only while tracing is in progress.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
}
