// Stand-in for the Play Store's old in-app billing AIDL interface (billing API v3), which no
// registry serves. A bound service answers unpaid: no purchases owned, billing unavailable for
// product details and buy intents.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

public interface IInAppBillingService {
    int BILLING_UNAVAILABLE = 3;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle);

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload);

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken);

    abstract class Stub implements IInAppBillingService {
        /**
         * Unlike the AIDL-generated Stub, whose asInterface returns a proxy that calls the Play
         * Store service through the binder, this one uses the binder only for its null check and
         * answers every call locally.
         */
        public static IInAppBillingService asInterface(IBinder binder) {
            if (binder == null) return null;
            return new IInAppBillingService() {
                public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
                    Bundle result = new Bundle();
                    result.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
                    return result;
                }

                public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
                    Bundle result = new Bundle();
                    result.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
                    return result;
                }

                public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
                    Bundle result = new Bundle();
                    result.putInt("RESPONSE_CODE", 0);
                    result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
                    result.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
                    result.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<String>());
                    return result;
                }
            };
        }
    }
}
