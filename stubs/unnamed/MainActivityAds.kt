// Stand-ins, under the names the main activity uses, for the Google Mobile Ads interstitial
// (InterstitialAd, AdRequest and its builder, the load callback) and for the Firebase app and
// analytics holder, none of which a registry serves. The interstitial loads nothing, so its
// callback never runs; analytics records nothing.
package unnamed

import android.content.Context
import com.farimarwat.composenativeadmob.nativead.NativeAdState
import com.google.firebase.analytics.FirebaseAnalytics

typealias AdState = NativeAdState

class FullScreenAd private constructor() {
    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequestConfig, callback: AdLoadListener) {}
    }
}

class AdRequestBuilder(val variant: Int)

class AdRequestConfig(val builder: AdRequestBuilder)

class AdLoadListener(val owner: Any, val variant: Int)

object AnalyticsHolder {
    @JvmField var instance: FirebaseAnalytics? = null
    @JvmField val lock = Any()
}

class DefaultApp private constructor() {
    val applicationContext: Context? = null

    fun ensureValid() {}

    companion object {
        private val instance = DefaultApp()

        @JvmStatic
        fun getInstance(): DefaultApp = instance
    }
}
