/*
 * Handles a purchase query result during restore. The first returned Purchase goes to
 * PurchaseHelper.launchPurchaseRestore, and an empty list sets the shared pro state to false.
 */
package com.zennera.precisevolume.util;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.zennera.precisevolume.data.injection.SharedFunctionality;

import unnamed.SharedState;

public final class PurchaseRestoreListener implements PurchasesResponseListener {
    /**
     * Only null-checks its argument and changes no state.
     */
    public static void onBillingResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List list) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(list, "list");
        Purchase purchase = (Purchase) CollectionsKt.getOrNull(list, 0);
        if (purchase != null) {
            PurchaseHelper.launchPurchaseRestore(purchase);
        }
        // Element 0 is read again, so this branch runs exactly when the one above did not. A list
        // with any purchase leaves the pro state untouched.
        if (((Purchase) CollectionsKt.getOrNull(list, 0)) == null) {
            MutableStateFlow purchaseState = SharedFunctionality.isProFlow;
            SharedState.setPro(false);
        }
    }
}
