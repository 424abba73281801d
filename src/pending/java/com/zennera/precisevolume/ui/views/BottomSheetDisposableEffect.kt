/*
 * On each call, hands the two banner states themselves, not their current AdViews, to a new
 * AdViewsDisposal; the scope argument is unused.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.runtime.DisposableEffectScope
import com.google.android.gms.ads.AdView
import unnamed.AdViewsDisposal
import unnamed.MutableObservableState

class BottomSheetDisposableEffect(
    private val settingsAdView: MutableObservableState<AdView>,
    private val homeAdView: MutableObservableState<AdView>
) : (DisposableEffectScope) -> AdViewsDisposal {
    override fun invoke(scope: DisposableEffectScope): AdViewsDisposal {
        return AdViewsDisposal(settingsAdView, 13, homeAdView)
    }
}
