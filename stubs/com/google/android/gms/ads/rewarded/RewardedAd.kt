// Stand-in for the Google Mobile Ads rewarded ad (com.google.android.gms.ads.rewarded), which no
// registry serves: nothing is ever loaded, so there is never an ad to show.
package com.google.android.gms.ads.rewarded

import android.app.Activity

abstract class RewardedAd {
    fun show(activity: Activity) {}
}
