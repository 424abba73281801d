/*
 * Acts on network state broadcasts that carry a NetworkInfo extra. On connect it reads the current
 * SSID and runs the action set for every saved network whose "name" matches. On disconnect it does
 * the same for lastSsid and then clears it. The static connectionHandled and disconnectHandled
 * flags drop repeat events: one is set when an event is acted on, and every broadcast starts a
 * thread that clears both after 1000 ms. Per-network settings are strings in WifiObject.strings:
 * value "1" opens the preset prompt, and "2" starts IntentHandlerActivity with a stored preset
 * index, each after the network's delay in seconds.
 */
package com.zennera.precisevolume.receivers;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.IntentActions;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.PresetObject;
import com.zennera.precisevolume.WifiObject;
import com.zennera.precisevolume.activities.ActivatePresetDialog;
import com.zennera.precisevolume.activities.IntentHandlerActivity;

import java.util.ArrayList;
import java.util.List;

public class WifiBroadcastReceiver extends BroadcastReceiver {

    SharedPreferences preferences;
    ArrayList<WifiObject> wifiNetworks;
    boolean muteMediaWhilePrompting = false;
    /**
     * Static, so BootBroadcastReceiver can seed it. Set on each handled connect and cleared after
     * a disconnect is handled. Disconnect handling does nothing while it is null.
     */
    public static String lastSsid;
    ArrayList<PresetObject> presets;
    /**
     * Static, so the flags persist across receiver instances within the process between
     * broadcasts.
     */
    public static boolean connectionHandled = false;
    public static boolean disconnectHandled = false;
    /**
     * Set in onReceive before loadSettings, because the default-preset fallback and
     * isActivityRunning both use it.
     */
    Context context;
    Handler handler;

