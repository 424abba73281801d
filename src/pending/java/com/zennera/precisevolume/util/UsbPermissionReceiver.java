package com.zennera.precisevolume.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;

import com.zennera.precisevolume.PreciseVolumeApplication;
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel;

import kotlin.Unit;

import unnamed.ContextMessageRunnable;
import unnamed.UsbAutomationViewModel;
import unnamed.a20;
import unnamed.il0;
import unnamed.j60;
import unnamed.lr;
import unnamed.t30;
import unnamed.v21;

public final class UsbPermissionReceiver extends BroadcastReceiver {
    public final PermissionHelperUtil helper;
    public final boolean retry;

    public UsbPermissionReceiver(PermissionHelperUtil helper, boolean retry) {
        this.helper = helper;
        this.retry = retry;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        lr.q(context, "context");
        lr.q(intent, "intent");
        // A missing "permission" extra reads as false, so it is handled as a denial.
        boolean booleanExtra = intent.getBooleanExtra("permission", false);
        // Broadcasts with any other action are ignored entirely, including for denial handling.
        if (lr.f(this.helper.usbPermissionAction, intent.getAction())) {
            // This is null when the intent carries no "device" extra.
            UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra("device");
            if (booleanExtra) {
                if (((Boolean) PrecisionProfilesViewModel.scanningState.c.getValue()).booleanValue()) {
                    t30 dispatcher = j60.a;
                    // With retry, the follow-up work receives the device; without it, only the
                    // helper is passed.
                    if (this.retry) {
                        a20.O(il0.c, v21.a_2, null, new PermissionHelperUtil$getNewUSBRequestResultReceiver$usbDeviceAccessRequestResultReceiver$1$onReceive$1(usbDevice, this.helper, null), 2);
                    } else {
                        a20.O(il0.c, v21.a_2, null, new PermissionHelperUtil$getNewUSBRequestResultReceiver$usbDeviceAccessRequestResultReceiver$1$onReceive$2(this.helper, null), 2);
                    }
                }
                // Only a request marked pending is resolved. The pending flag is cleared before
                // granted is raised.
                if (((Boolean) UsbAutomationViewModel.permissionRequestPending.c.getValue()).booleanValue()) {
                    UsbAutomationViewModel.permissionRequestPendingState.h(Boolean.FALSE);
                    UsbAutomationViewModel.permissionGrantedState.h(Boolean.TRUE);
                }
            } else {
                this.helper.getClass();
                // Posting to the main looper runs the "Denied!" message after onReceive returns.
                new Handler(Looper.getMainLooper()).post(new ContextMessageRunnable(2, context, "Denied!"));
                PreciseVolumeApplication preciseVolumeApplication = PreciseVolumeApplication.currentApplication;
            }
            synchronized (this) {
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
