// Stand-in for the Google Mobile Ads SDK banner (com.google.android.gms.ads.AdView), which no
// registry serves: it loads nothing and shows a plain empty box of the banner's size.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adUnitId: String = ""
    private var adSize: AdSize? = null

    fun setAdSize(size: AdSize) {
        adSize = size
        minimumHeight = (size.height * resources.displayMetrics.density).toInt()
    }

    fun loadAd(request: AdRequest) {}
    fun setAdListener(listener: AdListener) {}
    fun pause() {}
    fun resume() {}
    fun destroy() {}
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun addTestDevice(deviceId: String) = this
        fun build() = AdRequest()
    }
}

/** Told when an ad loads; the stand-in loads none. */
abstract class AdListener {
    open fun onAdLoaded() {}
}
