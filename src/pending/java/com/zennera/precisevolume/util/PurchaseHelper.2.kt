/*
 * Runs a single one-time in-app purchase through Play billing: it creates and binds a shared
 * billing client on demand, looks up the details of one fixed product, checks and packs them into
 * purchase-flow parameters and a request bundle, and opens the billing screen through a proxy
 * activity. Each public entry point first calls startConnection when the lateinit client is unset
 * or not ready, so callers need no setup order. Purchase and query results come back later through
 * the listener objects held as fields, not through return values. handlePurchase turns a
 * purchase's state into the app's paid-user flag and acknowledges purchases that are not yet
 * acknowledged. Product queries, consumption and acknowledgement run on the IO dispatcher and
 * suspend the caller.
 */
package com.zennera.precisevolume.util

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.text.TextUtils
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzaf
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AcknowledgePurchaseParamsBuilder
import unnamed.ActivityComponentBase
import unnamed.AppContextHolder
import unnamed.AppFlags
import unnamed.BillingOutcome
import unnamed.BillingOutcomes
import unnamed.BuyIntentCallable
import unnamed.BuyIntentCallableAsync
import unnamed.CastGuard
import unnamed.ConsumeParamsBuilder
import unnamed.InsetsControllerImpl
import unnamed.LogEntries
import unnamed.PlayBillingClient
import unnamed.PlayServiceConnection
import unnamed.ProductDetailsParamsBuilder
import unnamed.ProductInfo
import unnamed.ProductParams
import unnamed.PurchaseFlowParams
import unnamed.PurchasesReceiver
import unnamed.QueryProductDetailsParamsBuilder
import unnamed.QueryProductDetailsParamsProductBuilder
import unnamed.QueryProductDetailsProduct
import unnamed.QueryPurchasesParamsBuilder
import unnamed.SubscriptionReplacement
import unnamed.acknowledgePurchase
import unnamed.consumePurchase
import unnamed.queryProductDetails
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PurchaseHelper(
    sharedFunctionality: SharedFunctionality
) {
    /**
     * Only startConnection assigns this field, and reading it before that throws, so every entry
     * point checks isInitialized before touching it.
     */
    lateinit var billingClient: PlayBillingClient
    /**
     * This instance is passed to the PlayBillingClient constructor in startConnection as the
     * listener for purchase updates, so purchases completed in the billing screen are reported
     * through it.
     */
    val purchasesListener = PurchaseHelperCallback(this, 0)
    val unusedQueryListener = PurchasesResponseHandler()
    val historyListener = PurchaseHelperCallback(this, 1)
    /**
     * Receives the results of queryPurchasesAsync started in queryPurchases; that method returns
     * nothing itself.
     */
    val purchasesResponseListener = PurchasesResponseHandler()
    val productsListener = PurchaseHelperCallback(this, 2)

    /**
     * Does nothing when no matching product details are found. Otherwise it validates the
     * parameters, runs the launch checks and, on success, starts the billing screen. The
     * BillingOutcome from the launch is kept locally and not returned, so failures show up only in
     * the client's log and posted results, or as exceptions thrown from the validation steps.
     */
    suspend fun beginNewPurchase(activity: Activity) {
        val productDetails = queryPurchasesAndGetProductDetails()
        if (productDetails != null) {

            // On boot it doesn't load the billing client until you start it up
            if (!::billingClient.isInitialized || !billingClient.isReady()) {
                // The product query above has already run this same check, so if its bind is still
                // pending, startConnection only logs that it is already connecting and does not
                // bind a second time.
                startConnection()
            }

            val paramsBuilder = ProductDetailsParamsBuilder()
            paramsBuilder.productDetails = productDetails
            // A product with no one-time offer leaves offerToken null, and the check below then
            // throws NullPointerException out of this suspend function instead of returning an
            // outcome.
            if (productDetails.getOneTimeOffer() != null) {
                paramsBuilder.offerToken = productDetails.getOneTimeOffer()!!.offerToken
            }
            if (paramsBuilder.productDetails == null) {
                throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            }
            if (paramsBuilder.offerToken == null) {
                throw NullPointerException("offerToken is required for constructing ProductDetailsParams.")
            }
            // The list always holds exactly one entry, so the same-type and same-package loops
            // below always pass: the type loop skips index 0, and the package loop compares the
            // first product with itself.
            val productParamsList = ArrayList(listOf(ProductParams(paramsBuilder)))
            val hasProducts = !productParamsList.isEmpty()
            if (!hasProducts) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            val firstParams = productParamsList[0]
            for (i in 0 until productParamsList.size) {
                val params: ProductParams? = productParamsList[i]
                if (params == null) {
                    throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                }
                if (i != 0) {
                    val details = params.productDetails
                    // Products of type play_pass_subs are exempt from the rule that all products
                    // share the first product's type.
                    if (details.productType != firstParams.productDetails.productType
                        && details.productType != "play_pass_subs"
                    ) {
                        throw IllegalArgumentException("All products should have same ProductType.")
                    }
                }
            }
            val packageName = firstParams.productDetails.json.optString("packageName")
            for (params in productParamsList) {
                if (firstParams.productDetails.productType != "play_pass_subs"
                    && params.productDetails.productType != "play_pass_subs"
                    && packageName != params.productDetails.json.optString("packageName")
                ) {
                    throw IllegalArgumentException("All products must have the same package name.")
                }
            }

            val flowParams = PurchaseFlowParams()
            // True only when the product JSON has a non-empty packageName. Later this flag alone
            // decides usesExtraParams, and the same JSON field decides whether skuPackageName is
            // added to the bundle.
            flowParams.packageNameSet = hasProducts &&
                !productParamsList[0].productDetails.json.optString("packageName").isEmpty()
            flowParams.obfuscatedAccountId = null
            flowParams.obfuscatedProfileId = null
            val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
            val hasExternalTransaction = !TextUtils.isEmpty(null)
            if (hasOldPurchase && hasExternalTransaction) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            // A replacement with a null token, a null transaction id and both modes 0 means no
            // subscription is replaced, so the bundle code below writes no prorationMode or
            // oldSkuPurchaseToken.
            val subscriptionUpdate = SubscriptionReplacement()
            subscriptionUpdate.oldPurchaseToken = null
            subscriptionUpdate.primaryMode = 0
            subscriptionUpdate.secondaryMode = 0
            subscriptionUpdate.originalTransactionId = null
            flowParams.subscriptionUpdate = subscriptionUpdate
            // Because this list is empty, the copy at the start of the launch block is empty too,
            // so the multi-item check cannot fire and the bundle is built from the ProductDetails
            // branch.
            flowParams.skuDetailsList = ArrayList<Any?>()
            flowParams.offerPersonalized = false
            flowParams.productDetailsParamsList = zzaf.v(productParamsList)

            val client = billingClient
            // Launch the purchase flow through the billing service
            val launchResult: BillingOutcome = run launchFlow@{
                // Without a purchases receiver that has a listener, results could not be
                // delivered, so the flow stops here with LISTENER_MISSING and, unlike the other
                // failures, posts nothing.
                if (client.broadcastManager == null
                    || (client.broadcastManager.receiver as PurchasesReceiver).listener == null
                ) {
                    val result = BillingOutcomes.LISTENER_MISSING
                    client.logger.logFailure(LogEntries.failure(12, 2, result))
                    return@launchFlow result
                }
                // Nothing here retries; if the client is still not ready, for example because
                // startConnection found no billing service, the attempt ends with
                // SERVICE_DISCONNECTED and the caller must start it again.
                if (!client.isReady()) {
                    val result = BillingOutcomes.SERVICE_DISCONNECTED
                    client.logger.logFailure(LogEntries.failure(2, 2, result))
                    client.postResult(result)
                    return@launchFlow result
                }

                val skuDetailsList = ArrayList<Any?>()
                skuDetailsList.addAll(flowParams.skuDetailsList as ArrayList<*>)
                val flowProductParams = flowParams.productDetailsParamsList as List<*>
                val skuIterator = skuDetailsList.iterator()
                CastGuard.check(if (skuIterator.hasNext()) skuIterator.next() else null)
                val productIterator = flowProductParams.iterator()
                // The id and type of the first product are what the buy-intent task receives; any
                // later products go into the bundle only as additionalSkus.
                val firstProduct = (if (productIterator.hasNext()) productIterator.next() else null) as ProductParams
                val firstDetails = firstProduct.productDetails
                val productId = firstDetails.productId
                val productType = firstDetails.productType

                // The product queried in this class has type inapp, so this gate only affects
                // flows whose first product is of type subs.
                if (productType == "subs" && !client.subscriptionsSupported) {
                    com.google.android.gms.internal.play_billing.a.f(
                        "BillingClient",
                        "Current client doesn't support subscriptions."
                    )
                    val result = BillingOutcomes.SUBSCRIPTIONS_NOT_SUPPORTED
                    client.logger.logFailure(LogEntries.failure(9, 2, result))
                    client.postResult(result)
                    return@launchFlow result
                }

                val update = flowParams.subscriptionUpdate as SubscriptionReplacement
                // True if any optional field is set. With the values assigned above (null ids, a
                // null transaction id, both modes 0, offerPersonalized false), only packageNameSet
                // can make it true.
                val usesExtraParams = !(flowParams.obfuscatedAccountId == null
                    && flowParams.obfuscatedProfileId == null
                    && (update.originalTransactionId as String?) == null
                    && (if (update.kind == 3) update.primaryMode else update.secondaryMode) == 0
                    && (if (update.kind == 3) update.secondaryMode else update.primaryMode) == 0
                    && !flowParams.packageNameSet
                    && !flowParams.offerPersonalized)
                if (usesExtraParams && !client.extraParamsSupported) {
                    com.google.android.gms.internal.play_billing.a.f(
                        "BillingClient",
                        "Current client doesn't support extra params for buy intent."
                    )
                    val result = BillingOutcomes.EXTRA_PARAMS_NOT_SUPPORTED
                    client.logger.logFailure(LogEntries.failure(18, 2, result))
                    client.postResult(result)
                    return@launchFlow result
                }

                // Counts only the sku list, which is empty in this flow, so this check is not
                // reached with more than one entry here.
                if (skuDetailsList.size > 1 && !client.multiItemSupported) {
                    com.google.android.gms.internal.play_billing.a.f(
                        "BillingClient",
                        "Current client doesn't support multi-item purchases."
                    )
                    val result = BillingOutcomes.MULTI_ITEM_NOT_SUPPORTED
                    client.logger.logFailure(LogEntries.failure(19, 2, result))
                    client.postResult(result)
                    return@launchFlow result
                }
                // The product list always has one entry here, so a client without ProductDetails
                // support ends the flow with PRODUCT_DETAILS_NOT_SUPPORTED.
                if (!flowProductParams.isEmpty() && !client.productDetailsSupported) {
                    com.google.android.gms.internal.play_billing.a.f(
                        "BillingClient",
                        "Current client doesn't support purchases with ProductDetails."
                    )
                    val result = BillingOutcomes.PRODUCT_DETAILS_NOT_SUPPORTED
                    client.logger.logFailure(LogEntries.failure(20, 2, result))
                    client.postResult(result)
                    return@launchFlow result
                }

                // Both branches assign future and errorReason. errorReason is the code logged when
                // the service answers with no bundle: 78 for the bundle request, 80 for the short
                // request.
                val future: Future<*>?
                val errorReason: Int
                // When extra params are supported, a full request bundle is built and sent with
                // BuyIntentCallable. Otherwise only the product id and type go to
                // BuyIntentCallableAsync. Both tasks are submitted with the same 5000 ms timeout
                // on the client's handler.
                if (client.extraParamsSupported) {
                    val pendingPurchasesEnabled = client.pendingPurchasesEnabled
                    val alternativeBillingEnabled = client.alternativeBillingEnabled
                    val bundle = Bundle()
                    bundle.putString("playBillingLibraryVersion", client.libraryVersion)
                    // When kind is 3, the two mode fields are read in swapped order. The first
                    // non-zero one is written as prorationMode; with both 0, as here, the key is
                    // left out.
                    val prorationMode = if (update.kind == 3) update.secondaryMode else update.primaryMode
                    if (prorationMode != 0) {
                        bundle.putInt("prorationMode", prorationMode)
                    } else {
                        val replacementMode = if (update.kind == 3) update.primaryMode else update.secondaryMode
                        if (replacementMode != 0) {
                            bundle.putInt("prorationMode", replacementMode)
                        }
                    }
                    // Blank or null ids are left out of the bundle rather than written as empty
                    // strings.
                    if (!TextUtils.isEmpty(flowParams.obfuscatedAccountId)) {
                        bundle.putString("accountId", flowParams.obfuscatedAccountId)
                    }
                    if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                        bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId)
                    }
                    if (flowParams.offerPersonalized) {
                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putStringArrayList(
                            "skusToReplace",
                            ArrayList(Arrays.asList(*arrayOfNulls<String>(1)))
                        )
                    }
                    if (!TextUtils.isEmpty(update.oldPurchaseToken as String?)) {
                        bundle.putString("oldSkuPurchaseToken", update.oldPurchaseToken as String?)
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("oldSkuPurchaseId", null)
                    }
                    if (!TextUtils.isEmpty(update.originalTransactionId as String?)) {
                        bundle.putString("originalExternalTransactionId", update.originalTransactionId as String?)
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("paymentsPurchaseParams", null)
                    }
                    // These two flags are copied from the client's own settings, not from
                    // flowParams.
                    if (pendingPurchasesEnabled) {
                        bundle.putBoolean("enablePendingPurchases", true)
                    }
                    if (alternativeBillingEnabled) {
                        bundle.putBoolean("enableAlternativeBilling", true)
                    }
                    if (!skuDetailsList.isEmpty()) {
                        val skuTokens = ArrayList<String>()
                        ArrayList<String>()
                        ArrayList<String>()
                        ArrayList<String>()
                        ArrayList<String>()
                        val skuTokenIterator = skuDetailsList.iterator()
                        if (skuTokenIterator.hasNext()) {
                            CastGuard.check(skuTokenIterator.next())
                            throw NullPointerException()
                        }
                        if (!skuTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", skuTokens)
                        }
                        if (skuDetailsList.size > 1) {
                            val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                            val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                            if (1 < skuDetailsList.size) {
                                CastGuard.check(skuDetailsList[1])
                                throw NullPointerException()
                            }
                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                        }
                    } else {
                        val additionalSkus = ArrayList<String>(flowProductParams.size - 1)
                        val additionalSkuTypes = ArrayList<String>(flowProductParams.size - 1)
                        val detailsTokens = ArrayList<String>()
                        val offerTokens = ArrayList<String>()
                        val serializedDocIds = ArrayList<String>()
                        for (i in 0 until flowProductParams.size) {
                            val params = flowProductParams[i] as ProductParams
                            val details = params.productDetails
                            if (!details.detailsToken.isEmpty()) {
                                detailsTokens.add(details.detailsToken)
                            }
                            offerTokens.add(params.offerToken)
                            if (!TextUtils.isEmpty(details.serializedDocId)) {
                                serializedDocIds.add(details.serializedDocId)
                            }
                            if (i > 0) {
                                additionalSkus.add((flowProductParams[i] as ProductParams).productDetails.productId)
                                additionalSkuTypes.add((flowProductParams[i] as ProductParams).productDetails.productType)
                            }
                        }
                        // This key is always written in this branch, so the offer-token support
                        // check below applies to every ProductDetails purchase.
                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                        if (!detailsTokens.isEmpty()) {
                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens)
                        }
                        if (!serializedDocIds.isEmpty()) {
                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                        }
                        if (!additionalSkus.isEmpty()) {
                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                        }
                    }
                    // Checked only after the bundle is built, because only the bundle shows
                    // whether offer tokens are being sent.
                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokenSupported) {
                        val result = BillingOutcomes.OFFER_TOKEN_NOT_SUPPORTED
                        client.logger.logFailure(LogEntries.failure(21, 2, result))
                        client.postResult(result)
                        return@launchFlow result
                    }
                    val hasPackageName: Boolean
                    // hasPackageName records whether skuPackageName was written; it is used below
                    // to pick the request's api version.
                    if (!TextUtils.isEmpty(firstProduct.productDetails.json.optString("packageName"))) {
                        bundle.putString("skuPackageName", firstProduct.productDetails.json.optString("packageName"))
                        hasPackageName = true
                    } else {
                        hasPackageName = false
                    }
                    if (!TextUtils.isEmpty(null)) {
                        bundle.putString("accountName", null)
                    }
                    // If the launching activity's intent has a PROXY_PACKAGE extra, that package
                    // name and its installed versionName are forwarded. A package that is not
                    // installed is recorded as "package not found" instead of ending the flow.
                    val activityIntent = activity.intent
                    if (activityIntent == null) {
                        com.google.android.gms.internal.play_billing.a.f("BillingClient", "Activity's intent is null.")
                    } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                        val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                        bundle.putString("proxyPackage", proxyPackage)
                        try {
                            bundle.putString(
                                "proxyPackageVersion",
                                client.context.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                            )
                        } catch (e: PackageManager.NameNotFoundException) {
                            bundle.putString("proxyPackageVersion", "package not found")
                        }
                    }
                    // The first matching condition wins. With ProductDetails support and the
                    // one-product list used here, 17 is always chosen and the later conditions are
                    // not evaluated.
                    val apiVersion = if (client.productDetailsSupported && !flowProductParams.isEmpty()) {
                        17
                    } else if (client.packageNameSupported && hasPackageName) {
                        15
                    } else if (client.pendingPurchasesEnabled) {
                        9
                    } else {
                        6
                    }
                    val task = BuyIntentCallable(client, apiVersion, productId, productType, flowParams, bundle)
                    future = client.submit(task, 5000L, null, client.handler)
                    errorReason = 78
                } else {
                    future = client.submit(
                        BuyIntentCallableAsync(client, productId, productType, 0),
                        5000L,
                        null,
                        client.handler
                    )
                    errorReason = 80
                }

                try {
                    // A null future means the task could not be submitted, which is reported as a
                    // disconnected service.
                    if (future == null) {
                        val result = BillingOutcomes.SERVICE_DISCONNECTED
                        client.logger.logFailure(LogEntries.failure(25, 2, result))
                        client.postResult(result)
                        return@launchFlow result
                    }
                    // get waits up to 5000 ms on the current thread. Running past that raises
                    // TimeoutException, which is handled by the first catch below.
                    val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                    val responseCode = com.google.android.gms.internal.play_billing.a.a(response, "BillingClient")
                    val debugMessage = com.google.android.gms.internal.play_billing.a.c(response, "BillingClient")
                    // A non-zero code becomes the outcome together with the service's debug
                    // message. The log entry uses 23 when a bundle came back and errorReason (78
                    // or 80) when it did not.
                    if (responseCode != 0) {
                        com.google.android.gms.internal.play_billing.a.f(
                            "BillingClient",
                            "Unable to buy item, Error response code: $responseCode"
                        )
                        val result = BillingOutcomes.of(responseCode, debugMessage)
                        client.logger.logFailure(
                            LogEntries.failure(if (response != null) 23 else errorReason, 2, result)
                        )
                        client.postResult(result)
                        return@launchFlow result
                    }
                    // On success the BUY_INTENT PendingIntent is handed to ProxyBillingActivity,
                    // which this activity starts. The purchase result arrives later through the
                    // purchases listener, not as a return value here.
                    val proxyIntent = Intent(activity, ProxyBillingActivity::class.java)
                    proxyIntent.putExtra("BUY_INTENT", response!!.getParcelable<PendingIntent>("BUY_INTENT"))
                    activity.startActivity(proxyIntent)
                } catch (e: TimeoutException) {
                    com.google.android.gms.internal.play_billing.a.g(
                        "BillingClient",
                        "Time out while launching billing flow. Try to reconnect",
                        e
                    )
                    val result = BillingOutcomes.SERVICE_TIMEOUT
                    client.logger.logFailure(LogEntries.failure(4, 2, result))
                    client.postResult(result)
                    return@launchFlow result
                } catch (e: CancellationException) {
                    com.google.android.gms.internal.play_billing.a.g(
                        "BillingClient",
                        "Time out while launching billing flow. Try to reconnect",
                        e
                    )
                    val result = BillingOutcomes.SERVICE_TIMEOUT
                    client.logger.logFailure(LogEntries.failure(4, 2, result))
                    client.postResult(result)
                    return@launchFlow result
                } catch (e: Exception) {
                    com.google.android.gms.internal.play_billing.a.g(
                        "BillingClient",
                        "Exception while launching billing flow. Try to reconnect",
                        e
                    )
                    val result = BillingOutcomes.SERVICE_DISCONNECTED
                    client.logger.logFailure(LogEntries.failure(5, 2, result))
                    client.postResult(result)
                    return@launchFlow result
                }
                BillingOutcomes.OK
            }
        }
    }

    /**
     * A wrapper that does not suspend, for callers outside coroutines. The launch is in
     * GlobalScope on the main dispatcher, so the purchase coroutine is not cancelled with the
     * activity, and exceptions thrown by beginNewPurchase surface in that coroutine, not to this
     * caller.
     */
    fun beginNewPurchaseAsync(activity: ActivityComponentBase) {

        // On boot it doesn't load the billing client until you start it up
        if (!::billingClient.isInitialized || !billingClient.isReady()) {
            startConnection()
        }

        GlobalScope.launch(Dispatchers.Main) {
            beginNewPurchase(activity)
        }
    }

    /**
     * Connects if needed and runs the product query, whose result is not used here, then consumes
     * the purchase on the IO dispatcher.
     */
    suspend fun consumePurchase(purchase: Purchase) {
        // On boot it doesn't load the billing client until you start it up
        if (!::billingClient.isInitialized || !billingClient.isReady()) {
            startConnection()
        }

        queryPurchasesAndGetProductDetails()

        val json = purchase.c
        // The token is read from the "token" key, and the "purchaseToken" key is used as the
        // fallback when "token" is absent.
        val purchaseToken = json.optString("token", json.optString("purchaseToken"))
            ?: throw IllegalArgumentException("Purchase token must be set")

        val consumeParams = ConsumeParamsBuilder()
        consumeParams.purchaseToken = purchaseToken

        // The consume call runs on Dispatchers.IO, so the suspending caller's thread is not held
        // while the service answers.
        val consumeResult = withContext(Dispatchers.IO) {
            billingClient.consumePurchase(consumeParams)
        }
    }

    /**
     * Maps a purchase's state onto the paid-user flag. Because purchaseState defaults to 1 when
     * the key is missing, a purchase with no state counts as not pending and marks the user as
     * paid.
     */
    suspend fun handlePurchase(purchase: Purchase) {
        // On boot it doesn't load the billing client until you start it up
        if (!::billingClient.isInitialized || !billingClient.isReady()) {
            startConnection()
        }

        // Purchase state 4 marks a purchase that is still pending
        if (purchase.c.optInt("purchaseState", 1) != 4) {
            AppFlags.setPaidUserByPurchase(true)

            // Acknowledge the purchase
            val json = purchase.c
            // acknowledged defaults to true, so a purchase is acknowledged only when the key is
            // present and explicitly false.
            if (!json.optBoolean("acknowledged", true)) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParamsBuilder()
                // The token uses the same "token", then "purchaseToken", lookup as
                // consumePurchase.
                acknowledgePurchaseParams.purchaseToken = json.optString("token", json.optString("purchaseToken"))

                val acknowledgeResult = withContext(Dispatchers.IO) {
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams)
                }

                try {
                    // After the acknowledgement returns, the paid flag is set again on the main
                    // dispatcher, whatever result the acknowledgement produced.
                    GlobalScope.launch(Dispatchers.Main) {
                        AppFlags.setPaidUserByPurchase(true)
                    }
                } catch (e: Exception) {
                    // Failing to schedule the follow-up is ignored
                }
            }
        }

        // Example: purchaseState 4 sets the flag to false, while state 1, or a missing state,
        // leaves it true from the branch above.
        if (purchase.c.optInt("purchaseState", 1) == 4) {
            AppFlags.setPaidUserByPurchase(false)
        }
    }

    /**
     * Creates the client once, then acts on its connection state. If it is ready, it only logs. If
     * it is connecting (1) or closed (3), it logs and returns. Otherwise it marks the state as
     * connecting and binds to the Play Store billing service. bindService returns before the
     * connection is established, so the client can still be not ready when this method returns.
     */
    fun startConnection() {

        // The client is built only on the first call and reused afterwards. A client that has
        // reached state 3 therefore stays unusable, because this field is never replaced.
        if (!::billingClient.isInitialized) {
            val applicationContext: Context? = AppContextHolder.getApplication().applicationContext
            val listener = purchasesListener
            if (applicationContext == null) {
                // Both checks throw IllegalArgumentException, and in either case billingClient is
                // left unset.
                throw IllegalArgumentException("Please provide a valid Context.")
            }
            if (listener == null) {
                throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
            }
            billingClient = PlayBillingClient(applicationContext, listener)
        }

        val service = billingClient
        val enablePendingPurchasesParams = InsetsControllerImpl()
        if (service.isReady()) {
            com.google.android.gms.internal.play_billing.a.e(
                "BillingClient",
                "Service connection is valid. No need to re-initialize."
            )
            service.logger.logSuccess(LogEntries.success(6))
        } else {
            val connectionState = service.connectionState
            var failureReason = 1
            if (connectionState == 1) {
                com.google.android.gms.internal.play_billing.a.f(
                    "BillingClient",
                    "Client is already in the process of connecting to billing service."
                )
                service.logger.logFailure(LogEntries.failure(37, 6, BillingOutcomes.ALREADY_CONNECTING))
            } else if (service.connectionState == 3) {
                com.google.android.gms.internal.play_billing.a.f(
                    "BillingClient",
                    "Client was already closed and can't be reused. Please create another instance."
                )
                service.logger.logFailure(LogEntries.failure(38, 6, BillingOutcomes.SERVICE_DISCONNECTED))
            } else {
                // The state is set to connecting before binding, so a second call made while the
                // bind is pending takes the already-connecting branch instead of binding again.
                service.connectionState = 1
                com.google.android.gms.internal.play_billing.a.e("BillingClient", "Starting in-app billing setup.")
                service.serviceConnection = PlayServiceConnection(service, enablePendingPurchasesParams)

                // The implicit billing action is resolved first, and only the first result is
                // accepted. It must belong to com.android.vending and have a class name, and it is
                // then turned into an explicit component intent before binding.
                val playServiceIntent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                playServiceIntent.setPackage("com.android.vending")
                val resolveInfos: List<ResolveInfo>? =
                    service.context.packageManager.queryIntentServices(playServiceIntent, 0)
                // The reason code depends on how resolution fails: 41 when nothing resolves, 40
                // when the first service is not a valid Play Store component, 39 when bindService
                // refuses. If the first result has no serviceInfo, the reason stays at its initial
                // 1.
                if (resolveInfos != null && !resolveInfos.isEmpty()) {
                    val serviceInfo: ServiceInfo? = resolveInfos[0].serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val className = serviceInfo.name
                        if ("com.android.vending" == packageName && className != null) {
                            val explicitServiceIntent = ComponentName(packageName, className)
                            val intent = Intent(playServiceIntent)
                            intent.component = explicitServiceIntent
                            intent.putExtra("playBillingLibraryVersion", service.libraryVersion)
                            // A successful bind returns here, leaving the state at connecting;
                            // every other path falls through to the failure handling below.
                            if (service.context.bindService(intent, service.serviceConnection,  /* BIND_AUTO_CREATE */1)) {
                                com.google.android.gms.internal.play_billing.a.e(
                                    "BillingClient",
                                    "Service was bonded successfully."
                                )
                                return
                            }
                            com.google.android.gms.internal.play_billing.a.f(
                                "BillingClient",
                                "Connection to Billing service is blocked."
                            )
                            failureReason = 39
                        } else {
                            com.google.android.gms.internal.play_billing.a.f(
                                "BillingClient",
                                "The device doesn't have valid Play Store."
                            )
                            failureReason = 40
                        }
                    }
                } else {
                    failureReason = 41
                }
                // Each failed attempt resets the state to 0, so a later startConnection call tries
                // to bind again instead of reporting that it is already connecting.
                service.connectionState = 0
                com.google.android.gms.internal.play_billing.a.e(
                    "BillingClient",
                    "Billing service unavailable on device."
                )
                service.logger.logFailure(LogEntries.failure(failureReason, 6, BillingOutcomes.BILLING_UNAVAILABLE))
            }
        }
    }

    /**
     * Queries details for the single product precise_volume_pro of type inapp on the IO
     * dispatcher. It returns the first result whose productId matches exactly, and null when the
     * result list is null, empty or has no match.
     */
    suspend fun queryPurchasesAndGetProductDetails(): ProductInfo? {
        // On boot it doesn't load the billing client until you start it up
        if (!::billingClient.isInitialized || !billingClient.isReady()) {
            startConnection()
        }

        val productList = ArrayList<QueryProductDetailsProduct>()
        val productBuilder = QueryProductDetailsParamsProductBuilder()
        productBuilder.productId = "precise_volume_pro"
        productBuilder.productType = "inapp"
        productList.add(QueryProductDetailsProduct(productBuilder))
        val queryProductDetailsParams = QueryProductDetailsParamsBuilder()
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // Distinct types are collected, ignoring play_pass_subs. With the single inapp product
        // here, the set has one entry and the check below passes.
        val productTypes = HashSet<String?>()
        for (product in productList) {
            if ("play_pass_subs" != product.productType) {
                productTypes.add(product.productType)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        queryProductDetailsParams.productList = zzaf.v(productList)

        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(queryProductDetailsParams)
        }

        val detailsList = productDetailsResult.productDetailsList
        // A null result list gives a count of 0, so the loop is skipped and the method returns
        // null.
        val count = detailsList?.size ?: 0
        for (i in 0 until count) {
            val currentList = productDetailsResult.productDetailsList
            if (currentList != null) {
                val productDetails = currentList[i] as ProductInfo?
                if (productDetails != null) {
                    val candidate = currentList[i] as ProductInfo?
                    if (candidate?.productId.equals("precise_volume_pro", false)) {
                        return productDetails
                    }
                }
            }
        }

        return null
    }

    /**
     * Fire-and-forget: the purchases of type inapp are delivered to purchasesResponseListener, and
     * this method returns before they arrive.
     */
    fun queryPurchases() {
        // On boot it doesn't load the billing client until you start it up
        if (!::billingClient.isInitialized || !billingClient.isReady()) {
            startConnection()
        }

        val queryParams = QueryPurchasesParamsBuilder()
        queryParams.productType = "inapp"
        billingClient.queryPurchasesAsync(queryParams.build(), purchasesResponseListener)
    }
}
