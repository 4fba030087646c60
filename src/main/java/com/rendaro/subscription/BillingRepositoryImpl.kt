/*
 * Connects to the Play Store billing service, queries subscription product details and current
 * purchases, and launches the subscription purchase flow, all through the one PlayBillingClient
 * held in billingClient. Every request first checks isReady(), so startConnection has to succeed
 * before the other calls do real work. Asynchronous requests are handed to client.executeAsync
 * together with a ResponseHolder wrapping a CompletableDeferred, and the suspend functions await
 * that deferred on Dispatchers.IO. Product details that come back with response code 0 are cached
 * in productDetailsMap, and launchBillingFlow reads only that cache, so queryProductDetails must
 * run for a product before it can be bought. Most failures in launchBillingFlow go to
 * client.notifyPurchasesUpdated instead of being thrown.
 */
package com.rendaro.subscription

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzm
import com.google.android.gms.internal.play_billing.zzu
import com.google.android.gms.internal.play_billing.zzz
import com.rendaro.app.App

import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.BaseActivity
import unnamed.BillingCallable
import unnamed.BillingFlowRunnable
import unnamed.BillingRepository
import unnamed.BillingResponse
import unnamed.BillingResults
import unnamed.BillingTimeout
import unnamed.ConnectionListener
import unnamed.PlayBillingClient
import unnamed.PlayServiceConnection
import unnamed.ProductDetailsResponse
import unnamed.ProductInfo
import unnamed.ProductQuery
import unnamed.PurchaseFlowParams
import unnamed.PurchaseUpdateHandler
import unnamed.PurchasesResponse
import unnamed.PurchasesUpdatedReceiver
import unnamed.ResponseHolder

/**
 * Holds mutable state shared by all methods: the client, the update callback, the product cache
 * and the reconnect delay.
 */
class BillingRepositoryImpl : BillingRepository {

    /**
     * Created once when the repository is constructed, using the application context from
     * App.instance; the PurchaseUpdateHandler is given this repository.
     */
    var billingClient = PlayBillingClient(true, App.instance, PurchaseUpdateHandler(this))

    /**
     * Defaults to a no-op lambda; setPurchaseUpdateListener replaces it.
     */
    var onPurchaseUpdated: (Boolean) -> Unit = {}

    /**
     * Filled only by successful product queries. Each entry is keyed by productId, so a later
     * query overwrites older entries for the same id, and no method here removes entries.
     */
    val productDetailsMap = hashMapOf<String, ProductInfo>()

    /**
     * Wait before the next reconnect attempt. It doubles on every disconnect and goes back to 1000
     * on a code 0 setup, so three disconnects in a row wait 1000, 2000 and 4000 ms and leave 8000
     * for the next one.
     */
    var reconnectDelayMs = 1000L

    /**
     * Either reports a result straight away from the client's connectionState, or registers the
     * purchase broadcast receiver and binds to the Play Store billing service. A fresh listener is
     * built on every call, including every retry, and each one closes over the same onConnected.
     */
    override fun startConnection(onConnected: () -> Unit) {
        val client = billingClient
        val listener = object : ConnectionListener {

                // The retry is posted on the main looper, so it runs on the main thread whatever
                // thread reported the disconnect.
                override fun onDisconnected() {
                    // Retry with a doubling delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        startConnection(onConnected)
                    }, reconnectDelayMs)
                    // Doubling happens after posting, so the retry just scheduled uses the old
                    // value and only the next disconnect waits longer.
                    reconnectDelayMs *= 2
                }

