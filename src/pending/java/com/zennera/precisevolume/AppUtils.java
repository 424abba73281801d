package com.zennera.precisevolume;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.compose.ui.graphics.b;

import com.google.android.gms.common.api.Status;
import com.google.android.play.core.review.ReviewException;
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin;
import com.zennera.precisevolume.services.kotlin.NotificationListenerService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.AppContextHolder;
import unnamed.ColorValue;
import unnamed.ComponentSupport;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineContext;
import unnamed.CoroutineContextKeys;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineScope;
import unnamed.Intrinsics;
import unnamed.OneArgFunction;
import unnamed.PermissionCompat;
import unnamed.PlayCoreLogger;
import unnamed.ResourceIds;
import unnamed.ReviewCallback;
import unnamed.ReviewCompleteListener;
import unnamed.ReviewErrorCodes;
import unnamed.ReviewManager;
import unnamed.ReviewRunnable;
import unnamed.ReviewService;
import unnamed.ReviewTask;
import unnamed.TaskCompletionSource;
import unnamed.UriHandler;
import unnamed.UriHandlerImpl;
import unnamed.ZeroArgFunction;

/**
 * Shared UI constants, coroutine launch helpers, intent shortcuts and permission checks used
 * across the app.
 */
public final class AppUtils {
    public static final CoroutineScope scope = ComponentSupport.createScope();
    public static final long accentBlue = b.c(Color.parseColor("#407FE5"));
    public static final long accentDarkBlue = b.c(Color.parseColor("#3273E4"));
    public static final float cardSize;
    public static final float cornerRadius;
    public static final float borderWidth;
    public static final CoroutineContext asyncDispatcher;
    public static final CoroutineContext unsafeDispatcher;
    public static final long shadowColorA;
    public static final long shadowColorB;
    public static final long shadowColorC;
    public static final long shadowColorD;
    public static final List excludedPackages;
    public static long lastErrorTime;

    static {
        cardSize = 80;
        cornerRadius = 4;
        borderWidth = 3;
        asyncDispatcher = CoroutineContextKeys.key;
        unsafeDispatcher = asyncDispatcher;
        shadowColorA = ColorValue.copy(b.c(Color.parseColor("#FF090D10")), 0.8F, 0.0F, 0.0F, 0.0F, 14);
        shadowColorB = ColorValue.copy(b.c(Color.parseColor("#FF090D10")), 0.8F, 0.0F, 0.0F, 0.0F, 14);
        shadowColorC = ColorValue.copy(b.c(Color.parseColor("#FF090D10")), 0.78F, 0.0F, 0.0F, 0.0F, 14);
        shadowColorD = ColorValue.copy(b.c(Color.parseColor("#FF090D10")), 0.78F, 0.0F, 0.0F, 0.0F, 14);
        excludedPackages = Intrinsics.listOf(new String[]{"com.wiseschematics.reeq01", "com.example.wavelet"});
        // Set at class load, so runWithFallback will not open settings for a failure in the first
        // 10 seconds after this class is first used.
        lastErrorTime = System.currentTimeMillis();
    }

    public static void doNothing() {
    }

    public static float getCornerRadius() {
        return cornerRadius;
    }

    public static void launchOnAsyncThreadUnsafe(OneArgFunction block) {
        // Runs on the shared static scope, so every job launched here shares that one scope's
        // lifetime.
        CoroutineBuilders.launch(CoroutineDispatchers.IO, scope.plus(unsafeDispatcher), null, new Constants$launchOnAsyncThreadUnsafe$1(block, null), 2);
    }

    public static void launchOnAsyncThread(OneArgFunction block) {
        // Builds a fresh scope per call, so jobs are not tied to the shared scope.
        CoroutineBuilders.launch(CoroutineDispatchers.IO, ComponentSupport.createScope().plus(asyncDispatcher), null, new Constants$launchOnAsyncThread$1(block, null), 2);
    }

