/*
 * Suspends for one second, then resumes the banner only if hasPro is false at that moment;
 * cancellation during the delay skips both calls.
 */
package com.zennera.precisevolume.ui.views

import com.google.android.gms.ads.AdView
import kotlinx.coroutines.delay
import unnamed.ObservableState

class AdmobBannerResumeEffect(
    private val hasPro: ObservableState<Boolean>,
    private val adView: AdView
) {
    suspend operator fun invoke() {
        delay(1000)
        hasPro.value
        // the banner stays paused for pro users
        if (hasPro.value) {
            adView.pause()
        } else {
            adView.resume()
        }
    }
}
