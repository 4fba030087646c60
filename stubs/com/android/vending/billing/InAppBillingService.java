// Stand-in for Google Play's in-app billing service (the Play Store's service behind the
// "com.android.vending.billing.InAppBillingService.BIND" binder), which cannot exist here. It
// answers as for a user who has paid for nothing: no purchases, no purchase history, and every buy
// request ends with response code 1 (USER_CANCELED). Product details exist only for what a test
// puts in `products` itself, and purchases only for what a test puts in `purchases` (a user who
// subscribed elsewhere); nothing in main code fills either.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ProductInfo;
import unnamed.ProductQuery;

public class InAppBillingService {

    /** Products the service knows, by product id: filled only by tests. */
    public static final Map<String, ProductInfo> products = new ConcurrentHashMap<>();

    /** The user's subscription purchases: filled only by tests. */
    public static final List<Purchase> purchases = new CopyOnWriteArrayList<>();

    public final IBinder binder;

    public InAppBillingService(IBinder binder) {
        this.binder = binder;
    }

    public List<Purchase> getPurchases(String productType) {
        return new ArrayList<>(purchases);
    }

    public List<Object> getPurchaseHistory(String productType) {
        return new ArrayList<>();
    }

    /** The registered products matching the queried ids and types, in query order. */
    public List<ProductInfo> getProductDetails(List<ProductQuery.Item> items) {
        List<ProductInfo> result = new ArrayList<>();
        for (ProductQuery.Item item : items) {
            ProductInfo product = products.get(item.productId);
            if (product != null && item.productType.equals(product.productType)) {
                result.add(product);
            }
        }
        return result;
    }

    /** No buy intent: the flow always ends as cancelled by the user. */
    public Bundle getBuyIntent(int apiVersion, String packageName, String productId, String productType,
            Bundle extraParams) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 1);
        bundle.putString("DEBUG_MESSAGE", "No Play Store on this device: the purchase was not made.");
        return bundle;
    }
}