    public static void launchOnMainThread(ZeroArgFunction block) {
        CoroutineDispatchers dispatchers = CoroutineDispatchers.IO;
        CoroutineContext defaultContext = CoroutineContextKeys.key;
        CoroutineBuilders.launch(dispatchers, ResourceIds.mainDispatcher, null, new Constants$launchOnMainThread$1(block, null), 2);
    }

    public static void sendPrecisionProfilesUpdated() {
        PreciseVolumeApplication application = PreciseVolumeApplication.currentApplication;
        // Receivers must register this exact action string to hear about profile changes.
        Intent intent = new Intent("com.zennera.INTENT_PRECISION_PROFILES_UPDATED");
        AppContextHolder.get().sendBroadcast(intent);
    }

    public static void sendVolumePresetsUpdated() {
        Intent intent = new Intent("com.zennera.INTENT_VOLUME_PRESETS_UPDATED");
        PreciseVolumeApplication application = PreciseVolumeApplication.currentApplication;
        AppContextHolder.get().sendBroadcast(intent);
    }

    public static void openUrl(UriHandler uriHandler, String url) {
        Intrinsics.checkNotNullParameter(uriHandler, "uriHandler");
        // Only UriHandlerImpl is accepted; any other UriHandler fails the cast with
        // ClassCastException.
        UriHandlerImpl impl = (UriHandlerImpl)uriHandler;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        impl.context.startActivity(intent);
    }

