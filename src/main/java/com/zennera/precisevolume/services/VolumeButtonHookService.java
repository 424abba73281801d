/*
 * Keeps a broadcast receiver registered for system volume-change broadcasts while an automatic
 * headphones preset or the screen-off override is set in the default shared preferences, and stops
 * itself when none is. Each onStartCommand reloads the preferences, re-registers the receiver and,
 * on Android O and later, starts a foreground notification. onDestroy undoes the registration and,
 * on API 26 and later, leaves the foreground state.
 */
package com.zennera.precisevolume.services;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.zennera.precisevolume.receivers.VolumeChangeReceiver;

import com.zennera.precisevolume.AppUtils;

public class VolumeButtonHookService extends Service {

    static NotificationManager notificationManager;
    Service service = this;

    VolumeChangeReceiver volumeReceiver;

    SharedPreferences prefs;
    int headphonesPluggedPreset = 0;
    int headphonesUnpluggedPreset = 0;
    boolean screenOffOverrideEnabled = false;
    boolean screenOnOverrideEnabled = false;

    String notificationChannelId = "background_notif";

    /**
     * The current field values act as defaults, so keys that were never saved leave them at their
     * initial 0 or false.
     */
    protected void loadPreferences() {
        screenOffOverrideEnabled = prefs.getBoolean("screenOffOverrideEnabled", screenOffOverrideEnabled);

        // Presets are stored as strings and parsed here, so a saved value must be a decimal
        // integer; for example "3" gives 3, and an unset key parses "0" back to 0.
        headphonesPluggedPreset = Integer.valueOf(prefs.getString("automaticHeadphonesPlugged", ""+headphonesPluggedPreset));
        headphonesUnpluggedPreset = Integer.valueOf(prefs.getString("automaticHeadphonesUnplugged", ""+headphonesUnpluggedPreset));
        screenOnOverrideEnabled = prefs.getBoolean("screenOnOverrideEnabled", screenOnOverrideEnabled);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        android.util.Log.d("Precise Volume", "ayy");
        // Set to null after unregistering so that a later onStartCommand does not unregister it a
        // second time.
        if(volumeReceiver != null) {
            unregisterReceiver(volumeReceiver);
            volumeReceiver = null;
        }
        if(AppUtils.sdkVersion >= 26)
            stopForeground(!AppUtils.isAppInForeground(service));

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        loadPreferences();

        // screenOnOverrideEnabled is loaded but takes no part in this check. Calling onDestroy
        // directly only runs its cleanup; stopSelf then stops the service.
        if(headphonesPluggedPreset == 0 && headphonesUnpluggedPreset == 0 && !screenOffOverrideEnabled) {
            this.onDestroy();
            stopSelf();
        } else {
            // onStartCommand can run many times on one instance, so the old receiver is removed
            // first; otherwise each start would add another registered copy.
            if(volumeReceiver != null) {
                unregisterReceiver(volumeReceiver);
                volumeReceiver = null;
            }
            volumeReceiver = new VolumeChangeReceiver();
            registerReceiver(volumeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppUtils.startForegroundNotification(service, notificationManager);
        }

        // Asks the system to recreate the service after it is killed; the intent, which may then
        // be null, is never read here.
        return Service.START_STICKY;
    }

}
