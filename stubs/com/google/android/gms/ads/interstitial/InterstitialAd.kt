// Stand-in for the Google Mobile Ads interstitial (com.google.android.gms.ads.interstitial), which
// no registry serves: nothing is ever loaded, so there is never an ad to show.
package com.google.android.gms.ads.interstitial

import android.app.Activity

abstract class InterstitialAd {
    fun show(activity: Activity) {}
}
