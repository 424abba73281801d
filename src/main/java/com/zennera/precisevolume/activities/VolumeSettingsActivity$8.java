/*
 * Runs a purchase flow for the single product "precise_volume_pro". It queries the product's
 * details, requests a buy intent for it and launches the returned pending intent from the settings
 * activity, so the purchase result is delivered to that activity. It relies on the static
 * billingService having been connected. A null service, a missing bundle or any other exception
 * ends the attempt silently.
 */
package com.zennera.precisevolume.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

class VolumeSettingsActivity$8 implements Runnable {
    final VolumeSettingsActivity settingsActivity;

    VolumeSettingsActivity$8(VolumeSettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void run() {
        try {
            ArrayList<String> skuList = new ArrayList<String>();
            skuList.add("precise_volume_pro");
            Bundle querySkus = new Bundle();
            querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
            // Uses billing API version 3 with item type "inapp". Of the returned details bundle,
            // only RESPONSE_CODE is read here.
            Bundle skuDetails = VolumeSettingsActivity.billingService.getSkuDetails(3, settingsActivity.getPackageName(), "inapp", querySkus);
            int response = skuDetails.getInt("RESPONSE_CODE");
            Bundle buyIntentBundle = VolumeSettingsActivity.billingService.getBuyIntent(3, settingsActivity.getPackageName(), "precise_volume_pro", "inapp", "So8b0a5IX96CqWEUxrWK6DAjjQcA6C521PCD4Dvf");
            PendingIntent pendingIntent = (PendingIntent)buyIntentBundle.getParcelable("BUY_INTENT");
            // The skus response code is passed on as the request code
            settingsActivity.activity.startIntentSenderForResult(pendingIntent.getIntentSender(), response, new Intent(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue());
        }catch(Exception e){

        }
    }
}
