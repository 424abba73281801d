/*
 * Links the settings activity to the in-app billing service. On connect, the binder is wrapped as
 * IInAppBillingService and stored in the static VolumeSettingsActivity.billingService, and on
 * disconnect that static is set back to null, so readers must handle null.
 */
package com.zennera.precisevolume.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

class VolumeSettingsActivity$2 implements ServiceConnection {
    final VolumeSettingsActivity settingsActivity;

    VolumeSettingsActivity$2(VolumeSettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        VolumeSettingsActivity.billingService = IInAppBillingService.Stub.asInterface(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        VolumeSettingsActivity.billingService = null;
    }
}
