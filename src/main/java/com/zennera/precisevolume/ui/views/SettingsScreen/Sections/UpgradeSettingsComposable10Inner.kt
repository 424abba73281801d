/*
 * A click handler that gets the purchase helper from PurchaseHelperProvider and asks it to query
 * purchases.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.data.injection.SharedFunctionality

import unnamed.PurchaseHelperProvider

internal object UpgradeSettingsComposable10Inner : () -> Unit {
    override fun invoke() {
        val isProFlow = SharedFunctionality.isProFlow
        PurchaseHelperProvider.get().queryPurchases()
    }
}
