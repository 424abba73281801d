/*
 * Keeps a headset-plug broadcast receiver registered while an automatic plugged or unplugged
 * volume, or the screen-off override, is set in the default shared preferences. Each start rereads
 * those settings and then either registers a HeadsetBroadcastReceiver for ACTION_HEADSET_PLUG or
 * stops the service, and onDestroy unregisters the receiver.
 */
package com.zennera.precisevolume.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.zennera.precisevolume.receivers.HeadsetBroadcastReceiver;

public class AutomaticHeadphonesService extends Service {

    Context context = this;
    int pluggedVolume = 0;
    int unpluggedVolume = 0;
    boolean screenOffOverride = false;

    SharedPreferences preferences;

    HeadsetBroadcastReceiver headsetReceiver;

    /**
     * Volumes are stored as strings and parsed with Integer.valueOf, so a non-numeric stored value
     * throws NumberFormatException. Each default is the field's current value, which is 0 on the
     * first load.
     */
    protected void loadPreferences() {
        screenOffOverride =
                preferences.getBoolean("screenOffOverrideEnabled", screenOffOverride);
        pluggedVolume =
                Integer.valueOf(preferences.getString("automaticHeadphonesPlugged", String.valueOf(pluggedVolume)));
        unpluggedVolume =
                Integer.valueOf(preferences.getString("automaticHeadphonesUnplugged", String.valueOf(unpluggedVolume)));
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onDestroy() {
        // The null check lets onStartCommand call this when no receiver was registered, and
        // nulling the field stops a second call from unregistering again.
        if (headsetReceiver != null) {
            unregisterReceiver(headsetReceiver);
            headsetReceiver = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        loadPreferences();

        // With both volumes 0 and the screen-off override off, nothing is registered and the
        // service stops.
        if (pluggedVolume == 0 && unpluggedVolume == 0 && !screenOffOverride) {
            onDestroy();
            stopSelf();
        }
        else {
            headsetReceiver = new HeadsetBroadcastReceiver();
            registerReceiver(headsetReceiver, new IntentFilter(
                    Intent.ACTION_HEADSET_PLUG));
        }
        // START_STICKY asks the system to recreate the service after it is killed, which reruns
        // the preference check.
        return START_STICKY;
    }
}
