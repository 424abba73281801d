package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

//P1 import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.data.injection.SharedFunctionality

//P1 import unnamed.PurchaseHelperProvider

internal object UpgradeSettingsComposable6Inner : () -> Unit {
    override fun invoke() {
        val isProFlow = SharedFunctionality.isProFlow
        // MainActivityKotlin.instance must be set here; if it is null, this throws before the
        // purchase launches.
        //P1 PurchaseHelperProvider.get().launchPurchaseAsync(MainActivityKotlin.instance!!)
    }
}
