package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.activities.kotlin.AdMobActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun loadAdView(hasPro: State<Boolean>, context: Context, adView: AdView?, scope: CoroutineScope, newValue: MutableState<AdView?>) {
    // Load the banner ad for non-Pro users
    val isHasPro = hasPro.value

    if (!isHasPro) {
        // Prefer AdMobActivity.instance over the given context for the AdView
        val activity = AdMobActivity.instance ?: context
        // Held weakly so the 200 ms wait below does not keep the context alive. Creation is
        // skipped if the context was collected.
        val weakActivity = WeakReference<Context>(activity)
        
        // Remove existing ad view if any
        (adView)?.let {
            // Ensure ad view is removed from any parent
            if (it.parent != null) {
                (it.parent as android.view.ViewGroup).removeView(it)
            }
        }
        // An existing ad view that is detached is not replaced
        if ((adView)?.parent == null && adView != null) {
            // The block above has already detached any existing view, so this returns whenever
            // adView is non-null. A new banner is built only when adView is null.
            return
        }
        
        delay(200)
        if (weakActivity.get() != null) {
            val newAdView = AdView(weakActivity.get()!!).apply {
                setAdSize(AdSize.BANNER)
                adUnitId = "ca-app-pub-0000000000000000/0000000000"

                val adRequest = AdRequest.Builder().build()
                loadAd(adRequest)
            }

            // The new view is published through scope, so newValue may still hold the old value
            // when this returns.
            scope.launch {
                newValue.value = newAdView
            }
        }
    }
}

internal suspend fun updateAdAfterDelay(hasPro: State<Boolean>, newValue: MutableState<AdView?>) {
    // Pro status is read after the wait, so a change during that second still counts. Nothing
    // happens if newValue is null.
    delay(1000)

    // Update ad state based on Pro status
    if (!hasPro.value) {
        newValue.value?.resume()
    } else {
        newValue.value?.pause()
    }
}

internal fun showVolumeLockInfo(justCreated: MutableState<Boolean>, volumeLockInfo: VolumeLockInfo) {
    justCreated.value = true

    AppScope.log(
        "VolumeLockDialog: LaunchedEffect - range: ${volumeLockInfo.range}",
        "VolumeLockManager"
    )
}