                // Only response code 0 calls onConnected, and it sets the retry delay back to
                // 1000 ms. Any other setup result, including billingUnavailable, does not schedule
                // a retry.
                override fun onSetupFinished(billingResult: BillingResponse) {
                    if (billingResult.responseCode == 0) {
                        reconnectDelayMs = 1000L
                        onConnected()
                    }
                }
        }
        // These three branches report through the listener synchronously and never touch the
        // service connection. State 1 means a bind is already in progress and state 3 means the
        // client was closed.
        if (client.isReady()) {
            zzb.zzn("BillingClient", "Service connection is valid. No need to re-initialize.")
            listener.onSetupFinished(BillingResults.ok)
        } else if (client.connectionState == 1) {
            zzb.zzo("BillingClient", "Client is already in the process of connecting to billing service.")
            listener.onSetupFinished(BillingResults.alreadyConnecting)
        } else if (client.connectionState == 3) {
            zzb.zzo("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
            listener.onSetupFinished(BillingResults.serviceDisconnected)
        } else {
            // Marked as connecting before the bind starts, so a second startConnection call made
            // meanwhile takes the alreadyConnecting branch instead of binding twice.
            client.connectionState = 1
            val broadcastManager = client.broadcastManager
            // The one filter covers both the purchases-updated and alternative-billing broadcasts.
            val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
            val receiver = broadcastManager.receiver as PurchasesUpdatedReceiver
            val context = broadcastManager.context as Context
            // The registered flag stops the same receiver from being registered again when setup
            // is repeated after a failed bind or a disconnect.
            if (!receiver.registered) {
                context.registerReceiver(receiver.manager.receiver as PurchasesUpdatedReceiver, filter)
                receiver.registered = true
            }
            zzb.zzn("BillingClient", "Starting in-app billing setup.")
            // A new PlayServiceConnection is created for every bind attempt and given this
            // attempt's listener; the same object is passed to bindService below.
            client.serviceConnection = PlayServiceConnection(client, listener)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            // Only the first service that answers the bind action inside com.android.vending is
            // used. It must report that package and a non-null class name to be bound.
            val services = client.context.packageManager.queryIntentServices(intent, 0)
            if (services != null && !services.isEmpty()) {
                val serviceInfo = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    if ("com.android.vending" == packageName && name != null) {
                        val component = ComponentName(packageName, name)
                        // Copying the query intent keeps its action and package, and the explicit
                        // component plus the library version extra are added on top.
                        val bindIntent = Intent(intent)
                        bindIntent.component = component
                        bindIntent.putExtra("playBillingLibraryVersion", client.libraryVersion)
                        // On a successful bind the method returns without calling the listener,
                        // and connectionState stays at 1.
                        if (client.context.bindService(bindIntent, client.serviceConnection!!, Context.BIND_AUTO_CREATE)) {
                            zzb.zzn("BillingClient", "Service was bonded successfully.")
                            return
                        }
                        zzb.zzo("BillingClient", "Connection to Billing service is blocked.")
                    } else {
                        zzb.zzo("BillingClient", "The device doesn't have valid Play Store.")
                    }
                }
            }
            // Every fall-through path ends here: no matching service, wrong package, null class
            // name, or a refused bind. The state goes back to 0 so a later call can try binding
            // again.
            client.connectionState = 0
            zzb.zzn("BillingClient", "Billing service unavailable on device.")
            listener.onSetupFinished(BillingResults.billingUnavailable)
        }
    }

    /**
     * Builds one "subs" query item per id, checks the list, sends the query and waits for the
     * response. Results are not returned; callers read them afterwards with getProductDetails.
     */
    override suspend fun queryProductDetails(productIdsList: List<String>) = withContext(Dispatchers.IO) {
        val productList = ArrayList<ProductQuery.Item>()
        for (productId in productIdsList) {
            val itemBuilder = ProductQuery.Item.Builder()
            itemBuilder.productId = productId
            itemBuilder.productType = "subs"
            if (productId == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            productList.add(ProductQuery.Item(itemBuilder))
        }
        val queryBuilder = ProductQuery.Builder()
        // An empty id list throws IllegalArgumentException before the client is touched.
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // play_pass_subs items are left out of the type set. Every item built above is "subs", so
        // the set holds exactly one entry and the mixed-type check does not throw.
        val productTypes = HashSet<String>()
        for (item in productList) {
            if ("play_pass_subs" != item.productType) {
                productTypes.add(item.productType)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        queryBuilder.productList = zzu.zzk(productList)
        val client = billingClient
        val query = ProductQuery(queryBuilder)
        val deferred = CompletableDeferred<Any?>()
        val listener = ResponseHolder(deferred)
        // Each failure path still calls the listener, with an empty list, because the await below
        // waits on the deferred the listener wraps.
        if (!client.isReady()) {
            listener.onProductDetailsResponse(BillingResults.serviceDisconnected, ArrayList())
        } else if (!client.productDetailsSupported) {
            zzb.zzo("BillingClient", "Querying product details is not supported.")
            listener.onProductDetailsResponse(BillingResults.productDetailsNotSupported, ArrayList())
        } else if (client.executeAsync(BillingCallable(client, query, listener, 4), 30000L,
                        BillingTimeout(listener, 3), client.currentThreadHandler()) == null) {
            // A null from executeAsync is handled by completing the listener here with the
            // client's current connection result.
            listener.onProductDetailsResponse(client.currentConnectionResult(), ArrayList())
        }
        // The cast assumes the holder completed the deferred with a ProductDetailsResponse; any
        // other value throws ClassCastException.
        val response = deferred.await() as ProductDetailsResponse
        // Any non-zero code leaves the cache as it was, so entries from earlier successful queries
        // stay usable.
        if (response.billingResult.responseCode == 0) {
            response.productDetailsList?.forEach { productDetails ->
                productDetailsMap[productDetails.productId] = productDetails
            }
        }
    }

    /**
     * Only one callback is kept; each call replaces the previous one.
     */
    override fun setPurchaseUpdateListener(onPurchaseUpdated: (Boolean) -> Unit) {
        this.onPurchaseUpdated = onPurchaseUpdated
    }

    /**
     * Returns null for any id that no successful query has returned.
     */
    override fun getProductDetails(productId: String): ProductInfo? {
        return productDetailsMap[productId]
    }

    /**
     * Runs two requests one after the other: purchase history for "subs", then current "subs"
     * purchases. It returns the purchase list when the second request reports code 0 and null
     * otherwise, so a failure can be told apart from an empty list.
     */
    override suspend fun getSubscriptionPurchases(): List<Purchase>? = withContext(Dispatchers.IO) {
            val historyClient = billingClient
            val historyDeferred = CompletableDeferred<Any?>()
            val historyListener = ResponseHolder(historyDeferred)
            if (!historyClient.isReady()) {
                historyListener.onPurchaseHistoryResponse(BillingResults.serviceDisconnected, null)
            } else if (historyClient.executeAsync(BillingCallable(historyClient, "subs", historyListener, 1), 30000L,
                            BillingTimeout(historyListener, 4), historyClient.currentThreadHandler()) == null) {
                historyListener.onPurchaseHistoryResponse(historyClient.currentConnectionResult(), null)
            }
            // The history result is never read. Awaiting it only makes sure the history request
            // finishes before the purchases request starts.
            historyDeferred.await()
            val purchasesClient = billingClient
            val purchasesDeferred = CompletableDeferred<Any?>()
            val purchasesListener = ResponseHolder(purchasesDeferred)
            if (!purchasesClient.isReady()) {
                // Failure paths pass an empty list from zzu.zzl(), which keeps the response shape
                // the same as a real reply.
                purchasesListener.onPurchasesResponse(BillingResults.serviceDisconnected, zzu.zzl())
            } else if (TextUtils.isEmpty("subs")) {
                zzb.zzo("BillingClient", "Please provide a valid product type.")
                purchasesListener.onPurchasesResponse(BillingResults.invalidProductType, zzu.zzl())
            } else if (purchasesClient.executeAsync(BillingCallable(purchasesClient, "subs", purchasesListener, 0), 30000L,
                            BillingTimeout(purchasesListener, 1), purchasesClient.currentThreadHandler()) == null) {
                purchasesListener.onPurchasesResponse(purchasesClient.currentConnectionResult(), zzu.zzl())
            }
            // Only the current purchases response decides the return value; a history failure
            // above does not stop this request.
            val result = purchasesDeferred.await() as PurchasesResponse
            if (result.billingResult.responseCode == 0) {
                result.purchasesList
        } else {
            null
        }
    }

    /**
     * Looks up the cached details, builds single-product flow params with the first subscription
     * offer, checks them, checks the client's capabilities, fills the buy-intent Bundle, asks the
     * service for a buy intent within 5000 ms and starts ProxyBillingActivity with it. Nothing
     * happens when the cache is empty or has no entry for productId.
     */
    override fun launchBillingFlow(activity: BaseActivity, productId: String) {
        if (productDetailsMap.isNotEmpty()) {
            val productDetails = productDetailsMap[productId]
            if (productDetails != null) {
                // Takes the first subscription offer. If subscriptionOffers is null or empty this
                // throws, because neither case is caught here.
                val offerToken = productDetails.subscriptionOffers!![0].offerToken
                val paramsBuilder = PurchaseFlowParams.ProductParams.Builder()
                paramsBuilder.productInfo = productDetails
                if (productDetails.getOneTimeOffer() != null) {
                    paramsBuilder.offerToken = productDetails.getOneTimeOffer()!!.offerToken
                }
                paramsBuilder.offerToken = offerToken
                zzm.zzc(paramsBuilder.productInfo, "ProductDetails is required for constructing ProductDetailsParams.")
                zzm.zzc(paramsBuilder.offerToken, "offerToken is required for constructing ProductDetailsParams.")
                val productDetailsParamsList = listOf(PurchaseFlowParams.ProductParams(paramsBuilder))

                val paramsList = ArrayList(productDetailsParamsList)
                // hasProducts is true here because the list was just built from one element; it is
                // used again for hasPackageName below.
                val hasProducts = !paramsList.isEmpty()
                if (!hasProducts) {
                    throw IllegalArgumentException("Details of the products must be provided.")
                }
                val firstParams = paramsList[0]
                // With the single entry built above, the loop only sees index 0, so the
                // product-type comparison never runs.
                for (i in 0 until paramsList.size) {
                    val params = paramsList[i]
                    if (params == null) {
                        throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                    }
                    if (i != 0 && params.productInfo.productType != firstParams.productInfo.productType
                            && params.productInfo.productType != "play_pass_subs") {
                        throw IllegalArgumentException("All products should have same ProductType.")
                    }
                }
                val packageName = firstParams.productInfo.json.optString("packageName")
                // The package-name check compares the first entry with itself here, so it passes.
                for (params in paramsList) {
                    if (firstParams.productInfo.productType != "play_pass_subs" && params.productInfo.productType != "play_pass_subs"
                            && packageName != params.productInfo.json.optString("packageName")) {
                        throw IllegalArgumentException("All products must have the same package name.")
                    }
                }
                val billingFlowParams = PurchaseFlowParams()
                // True when the product JSON carries a non-empty packageName. That alone can trip
                // the extra-params check below, because every other field in that check is set to
                // its default here.
                billingFlowParams.hasPackageName = hasProducts && !paramsList[0].productInfo.json.optString("packageName").isEmpty()
                billingFlowParams.accountId = null
                billingFlowParams.profileId = null
                val hasOldPurchase = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
                val hasExternalTransaction = !TextUtils.isEmpty(null)
                if (hasOldPurchase != 0 && hasExternalTransaction) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                }
                // No subscription is being replaced: the old token is null and replaceMode is 0.
                val subscriptionChange = PurchaseFlowParams.SubscriptionChange()
                subscriptionChange.oldPurchaseToken = null
                subscriptionChange.replaceMode = 0
                billingFlowParams.subscriptionChange = subscriptionChange
                billingFlowParams.skuDetailsList = ArrayList()
                billingFlowParams.offerPersonalized = false
                billingFlowParams.productParamsList = zzu.zzk(paramsList)

                val client = billingClient
                // Reports serviceDisconnected through the client and returns without starting any
                // activity.
                if (!client.isReady()) {
                    client.notifyPurchasesUpdated(BillingResults.serviceDisconnected)
                    return
                }
                val skuDetailsList = ArrayList<SkuDetails>()
                skuDetailsList.addAll(billingFlowParams.skuDetailsList)
                val productParamsList = billingFlowParams.productParamsList
                val skuDetails: SkuDetails? = zzz.zza(skuDetailsList, null)
                val productParams: PurchaseFlowParams.ProductParams = zzz.zza(productParamsList, null)
                if (skuDetails != null) {
                    throw NullPointerException()
                }
                // The product id and type of the first params entry identify the main item passed
                // to both buy-intent requests.
                val productInfo = productParams.productInfo
                val mainProductId = productInfo.productId
                val productType = productInfo.productType
                // Capability checks run in order, and the first one that fails reports its result
                // and nothing is launched. For example, product JSON with a packageName on a
                // client without extraParamsSupported reports extraParamsNotSupported.
                if (productType == "subs" && !client.subscriptionsSupported) {
                    zzb.zzo("BillingClient", "Current client doesn't support subscriptions.")
                    client.notifyPurchasesUpdated(BillingResults.subscriptionsNotSupported)
                } else if (!(billingFlowParams.accountId == null && billingFlowParams.profileId == null
                                && billingFlowParams.subscriptionChange.replaceMode == 0
                                && !billingFlowParams.hasPackageName && !billingFlowParams.offerPersonalized)
                        && !client.extraParamsSupported) {
                    zzb.zzo("BillingClient", "Current client doesn't support extra params for buy intent.")
                    client.notifyPurchasesUpdated(BillingResults.extraParamsNotSupported)
                } else if (skuDetailsList.size > 1 && !client.multiItemSupported) {
                    zzb.zzo("BillingClient", "Current client doesn't support multi-item purchases.")
                    client.notifyPurchasesUpdated(BillingResults.multiItemNotSupported)
                } else if (!productParamsList.isEmpty() && !client.productDetailsSupported) {
                    zzb.zzo("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                    client.notifyPurchasesUpdated(BillingResults.productDetailsNotSupported)
                } else {
                    val future: Future<*>?
                    if (client.extraParamsSupported) {
                        // The Bundle starts from the flow params and the client's feature flags,
                        // and the product-specific lists are added to it below.
                        val bundle = zzb.zzf(billingFlowParams, client.iabV9Supported, client.pendingPurchasesEnabled,
                                client.alternativeBillingEnabled, client.libraryVersion)
                        if (!skuDetailsList.isEmpty()) {
                            val skuDetailsTokens = ArrayList<String>()
                            ArrayList<String>()
                            ArrayList<String>()
                            ArrayList<String>()
                            ArrayList<String>()
                            val iterator = skuDetailsList.iterator()
                            if (iterator.hasNext()) {
                                iterator.next()
                                throw NullPointerException()
                            }
                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                            }
                            if (skuDetailsList.size > 1) {
                                val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                                val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                                if (1 < skuDetailsList.size) {
                                    skuDetailsList[1]
                                    throw NullPointerException()
                                }
                                bundle.putStringArrayList("additionalSkus", additionalSkus)
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                            }
                        } else {
                            // With skuDetailsList empty, the Bundle is filled from
                            // productParamsList. Index 0 is the main product and only later
                            // indexes go into additionalSkus, so one product gives one offer token
                            // and no additional SKUs.
                            val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                            val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                            val detailsTokens = ArrayList<String>()
                            val offerTokens = ArrayList<String>()
                            val serializedDocIds = ArrayList<String>()
                            for (i in 0 until productParamsList.size) {
                                val params = productParamsList[i]
                                val info = params.productInfo
                                // Details tokens and serialized doc ids are collected only when
                                // present, but each entry always adds its offer token, so the
                                // offer token list lines up with productParamsList.
                                if (!info.detailsToken.isEmpty()) {
                                    detailsTokens.add(info.detailsToken)
                                }
                                offerTokens.add(params.offerToken)
                                if (!TextUtils.isEmpty(info.serializedDocId)) {
                                    serializedDocIds.add(info.serializedDocId)
                                }
                                if (i > 0) {
                                    additionalSkus.add(productParamsList[i].productInfo.productId)
                                    additionalSkuTypes.add(productParamsList[i].productInfo.productType)
                                }
                            }
                            // This key is always set in this branch, which makes the check below
                            // depend only on offerTokenSupported.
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
                        // A client without offer token support reports offerTokenNotSupported and
                        // returns before any request is sent.
                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokenSupported) {
                            client.notifyPurchasesUpdated(BillingResults.offerTokenNotSupported)
                            return
                        }
                        if (skuDetails != null) {
                            throw NullPointerException()
                        }
                        var hasSkuPackageName = false
                        // hasSkuPackageName is what allows API version 15 to be chosen below when
                        // version 17 does not apply.
                        if (!TextUtils.isEmpty(productParams.productInfo.json.optString("packageName"))) {
                            bundle.putString("skuPackageName", productParams.productInfo.json.optString("packageName"))
                            hasSkuPackageName = true
                        }
                        if (!TextUtils.isEmpty(null)) {
                            bundle.putString("accountName", null)
                        }
                        // The proxy package comes from the launching activity's intent. A package
                        // that is not installed is recorded as "package not found" instead of
                        // stopping the flow.
                        val activityIntent = activity.intent
                        if (activityIntent == null) {
                            zzb.zzo("BillingClient", "Activity's intent is null.")
                        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                            val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                            bundle.putString("proxyPackage", proxyPackage)
                            try {
                                bundle.putString("proxyPackageVersion",
                                        client.context.packageManager.getPackageInfo(proxyPackage!!, 0).versionName)
                            } catch (e: PackageManager.NameNotFoundException) {
                                bundle.putString("proxyPackageVersion", "package not found")
                            }
                        }
                        // Highest buy intent API version the connected service supports
                        val apiVersion = if (client.productDetailsSupported && !productParamsList.isEmpty()) 17
                                else if (client.iabV15Supported && hasSkuPackageName) 15
                                else if (client.iabV9Supported) 9
                                else 6
                        // Both branches run on uiHandler with a 5000 ms limit and no timeout
                        // callback. For one product on a client that supports product details,
                        // apiVersion is 17; without that support it falls to 15, 9 or 6 depending
                        // on the flags.
                        future = client.executeAsync(
                                BillingFlowRunnable(client, apiVersion, mainProductId, productType, billingFlowParams, bundle),
                                5000L, null, client.uiHandler)
                    } else {
                        // Clients without extra params support get the simpler request, which
                        // carries only the product id and type.
                        future = client.executeAsync(BillingCallable(client, mainProductId, productType, 3), 5000L, null, client.uiHandler)
                    }
                    try {
                        // Blocks the calling thread for up to 5000 ms. If executeAsync returned
                        // null, the !! throws, and the general catch below reports that as
                        // serviceDisconnected.
                        val buyBundle = future!!.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                        val responseCode = zzb.zzb(buyBundle, "BillingClient")
                        val debugMessage = zzb.zzk(buyBundle, "BillingClient")
                        // A non-zero code is passed on with the service's debug message, and no
                        // activity is started.
                        if (responseCode != 0) {
                            zzb.zzo("BillingClient", "Unable to buy item, Error response code: $responseCode")
                            val result = BillingResponse()
                            result.responseCode = responseCode
                            result.debugMessage = debugMessage
                            client.notifyPurchasesUpdated(result)
                            return
                        }
                        // The activity is used only to build and start the intent that carries the
                        // PendingIntent stored under BUY_INTENT.
                        val intent = Intent(activity, ProxyBillingActivity::class.java)
                        intent.putExtra("BUY_INTENT", buyBundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
                        activity.startActivity(intent)
                    } catch (e: TimeoutException) {
                        // get throws TimeoutException after 5000 ms without a result, and a
                        // cancelled task throws CancellationException; both are reported as
                        // serviceTimeout.
                        zzb.zzp("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                        client.notifyPurchasesUpdated(BillingResults.serviceTimeout)
                    } catch (e: CancellationException) {
                        zzb.zzp("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                        client.notifyPurchasesUpdated(BillingResults.serviceTimeout)
                    } catch (e: Exception) {
                        // Any other exception, including a failure inside the task or a missing
                        // Bundle, is reported as serviceDisconnected.
                        zzb.zzp("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                        client.notifyPurchasesUpdated(BillingResults.serviceDisconnected)
                    }
                }
            }
        }
    }
}
