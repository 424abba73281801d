/*
 * Receives Play Billing callbacks for both purchase queries and purchase-flow updates, and hands
 * the first Purchase of each result list to a method on the shared PurchaseHelper. For query
 * responses, listenerKind chooses between acknowledging and clearing. Flow updates always go to
 * launchPurchaseUpdated, whatever listenerKind holds. Empty lists do nothing, and the
 * BillingResult is only checked for null, so the list contents alone decide what happens.
 */
package com.zennera.precisevolume.util;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResponseListener implements PurchasesResponseListener, PurchasesUpdatedListener {
    // 1 acknowledges the first purchase, any other value handles cleared purchases
    public final int listenerKind;
    public final PurchaseHelper helper;

    public PurchaseResponseListener(PurchaseHelper purchaseHelper, int listenerKind) {
        this.listenerKind = listenerKind;
        this.helper = purchaseHelper;
    }

    /**
     * A null list is allowed here and ignored. If the list holds two purchases, only the first
     * reaches launchPurchaseUpdated.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        PurchaseHelper purchaseHelper = this.helper;
        // Throws if the helper or the result is null, before the list is looked at.
        Intrinsics.checkNotNullParameter(purchaseHelper, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (list != null) {
            Purchase purchase = (Purchase) CollectionsKt.getOrNull(list, 0);
            if (purchase != null) {
                purchaseHelper.launchPurchaseUpdated(purchase);
            }
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List list) {
        PurchaseHelper purchaseHelper = this.helper;
        switch (this.listenerKind) {
            case 1: {
                Intrinsics.checkNotNullParameter(purchaseHelper, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(list, "list");
                // getOrNull returns null for an empty list, so an empty query result makes no
                // helper call. Unlike the update path, a null list fails the checks above.
                Purchase purchase = (Purchase) CollectionsKt.getOrNull(list, 0);
                if (purchase != null) {
                    purchaseHelper.launchPurchaseAcknowledge(purchase);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(purchaseHelper, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(list, "list");
                Purchase purchase2 = (Purchase) CollectionsKt.getOrNull(list, 0);
                if (purchase2 != null) {
                    purchaseHelper.launchPurchaseCleared(purchase2);
                }
                return;
            }
        }
    }
}
