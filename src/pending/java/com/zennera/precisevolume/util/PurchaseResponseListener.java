package com.zennera.precisevolume.util;

import com.android.billingclient.api.Purchase;

import java.util.List;

import com.zennera.precisevolume.AppUtils;

import unnamed.a20;
import unnamed.dq1;
import unnamed.ik;
import unnamed.il0;
import unnamed.j60;
import unnamed.lr;
import unnamed.qr;
import unnamed.ya3;

public final class PurchaseResponseListener implements dq1 {
    // 1 acknowledges the first purchase, any other value handles cleared purchases
    public final int listenerKind;
    public final PurchaseHelper helper;

    public PurchaseResponseListener(PurchaseHelper purchaseHelper, int listenerKind) {
        this.listenerKind = listenerKind;
        this.helper = purchaseHelper;
    }

    /**
     * Only the element taken at index 0 is handled. A null list, or a null element there, launches
     * nothing.
     */
    public final void onPurchasesUpdated(ik billingResult, List list) {
        PurchaseHelper purchaseHelper = this.helper;
        lr.q(purchaseHelper, "this$0");
        lr.q(billingResult, "billingResult");
        if (list != null) {
            Purchase purchase = (Purchase) qr.D0(0, list);
            if (purchase != null) {
                a20.O(il0.c, j60.b, null, new PurchaseHelper$purchasesUpdatedListener$1$1$1(purchaseHelper, purchase, null), 2);
            }
        }
    }

    @Override
    public final void a(ik result, List list) {
        PurchaseHelper purchaseHelper = this.helper;
        // Both branches take the first purchase and launch on the async dispatcher. They differ
        // only in which PurchaseHelper coroutine runs.
        switch (this.listenerKind) {
            case 1: {
                lr.q(purchaseHelper, "this$0");
                lr.q(result, "result");
                // Here list goes through the same check as result rather than being tested for
                // null, unlike onPurchasesUpdated.
                lr.q(list, "list");
                Purchase purchase = (Purchase) qr.D0(0, list);
                if (purchase != null) {
                    a20.O(il0.c, ya3.n().o(AppUtils.asyncDispatcher), null, new PurchaseHelper$purchasesResponseListenerAcknowledge$1$1$1(purchaseHelper, purchase, null), 2);
                }
                return;
            }
            default: {
                lr.q(purchaseHelper, "this$0");
                lr.q(result, "result");
                lr.q(list, "list");
                Purchase purchase2 = (Purchase) qr.D0(0, list);
                if (purchase2 != null) {
                    a20.O(il0.c, ya3.n().o(AppUtils.asyncDispatcher), null, new PurchaseHelper$purchasesClearedResponseListener$1$1$1(purchaseHelper, purchase2, null), 2);
                }
                return;
            }
        }
    }
}
