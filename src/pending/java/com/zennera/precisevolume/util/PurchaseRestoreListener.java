package com.zennera.precisevolume.util;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlinx.coroutines.flow.o;

import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.data.injection.SharedFunctionality;

import unnamed.a20;
import unnamed.dq1;
import unnamed.ik;
import unnamed.il0;
import unnamed.lr;
import unnamed.qr;
import unnamed.r21;
import unnamed.ya3;

public final class PurchaseRestoreListener implements dq1 {
    public static void onBillingResult(ik billingResult) {
        lr.q(billingResult, "billingResult");
    }

    @Override
    public final void a(ik result, List list) {
        lr.q(result, "result");
        lr.q(list, "list");
        Purchase purchase = (Purchase) qr.D0(0, list);
        if (purchase != null) {
            a20.O(il0.c, ya3.n().o(AppUtils.asyncDispatcher), null, new PurchaseHelper$purchasesRestoreResponseListener$1$1$1(purchase, null), 2);
        }
        if (((Purchase) qr.D0(0, list)) == null) {
            o purchaseState = SharedFunctionality.purchaseState;
            r21.g(false);
        }
    }
}
