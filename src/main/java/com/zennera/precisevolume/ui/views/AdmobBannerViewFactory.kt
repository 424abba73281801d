package com.zennera.precisevolume.ui.views

import android.content.Context
import com.google.android.gms.ads.AdView

/**
 * Hands back the AdView it was built with, so every call shares one view.
 */
class AdmobBannerViewFactory(private val adView: AdView) : (Context) -> AdView {
    override fun invoke(context: Context): AdView {
        // Return the same AdView instance, created once
        return adView
    }
}
