package com.zennera.precisevolume.util

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.Purchase
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.data.injection.SharedFunctionality
import unnamed.AppContextHolder
import unnamed.SharedState
import unnamed.ch3
import unnamed.dx
import unnamed.el0
import unnamed.h2
import unnamed.i2
import unnamed.iq1
import unnamed.kq1
import unnamed.lr
import unnamed.rp2
import unnamed.tw2
import unnamed.v2
import unnamed.vs
import unnamed.zm

internal class BeginNewPurchaseAsync(private val purchaseHelper: PurchaseHelper, private val activity: Activity)
{
    suspend fun invoke()
    {
        val focusNotifier = MainActivityKotlin.focusNotifier
        val activityTmp = MainActivityKotlin.instance
        if (activityTmp != null)
            purchaseHelper.beginNewPurchase(activity)
    }
}

// Consumes the purchase on the billing client and waits for the listener's result
internal class ConsumePurchaseResult(private val purchaseHelper: PurchaseHelper, private val consumeParams: dx)
{
    suspend fun invoke() : Any?
    {
        val client = purchaseHelper.billingClient
        val deferred = vs(true)
        deferred.V(null)
        val listener = rp2(17, deferred)
        if (!client.a())
        {
            val result = ch3.j
            client.f.q(lr.l0(2, 4, result))
            listener.p(result, consumeParams.a)
        }
        else if (client.g(tw2(client, consumeParams, listener, 4), 30000L, zm(client, listener, consumeParams, 6, 0), client.c()) == null)
        {
            val result = client.e()
            client.f.q(lr.l0(25, 4, result))
            listener.p(result, consumeParams.a)
        }
        return deferred.k0()
    }
}

// Acknowledges the purchase; the outcome goes to the helper's acknowledge listener
internal class AckPurchaseResult(private val purchaseHelper: PurchaseHelper, private val acknowledgePurchaseParams: h2)
{
    suspend fun invoke()
    {
        val client = purchaseHelper.billingClient
        val purchaseToken = acknowledgePurchaseParams.a
            ?: throw IllegalArgumentException("Purchase token must be set")
        val params = i2(0)
        params.b = purchaseToken
        val listener = purchaseHelper.acknowledgePurchaseResponseListener
        if (!client.a())
        {
            val result = ch3.j
            client.f.q(lr.l0(2, 3, result))
            listener.onAcknowledgeResult(result)
        }
        else if (TextUtils.isEmpty(params.b))
        {
            com.google.android.gms.internal.play_billing.a.f("BillingClient", "Please provide a valid purchase token.")
            val result = ch3.g
            client.f.q(lr.l0(26, 3, result))
            listener.onAcknowledgeResult(result)
        }
        else if (!client.l)
        {
            val result = ch3.b
            client.f.q(lr.l0(27, 3, result))
            listener.onAcknowledgeResult(result)
        }
        else if (client.g(tw2(client, params, listener, 1), 30000L, v2(client, listener, 13), client.c()) == null)
        {
            val result = client.e()
            client.f.q(lr.l0(25, 3, result))
            listener.onAcknowledgeResult(result)
        }
    }
}

// Queries product details on the billing client and waits for the listener's result
internal class ProductDetailsResult(private val purchaseHelper: PurchaseHelper, private val params: iq1)
{
    suspend fun invoke() : Any?
    {
        val client = purchaseHelper.billingClient
        val queryParams = kq1(params)
        val deferred = vs(true)
        deferred.V(null)
        val listener = el0(22, deferred)
        if (!client.a())
        {
            val result = ch3.j
            client.f.q(lr.l0(2, 7, result))
            listener.E(result, ArrayList())
        }
        else if (!client.p)
        {
            com.google.android.gms.internal.play_billing.a.f("BillingClient", "Querying product details is not supported.")
            val result = ch3.o
            client.f.q(lr.l0(20, 7, result))
            listener.E(result, ArrayList())
        }
        else if (client.g(tw2(client, queryParams, listener, 3), 30000L, v2(client, listener, 16), client.c()) == null)
        {
            val result = client.e()
            client.f.q(lr.l0(25, 7, result))
            listener.E(result, ArrayList())
        }
        return deferred.k0()
    }
}

internal class PurchasesClearedResponseListenerItem(private val purchaseHelper: PurchaseHelper, private val purchase: Purchase)
{
    suspend fun invoke()
    {
        purchaseHelper.consumePurchase(purchase)

        val proStateFlow = SharedFunctionality.proStateFlow
        SharedState.setPro(false)

        PreciseVolumeApplication.currentApplication
    }

}

internal class PurchasesRestoreResponseListenerItem(private val purchase: Purchase)
{
    suspend fun invoke()
    {

        // A raw state of 4 means pending, anything else counts as purchased (1)
        if ((if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2) == 1)
        {
            val proStateFlow = SharedFunctionality.proStateFlow
            SharedState.setPro(true)
        }
    }

}

internal class PurchasesUpdatedListenerItem(private val purchaseHelper: PurchaseHelper, private val purchase: Purchase)
{
    suspend fun invoke()
    {
        purchaseHelper.handlePurchase(purchase)
    }

}

internal class PurchasesResponseListenerAcknowledgeItem(private val purchaseHelper: PurchaseHelper, private val purchase: Purchase)
{
    suspend fun invoke()
    {
        purchaseHelper.handlePurchase(purchase)
    }

}

internal class HandlePurchaseThanks
{
    suspend fun invoke()
    {
        var application = PreciseVolumeApplication.currentApplication
        val thanksText = AppContextHolder.getInstance().applicationContext.getString(R.string.status_pro_purchase_thanks)
        if (!(SharedFunctionality.isProWrapper.state.value as Boolean))
            android.widget.Toast.makeText(AppContextHolder.getInstance().applicationContext, thanksText, android.widget.Toast.LENGTH_LONG).show()
    }
}
