/*
 * Maps lifecycle events onto one banner AdView: resume launches a coroutine in the given scope
 * that chooses pause or resume after a delay, and every other event pauses the banner straight
 * away.
 */
package com.zennera.precisevolume.ui.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ObservableState

class AdmobBannerLifecycleObserver(
    private val scope: CoroutineScope,
    private val adView: AdView,
    private val hasPro: ObservableState<Boolean>
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                scope.launch {
                    AdmobBannerResumeEffect(hasPro, adView).invoke()
                }
            }
            else -> {
                // Covers every event except ON_RESUME, including ON_DESTROY.
                adView.pause()
            }
        }
    }
}