    public static void shareApp(MainActivityKotlin activity) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
        String string = activity.getString(R.string.info_share_content);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        intent.putExtra("android.intent.extra.TEXT", string + "https://play.google.com/store/apps/details?id=com.zennera.precisevolume");
        // 268435456 is FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(268435456);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void requestInAppReview(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Falls back to the passed context when there is no application context.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        ReviewManager reviewManager = new ReviewManager(applicationContext);
        new Handler(Looper.getMainLooper());
        PlayCoreLogger logger = ReviewManager.LOGGER;
        logger.logDebug("requestInAppReview (%s)", new Object[]{reviewManager.packageName});
        ReviewTask reviewTask;
        // With no Play Store service, a task is returned that has already failed with error -1,
        // and the listener below still runs on it.
        if (reviewManager.service == null) {
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayCoreLogger.formatMessage(logger.tag, "Play Store app is either not installed or not the official version", new Object[0]));
            }
            Locale locale = Locale.getDefault();
            HashMap errorMessages = ReviewErrorCodes.messages;
            Integer errorCode = -1;
            // Empty detail when code -1 has no entry in the message table.
            String errorDetail = !errorMessages.containsKey(errorCode) ? ""
                    : (String) errorMessages.get(errorCode)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) ReviewErrorCodes.anchors.get(errorCode) + ")";
            Status status = new Status(-1, String.format(locale, "Review Error(%d): %s", -1, errorDetail));
            ReviewException exception = new ReviewException(status);
            ReviewTask task = new ReviewTask();
            task.setException(exception);
            reviewTask = task;
        } else {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            ReviewService reviewService = reviewManager.service;
            ReviewRunnable reviewRunnable = new ReviewRunnable(reviewManager, taskCompletionSource, taskCompletionSource, 2);
            // The task is registered in pendingTasks under the service lock before any connection
            // work is posted.
            synchronized (reviewService.lock) {
                reviewService.pendingTasks.add(taskCompletionSource);
                taskCompletionSource.task.addOnCompleteListener(new ReviewCallback(reviewService, 18, taskCompletionSource));
            }
            synchronized (reviewService.lock) {
                // The count rises on every request; a value above zero only triggers the debug log
                // here.
                if (reviewService.connectionCount.getAndIncrement() > 0) {
                    PlayCoreLogger serviceLogger = reviewService.logger;
                    if (Log.isLoggable("PlayCore", 3)) {
                        Log.d("PlayCore", PlayCoreLogger.formatMessage(serviceLogger.tag, "Already connected to the service.", new Object[0]));
                    }
                }
            }
            ReviewRunnable reviewRunnable1 = new ReviewRunnable(reviewService, taskCompletionSource, reviewRunnable, 0);
            // The review request runs on the service handler; its outcome arrives through
            // taskCompletionSource.task.
            reviewService.getHandler().post(reviewRunnable1);
            reviewTask = taskCompletionSource.task;
        }
        Intrinsics.checkNotNullExpressionValue(reviewTask, "requestReviewFlow(...)");
        // Attached on both paths, so the outcome is handled the same way whether or not the
        // service exists.
        reviewTask.addOnCompleteListener(new ReviewCompleteListener(29));
    }

    public static void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        PreciseVolumeApplication application = PreciseVolumeApplication.currentApplication;
        // Builds package:<this app's package> so the settings screen opens on this app's own
        // details page.
        intent.setData(Uri.fromParts("package", AppContextHolder.get().getPackageName(), null));
        intent.addFlags(268435456);
        AppContextHolder.get().getApplicationContext().startActivity(intent);
    }

    public static void openNotificationPolicySettings() {
        Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
        intent.setFlags(268435456);
        PreciseVolumeApplication application = PreciseVolumeApplication.currentApplication;
        AppContextHolder.get().startActivity(intent);
    }

    /**
     * True only when DUMP is granted and NotificationListenerService appears among running
     * services; without DUMP it is always false.
     */
    public static boolean isNotificationServiceRunning(Context context) {
        int check = PermissionCompat.check(context, "android.permission.DUMP");
        boolean hasDumpPerm = check == 0 ? true : false;
        ActivityManager manager = (ActivityManager)context.getSystemService("activity");
        // Throws when the activity manager service is unavailable.
        Intrinsics.checkNotNull(manager);
        // Integer.MAX_VALUE puts no cap on how many running services are listed.
        Iterator iterator = manager.getRunningServices(Integer.MAX_VALUE).iterator();
        boolean serviceRunning = false;
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(NotificationListenerService.class.getName(), ((ActivityManager.RunningServiceInfo)iterator.next()).service.getClassName())) {
                serviceRunning = true;
                break;
            }
        }
        return hasDumpPerm && serviceRunning;
    }

    public static boolean hasPostNotificationPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int check = PermissionCompat.check(context, "android.permission.POST_NOTIFICATIONS");
        return check == 0;
    }

    /**
     * Passes with both SCAN and CONNECT, or, on API 30 and below, with fine location alone. For
     * example, API 30 with only fine location gives true, and API 31 with only fine location gives
     * false.
     */
    public static boolean hasBluetoothPermissions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int check = PermissionCompat.check(context, "android.permission.BLUETOOTH_SCAN");
        boolean hasScan = check == 0 ? true : false;
        check = PermissionCompat.check(context, "android.permission.BLUETOOTH_CONNECT");
        boolean hasConnect = check == 0 ? true : false;
        check = PermissionCompat.check(context, "android.permission.ACCESS_FINE_LOCATION");
        boolean hasFineLocation = check == 0 ? true : false;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean result = hasScan && hasConnect || sdkInt <= 30 && hasFineLocation;
        return result;
    }

    /**
     * Swallows any exception from the block. A failure opens notification policy settings unless
     * the previous attempt, or class load, was under 10 s ago. For example, failures at 0 s, 4 s
     * and 11 s open settings at 0 s and 11 s only.
     */
    public static void runWithFallback(ZeroArgFunction alternative) {
        try {
            alternative.invoke();
        } catch (Exception e) {
            long currentMs = System.currentTimeMillis();
            long timeSinceLastError = currentMs - lastErrorTime;
            // Open the notification policy settings at most once every 10 seconds
            if (timeSinceLastError < 10000L) {
                return;
            }
            try {
                // A failure to open settings is ignored, and the timestamp below is still updated.
                openNotificationPolicySettings();
            } catch (Exception e2) {
            }
            lastErrorTime = System.currentTimeMillis();
        }
    }
}
