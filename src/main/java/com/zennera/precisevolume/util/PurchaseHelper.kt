/*
 * Runs Play Billing purchases of the single in-app product "precise_volume_pro": it builds and
 * connects a BillingClient, looks up the product, launches the purchase flow, and acknowledges or
 * consumes purchases while updating the paid and pro flags. Billing calls that answer through
 * callbacks are turned into suspending calls by small classes that complete a CompletableDeferred,
 * and these read the helper's shared billingClient. Most entry points first call startConnection
 * when the client is missing or not ready. Billing listeners pass purchases to the launch
 * functions, and each of those starts a GlobalScope coroutine that runs one of the item classes.
 */
package com.zennera.precisevolume.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContextHolder
import unnamed.AppFlags
import unnamed.SharedState

/**
 * Buys and restores the in-app pro product through Play Billing. Where no Play Store is installed
 * the client never becomes ready: queries answer with an empty list and no purchase flow starts.
 */
class PurchaseHelper(
    sharedFunctionality: SharedFunctionality
) {
    /**
     * Only startConnection assigns this, and the helper classes read it directly, so something
     * must call startConnection first or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    /**
     * Given to the client builder in startConnection, so it receives purchase updates from the
     * billing flow.
     */
    val purchasesListener = PurchaseResponseListener(this, 0)
    val unusedQueryListener = PurchaseRestoreListener()
    val historyListener = PurchaseResponseListener(this, 1)
    /**
     * Receives the asynchronous results of queryPurchases.
     */
    val purchasesResponseListener = PurchaseRestoreListener()
    val productsListener = PurchaseResponseListener(this, 2)

    /**
     * Looks up the product before anything else; when that gives null (no match or an empty list),
     * it returns without starting a flow.
     */
    suspend fun beginNewPurchase(activity: Activity) {
        val productDetails = queryPurchasesAndGetProductDetails()
        if (productDetails != null) {

            // On boot it doesn't load the billing client until you start it up
            if (!::billingClient.isInitialized || !billingClient.isReady()) {
                // startConnection returns before setup has finished, so the client may still be
                // connecting when the flow is launched below.
                startConnection()
            }

            val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            paramsBuilder.setProductDetails(productDetails)
            // The flow gets a one-element list holding only the matched product.
            val productParamsList = ArrayList(listOf(paramsBuilder.build()))
            val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productParamsList)
            val launchResult: BillingResult = billingClient.launchBillingFlow(activity, flowParams.build())
        }
    }

    /**
     * Starts the connection on the caller's thread, then runs the purchase on the main dispatcher.
     * BeginNewPurchaseAsync goes on only while MainActivityKotlin.instance is non-null.
     */
    fun beginNewPurchaseAsync(activity: Activity) {

        // On boot it doesn't load the billing client until you start it up
        if (!::billingClient.isInitialized || !billingClient.isReady()) {
            startConnection()
        }

        // GlobalScope means this coroutine is not cancelled when the calling activity finishes.
        GlobalScope.launch(Dispatchers.Main) {
            BeginNewPurchaseAsync(this@PurchaseHelper, activity).invoke()
        }
    }

    /** The purchase flow as the upgrade screen starts it. */
    fun launchPurchaseAsync(activity: Activity) = beginNewPurchaseAsync(activity)

    /**
     * Suspends on the IO dispatcher until the consume callback delivers its BillingResult. The
     * token comes straight from the given purchase.
     */
    suspend fun consumePurchase(purchase: Purchase) {
        // On boot it doesn't load the billing client until you start it up
        if (!::billingClient.isInitialized || !billingClient.isReady()) {
            startConnection()
        }

        queryPurchasesAndGetProductDetails()

        val purchaseToken = purchase.purchaseToken

        val consumeParams = ConsumeParams.newBuilder()
        consumeParams.setPurchaseToken(purchaseToken)

        val consumeResult = withContext(Dispatchers.IO) {
            ConsumePurchaseResult(this@PurchaseHelper, consumeParams.build()).invoke()
        }
    }

    /**
     * Any state other than PENDING marks the user paid and acknowledges the purchase if it is not
     * yet acknowledged. PENDING clears the paid flag. For example, a new unacknowledged purchase
     * sets the flag, waits for the acknowledge callback, and then sets the flag again on the main
     * thread.
     */
    suspend fun handlePurchase(purchase: Purchase) {
        // On boot it doesn't load the billing client until you start it up
        if (!::billingClient.isInitialized || !billingClient.isReady()) {
            startConnection()
        }

        // Purchase state 4 marks a purchase that is still pending
        if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
            AppFlags.setPaidUserByPurchase(true)

            // Acknowledge the purchase
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                acknowledgePurchaseParams.setPurchaseToken(purchase.purchaseToken)

                // AckPurchaseResult throws IllegalArgumentException if the token is empty, and it
                // suspends until the acknowledge callback fires.
                val acknowledgeResult = withContext(Dispatchers.IO) {
                    AckPurchaseResult(this@PurchaseHelper, acknowledgePurchaseParams.build()).invoke()
                }

                try {
                    GlobalScope.launch(Dispatchers.Main) {
                        AppFlags.setPaidUserByPurchase(true)
                    }
                } catch (e: Exception) {
                    // Failing to schedule the follow-up is ignored
                }
            }
        }

        // This is the exact opposite of the earlier condition, so one of the two branches runs for
        // each purchase.
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            AppFlags.setPaidUserByPurchase(false)
        }
    }

    /**
     * The client is built once, from the application context, with purchasesListener and pending
     * one-time purchases enabled. Later calls return at once if it is ready, or start connecting
     * again. Both setup callbacks are empty, so neither a result nor a disconnect is acted on
     * here.
     */
    fun startConnection() {

        if (!::billingClient.isInitialized) {
            val applicationContext: Context? = AppContextHolder.getApplication().applicationContext
            val listener = purchasesListener
            if (applicationContext == null) {
                // Thrown before the client exists, so billingClient stays uninitialized and the
                // next call tries again.
                throw IllegalArgumentException("Please provide a valid Context.")
            }
            billingClient = BillingClient.newBuilder(applicationContext)
                .setListener(listener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
        }

        val service = billingClient
        if (service.isReady()) {
            return
        }
        service.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Queries the "inapp" product "precise_volume_pro" on the IO dispatcher and returns the first
     * entry whose id matches exactly, or null.
     */
    suspend fun queryPurchasesAndGetProductDetails(): ProductDetails? {
        // On boot it doesn't load the billing client until you start it up
        if (!::billingClient.isInitialized || !billingClient.isReady()) {
            startConnection()
        }

        val productList = ArrayList<QueryProductDetailsParams.Product>()
        val productBuilder = QueryProductDetailsParams.Product.newBuilder()
        productBuilder.setProductId("precise_volume_pro")
        productBuilder.setProductType("inapp")
        productList.add(productBuilder.build())
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
        queryProductDetailsParams.setProductList(productList)

        val detailsList = withContext(Dispatchers.IO) {
            ProductDetailsResult(this@PurchaseHelper, queryProductDetailsParams.build()).invoke()
        }

        // A null list gives a count of 0, so the loop is skipped and null is returned. For a list
        // of [other, pro], index 1 is returned.
        val count = detailsList?.size ?: 0
        for (i in 0 until count) {
            val currentList = detailsList
            if (currentList != null) {
                val productDetails = currentList[i] as ProductDetails?
                if (productDetails != null) {
                    val candidate = currentList[i] as ProductDetails?
                    if (candidate?.productId.equals("precise_volume_pro", false)) {
                        return productDetails
                    }
                }
            }
        }

        return null
    }

    /**
     * Returns right away; the purchases arrive later at purchasesResponseListener.
     */
    fun queryPurchases() {
        // On boot it doesn't load the billing client until you start it up
        if (!::billingClient.isInitialized || !billingClient.isReady()) {
            startConnection()
        }

        val queryParams = QueryPurchasesParams.newBuilder()
        queryParams.setProductType("inapp")
        billingClient.queryPurchasesAsync(queryParams.build(), purchasesResponseListener)
    }

    // The listeners hand each purchase to one of the coroutines below.
    fun launchPurchaseUpdated(purchase: Purchase) =
        GlobalScope.launch(Dispatchers.Main) { PurchasesUpdatedListenerItem(this@PurchaseHelper, purchase).invoke() }

    /**
     * Runs the same handlePurchase path as launchPurchaseUpdated, but on AppUtils.asyncDispatcher
     * and not on Main.
     */
    fun launchPurchaseAcknowledge(purchase: Purchase) =
        GlobalScope.launch(AppUtils.asyncDispatcher) { PurchasesResponseListenerAcknowledgeItem(this@PurchaseHelper, purchase).invoke() }

    /**
     * Consumes the purchase, then turns pro off.
     */
    fun launchPurchaseCleared(purchase: Purchase) =
        GlobalScope.launch(AppUtils.asyncDispatcher) { PurchasesClearedResponseListenerItem(this@PurchaseHelper, purchase).invoke() }

    companion object {
        /**
         * Static so Java callers can reach it without a helper instance; the restore path needs
         * only the purchase.
         */
        @JvmStatic
        fun launchPurchaseRestore(purchase: Purchase) =
            GlobalScope.launch(AppUtils.asyncDispatcher) { PurchasesRestoreResponseListenerItem(purchase).invoke() }
    }
}

/**
 * Calls beginNewPurchase with the activity it was given, not with MainActivityKotlin.instance,
 * which is only checked for null.
 */
internal class BeginNewPurchaseAsync(private val purchaseHelper: PurchaseHelper, private val activity: Activity)
{
    suspend fun invoke()
    {
        val focusNotifier = MainActivityKotlin.Companion
        val activityTmp = MainActivityKotlin.instance
        if (activityTmp != null)
            purchaseHelper.beginNewPurchase(activity)
    }
}

// Consumes the purchase on the billing client and waits for the listener's result
internal class ConsumePurchaseResult(private val purchaseHelper: PurchaseHelper, private val consumeParams: ConsumeParams)
{
    /**
     * The BillingResult from the consume callback is returned typed as Any?.
     */
    suspend fun invoke() : Any?
    {
        val client = purchaseHelper.billingClient
        val deferred = CompletableDeferred<BillingResult>()
        // The second callback argument, the purchase token, is ignored.
        client.consumeAsync(consumeParams) { result, _ -> deferred.complete(result) }
        return deferred.await()
    }
}

// Acknowledges the purchase; the outcome goes to the helper's acknowledge listener
internal class AckPurchaseResult(private val purchaseHelper: PurchaseHelper, private val acknowledgePurchaseParams: AcknowledgePurchaseParams)
{
    suspend fun invoke()
    {
        val client = purchaseHelper.billingClient
        // Checked before the client is used, so an empty token never reaches acknowledgePurchase.
        if (TextUtils.isEmpty(acknowledgePurchaseParams.purchaseToken))
        {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val deferred = CompletableDeferred<BillingResult>()
        client.acknowledgePurchase(acknowledgePurchaseParams) { result -> deferred.complete(result) }
        deferred.await()
    }
}

// Queries product details on the billing client and waits for the listener's result
internal class ProductDetailsResult(private val purchaseHelper: PurchaseHelper, private val params: QueryProductDetailsParams)
{
    /**
     * Only the list is passed on; the BillingResult from the callback is dropped.
     */
    suspend fun invoke() : List<ProductDetails>?
    {
        val client = purchaseHelper.billingClient
        val deferred = CompletableDeferred<List<ProductDetails>>()
        client.queryProductDetailsAsync(params) { _, list -> deferred.complete(list) }
        return deferred.await()
    }
}

/**
 * setPro(false) runs only after consumePurchase has resumed, which means after the consume
 * callback has completed.
 */
internal class PurchasesClearedResponseListenerItem(private val purchaseHelper: PurchaseHelper, private val purchase: Purchase)
{
    suspend fun invoke()
    {
        purchaseHelper.consumePurchase(purchase)

        val proStateFlow = SharedFunctionality.isProFlow
        SharedState.setPro(false)

        PreciseVolumeApplication.currentApplication
    }

}

/**
 * A non-PENDING purchase sets pro to true. A PENDING one maps to 2, fails the comparison with 1,
 * and leaves pro unchanged.
 */
internal class PurchasesRestoreResponseListenerItem(private val purchase: Purchase)
{
    suspend fun invoke()
    {

        // A raw state of 4 means pending, anything else counts as purchased (1)
        if ((if (purchase.purchaseState != Purchase.PurchaseState.PENDING) 1 else 2) == 1)
        {
            val proStateFlow = SharedFunctionality.isProFlow
            SharedState.setPro(true)
        }
    }

}

/**
 * Launched on Main by launchPurchaseUpdated.
 */
internal class PurchasesUpdatedListenerItem(private val purchaseHelper: PurchaseHelper, private val purchase: Purchase)
{
    suspend fun invoke()
    {
        purchaseHelper.handlePurchase(purchase)
    }

}

/**
 * Launched on AppUtils.asyncDispatcher by launchPurchaseAcknowledge; apart from the dispatcher it
 * matches PurchasesUpdatedListenerItem.
 */
internal class PurchasesResponseListenerAcknowledgeItem(private val purchaseHelper: PurchaseHelper, private val purchase: Purchase)
{
    suspend fun invoke()
    {
        purchaseHelper.handlePurchase(purchase)
    }

}

/**
 * Shows a long toast with the thanks string only while SharedFunctionality.isProWrapper.value is
 * false.
 */
internal class HandlePurchaseThanks
{
    suspend fun invoke()
    {
        var application = PreciseVolumeApplication.currentApplication
        val thanksText = AppContextHolder.getInstance().applicationContext.getString(R.string.status_pro_purchase_thanks)
        if (!SharedFunctionality.isProWrapper.value)
            android.widget.Toast.makeText(AppContextHolder.getInstance().applicationContext, thanksText, android.widget.Toast.LENGTH_LONG).show()
    }
}
