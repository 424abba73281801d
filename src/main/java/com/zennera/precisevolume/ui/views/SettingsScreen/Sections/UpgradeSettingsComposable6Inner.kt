/*
 * A click handler that gets the purchase helper and starts an asynchronous purchase flow tied to
 * the main activity.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.data.injection.SharedFunctionality

import unnamed.PurchaseHelperProvider

internal object UpgradeSettingsComposable6Inner : () -> Unit {
    override fun invoke() {
        val isProFlow = SharedFunctionality.isProFlow
        // The !! throws NullPointerException when MainActivityKotlin.instance is null at click
        // time.
        PurchaseHelperProvider.get().launchPurchaseAsync(MainActivityKotlin.instance!!)
    }
}