    /**
     * Scans every running task and compares the class's canonical name, ignoring case, with each
     * task's base activity, so only a task rooted at that activity counts.
     */
    protected Boolean isActivityRunning(Class activityClass)
    {

        ActivityManager activityManager = (ActivityManager) context.getSystemService (Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (activityClass.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;
        }

        return false;
    }


    /**
     * Returns an empty string unless Wi-Fi is enabled and the supplicant state maps to CONNECTED
     * or OBTAINING_IPADDR. The returned SSID is compared exactly with each stored "name", so both
     * must use the same form.
     */
    public String getCurrentSsid(Context context) {
        String ssid = "";
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if( wm.isWifiEnabled() ) {
            WifiInfo connectionInfo = wm.getConnectionInfo();
            if (connectionInfo != null) {
                NetworkInfo.DetailedState detailedState = WifiInfo.getDetailedStateOf(connectionInfo.getSupplicantState());
                if( detailedState==NetworkInfo.DetailedState.CONNECTED || detailedState==NetworkInfo.DetailedState.OBTAINING_IPADDR ) {
                    ssid = connectionInfo.getSSID();
                }
            }
        }
        return ssid;
    }

    /**
     * Deserializes the saved network list and the presets. A null result or a failure yields an
     * empty network list, or the default presets.
     */
    public void loadSettings(){
        try {
            wifiNetworks = (ArrayList<WifiObject>)ObjectSerializer.deserialize(preferences.getString("automaticWifiNetworks",""));
            if( wifiNetworks==null ) {
                wifiNetworks = new ArrayList<WifiObject>();
            }
        } catch (Exception e) {
            wifiNetworks = new ArrayList<WifiObject>();
        }

        try {
            presets = (ArrayList<PresetObject>)ObjectSerializer.deserialize(preferences.getString("presetObjects", ""));
            if( presets==null ){
                presets = AppUtils.getDefaultPresets(context);
            }
        } catch (Exception f) {
            presets = AppUtils.getDefaultPresets(context);
        }
    }

    @Override
    public void onReceive(final Context cont, Intent intent) {

        // The sticky broadcast delivered at registration reports existing state rather than a
        // change, so it is ignored.
        if(isInitialStickyBroadcast() ){
            return;
        }


            NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

            NetworkInfo.State state = networkInfo.getState();

            this.context = cont;
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
            loadSettings();
            // A new Handler is created for each broadcast. The delayed prompts below post to this
            // thread's looper.
            handler = new Handler();

            // Each broadcast schedules its own reset. For example, events at 0 ms and 300 ms both
            // see the flags still set, and the reset threads clear them at about 1000 ms and 1300
            // ms.
            new Thread(){
                public void run() {
                    try {
                        Thread.sleep(1000);
                        connectionHandled = false;
                        disconnectHandled = false;
                    } catch (Exception e){}
                }
            }.start();

            if (state == NetworkInfo.State.CONNECTED) {

                String ssid = getCurrentSsid(context);
                // An empty SSID means Wi-Fi is not actually associated, so the connect event is
                // dropped without setting the flag.
                if( !ssid.equals("") ) {

                    // A second connect event before the reset thread runs returns here, so one
                    // connection triggers its action only once.
                    if (connectionHandled) {
                        return;
                    } else {
                        lastSsid = ssid;
                        connectionHandled = true;
                    }

                     // Entries with no string map or no name are skipped. Every entry whose name
                     // matches runs its action, so duplicate names act more than once.
                     for (final WifiObject networkObject : wifiNetworks) {
                         if( networkObject.strings==null ) continue;
                        if (!networkObject.strings.containsKey("name")) continue;

                        if ( networkObject.strings.get("name").equals(ssid)) {

                            // Only ever set to true within this method. Once a matched network
                            // sets it, later matches in the same receiver instance also mute.
                            if (networkObject.strings.containsKey("muteMediaWhilePrompting")) {
                                if( networkObject.strings.get("muteMediaWhilePrompting").equals("true") ) {
                                    muteMediaWhilePrompting = true;
                                }
                            }

                            if( networkObject.strings.containsKey("automaticWifiConnected") ){
                                if (networkObject.strings.get("automaticWifiConnected").equals("1")) {

                                    final Intent activityIntent = new Intent(context, ActivatePresetDialog.class);
                                    activityIntent.setAction(IntentActions.PROMPT_PRESET);
                                    activityIntent.putExtra("muteMediaWhilePrompting", muteMediaWhilePrompting);
                                    activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    // A missing or non-numeric delay leaves 0. For example, "5"
                                    // posts the prompt after 5 * 1000 = 5000 ms.
                                    int delay = 0;
                                    try {
                                        delay = Integer.parseInt(networkObject.strings.get("automaticConnectionDelay"));
                                    } catch(Exception e){
                                    }

                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            //We haven't showed it yet
                                            if( ActivatePresetDialog.currentInstance == null || !isActivityRunning(ActivatePresetDialog.class)) {
                                                context.startActivity(activityIntent);
                                            }
                                            //We have already showed it once
                                            else{
                                                if( ActivatePresetDialog.dialogShowing ) {
                                                    ActivatePresetDialog.currentInstance.finish();
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            context.startActivity(activityIntent);
                                                        }
                                                    }, 200);
                                                }
                                            }
                                        }
                                    }, delay * 1000);
                                }
                                else if( networkObject.strings.get("automaticWifiConnected").equals("2") ) {
                                    // A preset key is required. A value that does not parse leaves
                                    // -1, and nothing is scheduled.
                                    if( networkObject.strings.containsKey("automaticWifiConnectedSelectedPreset") ){
                                        int selectedPreset = -1;
                                        try {
                                            selectedPreset = Integer.parseInt(networkObject.strings.get("automaticWifiConnectedSelectedPreset"));
                                        } catch(Exception e){
                                        }
                                        int delay = 0;
                                        try {
                                            delay = Integer.parseInt(networkObject.strings.get("automaticConnectionDelay"));
                                        } catch(Exception e){
                                        }

                                        if( selectedPreset!=-1  ) {
                                            final int finalSelectedPreset = selectedPreset;
                                            handler.postDelayed(new Runnable() {
                                                public void run() {
                                                    // Connect activation starts IntentHandlerActivity
                                                    // directly rather than sending a broadcast.
                                                    final Intent activityIntent = new Intent(context, IntentHandlerActivity.class);
                                                    activityIntent.setAction(IntentActions.ACTIVATE_PRESET);
                                                    activityIntent.putExtra("selectedPreset", finalSelectedPreset);
                                                    activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    context.startActivity(activityIntent);
                                                }
                                            }, delay * 1000);
                                        }
                                    }

                                }
                            }

                        }
                    }
                }
            }
            else if (state == NetworkInfo.State.DISCONNECTED) {

                // Without a recorded SSID there is no network to match, so the disconnect passes
                // without setting the flag.
                if( lastSsid!=null ) {

                    // Drops repeat disconnect events until the reset thread clears the flag.
                    if( disconnectHandled ){
                        return;
                    }
                    else {
                        disconnectHandled = true;
                    }

                    // Same entry filtering as on connect, but matched against the last connected
                    // SSID instead of the current one.
                    for (final WifiObject networkObject : wifiNetworks) {
                        if( networkObject.strings==null ) continue;
                        if (!networkObject.strings.containsKey("name")) continue;

                        if ( networkObject.strings.get("name").equals(lastSsid)) {

                            if (networkObject.strings.containsKey("muteMediaWhilePrompting")) {
                                if( networkObject.strings.get("muteMediaWhilePrompting").equals("true") ) {
                                    muteMediaWhilePrompting = true;
                                }
                            }

                            if( networkObject.strings.containsKey("automaticWifiDisconnected") ){
                                if (networkObject.strings.get("automaticWifiDisconnected").equals("1")) {

                                    final Intent activityIntent = new Intent(context, ActivatePresetDialog.class);
                                    activityIntent.setAction(IntentActions.PROMPT_PRESET);
                                    activityIntent.putExtra("muteMediaWhilePrompting", muteMediaWhilePrompting);
                                    activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    // Uses the separate disconnection delay key, and falls back to
                                    // 0 seconds on a missing or invalid value.
                                    int delay = 0;
                                    try {
                                        delay = Integer.parseInt(networkObject.strings.get("automaticDisconnectionDelay"));
                                    } catch(Exception e){}

                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            // Same launch-or-replace rule as on connect, with a
                                            // 200 ms gap between finishing and relaunching.
                                            if( ActivatePresetDialog.currentInstance==null || !isActivityRunning(ActivatePresetDialog.class) ) {
                                                context.startActivity(activityIntent);
                                            }
                                            else{
                                                if( ActivatePresetDialog.dialogShowing ) {
                                                    ActivatePresetDialog.currentInstance.finish();
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            context.startActivity(activityIntent);
                                                        }
                                                    }, 200);
                                                }
                                            }
                                        }
                                    }, delay * 1000);
                                }
                                else if( networkObject.strings.get("automaticWifiDisconnected").equals("2") ) {
                                    if( networkObject.strings.containsKey("automaticWifiDisconnectedSelectedPreset") ){
                                        int selectedPreset = -1;
                                        try {
                                            selectedPreset = Integer.parseInt(networkObject.strings.get("automaticWifiDisconnectedSelectedPreset"));
                                        } catch(Exception e){
                                        }

                                        // The delay is parsed only once a valid preset index is
                                        // known, and -1 skips the activation.
                                        if( selectedPreset!=-1 ) {
                                            int delay = 0;
                                            try {
                                                delay = Integer.parseInt(networkObject.strings.get("automaticDisconnectionDelay"));
                                            } catch(Exception e){}

                                            final int finalSelectedPreset = selectedPreset;
                                            handler.postDelayed(new Runnable() {
                                                public void run() {
                                                    // Like the connect path, starts
                                                    // IntentHandlerActivity with the preset index after
                                                    // the delay.
                                                    final Intent activityIntent = new Intent(context, IntentHandlerActivity.class);
                                                    activityIntent.setAction(IntentActions.ACTIVATE_PRESET);
                                                    activityIntent.putExtra("selectedPreset", finalSelectedPreset);
                                                    activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    context.startActivity(activityIntent);
                                                }
                                            }, delay * 1000);
                                        }
                                    }

                                }
                            }

                        }
                    }

                    // Cleared after all matching entries are processed, so a further disconnect
                    // without an intervening connect finds nothing to act on.
                    lastSsid = null;
                }
            }


    }
}
