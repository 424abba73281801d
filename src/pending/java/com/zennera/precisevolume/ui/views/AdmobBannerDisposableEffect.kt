/*
 * On each effect run, returns a new AdViewDisposal over the captured banner; the
 * DisposableEffectScope argument is not used.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.runtime.DisposableEffectScope
import com.google.android.gms.ads.AdView
import unnamed.AdViewDisposal

class AdmobBannerDisposableEffect(private val adView: AdView) : (DisposableEffectScope) -> AdViewDisposal {
    override fun invoke(scope: DisposableEffectScope): AdViewDisposal {
        return AdViewDisposal(11, adView)
    }
}
