/*
 * Fills a lazy grid scope with the equalizer screen's entries in a fixed order. The order is a
 * header, two tiles, a second header, four tiles, a third header and two tiles, then a closing
 * header built from hasPro and adState. Each tile is an EqualizerGridItem object holding the
 * density, normalized value, view model and settings, usually one enabled state, and the shared
 * anyVisible ref. Each is passed with its own integer key to androidx.compose.runtime.internal.a,
 * and the result goes to d.b. All tiles receive the same anyVisible ref, so they share one source
 * for panel visibility.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.foundation.lazy.grid.d

import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.viewmodels.MainViewModel

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import unnamed.AdState
import unnamed.Density
import unnamed.MutableBooleanState
import unnamed.ObservableState

internal class EqualizerGridBuilder(
    internal val localDensity: Density,
    internal val normalized: Float,
    internal val mainViewModel: MainViewModel,
    internal val graphicEQEnabled: ObservableState,
    internal val equalizerSystemSettings: EqualizerSystemSettings,
    internal val anyVisible: Ref.ObjectRef<ObservableState>,
    internal val autoEQEnabled: ObservableState,
    internal val compressorEnabled: ObservableState,
    internal val hasPro: ObservableState,
    internal val showProErrorDialog: MutableBooleanState,
    internal val reverbEnabled: ObservableState,
    internal val virtualizerEnabled: ObservableState,
    internal val channelBalanceEnabled: ObservableState,
    internal val limiterEnabled: ObservableState,
    internal val adState: AdState
) : Lambda<Unit>(1), Function1<d, Unit> {

    /**
     * Entries are appended in call order, so moving a line moves that header or tile on screen.
     * Every key used below is distinct from the others.
     */
    override fun invoke(scope: d) {
        EqualizerScreenKt.addHeader(scope, EqualizerLambdas.equalizerLambda1)
        // The first section holds the tile built from graphicEQEnabled, followed by the one built
        // from autoEQEnabled.
        val equalizerGridItem1 = EqualizerGridItem1(localDensity, normalized, mainViewModel, graphicEQEnabled, equalizerSystemSettings, anyVisible)
        d.b(scope, null, androidx.compose.runtime.internal.a(-29751323, equalizerGridItem1, true), 7)
        val equalizerGridItem2 = EqualizerGridItem2(localDensity, normalized, mainViewModel, autoEQEnabled, equalizerSystemSettings, anyVisible)
        d.b(scope, null, androidx.compose.runtime.internal.a(-935642660, equalizerGridItem2, true), 7)
        EqualizerScreenKt.addHeader(scope, EqualizerLambdas.equalizerLambda4)
        // The tiles built from compressor, reverb and virtualizer states are the only ones that
        // also receive hasPro and showProErrorDialog.
        val equalizerGridItem3 = EqualizerGridItem3(localDensity, normalized, mainViewModel, compressorEnabled, hasPro, showProErrorDialog, equalizerSystemSettings, anyVisible)
        d.b(scope, null, androidx.compose.runtime.internal.a(-713730979, equalizerGridItem3, true), 7)
        val equalizerGridItem4 = EqualizerGridItem4(localDensity, normalized, mainViewModel, reverbEnabled, hasPro, showProErrorDialog, equalizerSystemSettings, anyVisible)
        d.b(scope, null, androidx.compose.runtime.internal.a(-491819298, equalizerGridItem4, true), 7)
        val equalizerGridItem5 = EqualizerGridItem5(localDensity, normalized, mainViewModel, virtualizerEnabled, hasPro, showProErrorDialog, equalizerSystemSettings, anyVisible)
        d.b(scope, null, androidx.compose.runtime.internal.a(-269907617, equalizerGridItem5, true), 7)
        // The sixth tile takes no enabled state and gets equalizerSystemSettings as its first
        // argument instead of its fifth.
        val equalizerGridItem6 = EqualizerGridItem6(equalizerSystemSettings, localDensity, normalized, mainViewModel, anyVisible)
        d.b(scope, null, androidx.compose.runtime.internal.a(-47995936, equalizerGridItem6, true), 7)
        EqualizerScreenKt.addHeader(scope, EqualizerLambdas.equalizerLambda9)
        // The third section covers the channel balance tile and then the limiter tile, each with
        // its own enabled state.
        val equalizerGridItem7 = EqualizerGridItem7(localDensity, normalized, mainViewModel, channelBalanceEnabled, equalizerSystemSettings, anyVisible)
        d.b(scope, null, androidx.compose.runtime.internal.a(173915745, equalizerGridItem7, true), 7)
        val equalizerGridItem8 = EqualizerGridItem8(localDensity, normalized, mainViewModel, limiterEnabled, equalizerSystemSettings, anyVisible)
        d.b(scope, null, androidx.compose.runtime.internal.a(395827426, equalizerGridItem8, true), 7)
        // The closing entry is a header, not a tile. EqualizerGridItem9 gets only hasPro and
        // adState and goes through addHeader after being given its own key.
        val equalizerGridItem9 = EqualizerGridItem9(hasPro, adState)
        EqualizerScreenKt.addHeader(scope, androidx.compose.runtime.internal.a(1191126165, equalizerGridItem9, true))
    }
}
