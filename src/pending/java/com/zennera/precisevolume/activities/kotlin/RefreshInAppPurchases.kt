package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.util.PurchaseHelper
import kotlinx.coroutines.delay
import unnamed.PurchaseQueryBuilder

/*
** Just refresh the values of the purchases
*/
suspend fun refreshInAppPurchases() {
    delay(2000)
    // Reading the flow makes sure SharedFunctionality is initialized
    val isProFlow = SharedFunctionality.isProFlow
    val purchaseHelper: PurchaseHelper = MainActivityKotlin.Companion.purchaseHelper()
    /*
    ** Connect the billing client if it is missing or not ready
    */
    if (purchaseHelper.billingClient == null || !purchaseHelper.requireBillingClient().isConnected()) {
        // From here on, requireBillingClient is called without any further check.
        purchaseHelper.startConnection()
    }
    val queryBuilder = PurchaseQueryBuilder()
    queryBuilder.productType = "inapp"
    // Only "inapp" purchases are queried; results come back through purchasesListener, not a
    // return value.
    purchaseHelper.requireBillingClient().queryPurchases(queryBuilder.build(), purchaseHelper.purchasesListener)
    MainActivityKotlin.Companion.purchaseHelper().refresh()
}
