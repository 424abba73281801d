/*
 * Reacts to USB permission broadcasts whose action matches the helper's permission action. On a
 * grant, if a profile scan is running, it resumes the scan through onUsbAccessResult when retry is
 * set, or through delayedRouteRefresh otherwise. Separately, it marks a pending USB automation
 * request as granted. On a denial, it shows a "Denied!" message on the main thread.
 */
package com.zennera.precisevolume.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;

import com.zennera.precisevolume.PreciseVolumeApplication;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.ContextMessageRunnable;
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel;
import unnamed.UsbAutomationViewModel;

public final class UsbPermissionReceiver extends BroadcastReceiver {
    public final PermissionHelper helper;
    public final boolean retry;

    public UsbPermissionReceiver(PermissionHelper helper, boolean retry) {
        this.helper = helper;
        this.retry = retry;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A missing "permission" extra reads as false and takes the denial path.
        boolean booleanExtra = intent.getBooleanExtra("permission", false);
        if (Intrinsics.areEqual(this.helper.getUsbPermissionAction(), intent.getAction())) {
            // The device extra is not checked for null and is passed on as read.
            UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra("device");
            if (booleanExtra) {
                if (PrecisionProfilesViewModel.scanningFlow.getValue()) {
                    if (this.retry) {
                        // GlobalScope ties this work to no lifecycle, and onReceive returns before
                        // the coroutine runs on the main dispatcher.
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                            helper.onUsbAccessResult(usbDevice);
                            return Unit.INSTANCE;
                        });
                    } else {
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> helper.delayedRouteRefresh(continuation));
                    }
                }
                // Checked whether or not a scan is running, so one grant can serve both the scan
                // and the automation request.
                if (UsbAutomationViewModel.permissionRequestPending.getValue()) {
                    UsbAutomationViewModel.permissionRequestPendingState.setValue(Boolean.FALSE);
                    UsbAutomationViewModel.permissionGrantedState.setValue(Boolean.TRUE);
                }
            } else {
                this.helper.getClass();
                // Queued on the main looper, so the message runs on the main thread whichever
                // thread delivered the broadcast.
                new Handler(Looper.getMainLooper()).post(new ContextMessageRunnable(2, context, "Denied!"));
                PreciseVolumeApplication preciseVolumeApplication = PreciseVolumeApplication.currentApplication;
            }
            synchronized (this) {
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
