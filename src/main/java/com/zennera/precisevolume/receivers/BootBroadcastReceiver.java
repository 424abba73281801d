/*
 * Runs once the device finishes booting. It reads the default shared preferences into fields, then
 * starts or stops the app's background services to match them, and may run a boot action after a
 * set delay. onReceive must set preferences and call loadSettings before startServices, because
 * startServices reads both the fields and the preferences reference. startServices also starts a
 * thread that waits 20 seconds, then re-registers alarms from the stored scheduler list and
 * records the connected SSID in WifiBroadcastReceiver.lastSsid, so that receiver's disconnect
 * handling has a network to match. Boot action 1 opens the preset prompt, and action 2 broadcasts
 * activation of a stored preset index.
 */
package com.zennera.precisevolume.receivers;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.IntentActions;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.WifiObject;
import com.zennera.precisevolume.activities.ActivatePresetDialog;
import com.zennera.precisevolume.services.AutomaticHeadphonesService;
import com.zennera.precisevolume.services.EqualizerService;
import com.zennera.precisevolume.services.MediaLockerService;
import com.zennera.precisevolume.services.NotificationService;

import java.util.ArrayList;

public class BootBroadcastReceiver extends BroadcastReceiver {

    /**
     * Action codes are parsed from string preferences. 0 means no action: startServices treats any
     * non-zero headphone code as a reason to run the headphone service, and onReceive skips the
     * boot step when automaticBootAction is 0.
     */
    int headphonesPluggedAction = 0;
    int headphonesUnpluggedAction = 0;
    int automaticBootAction = 0;
    /**
     * Preset index sent with boot action 2. -1 is the value used when no preset key is stored.
     */
    int selectedPreset = -1;
    boolean muteMediaWhilePrompting = false;
    SharedPreferences preferences;
    String bootDelay;
    boolean screenOffOverrideEnabled = false;
    boolean screenOnOverrideEnabled = false;
    boolean volumePresetNotification = false;
    boolean volumeControlNotification = false;
    boolean mediaLockerEnabled = false;
    /**
     * Compared in startServices against AppUtils.proKey to decide whether the notification service
     * may start.
     */
    String isPro = "";
    public boolean equalizerEnabled = false;

    /**
     * Each read passes the field's current value as its default, so a missing key leaves the field
     * initializer in place. Integer settings are stored as strings and parsed here. A stored value
     * that is not a number throws NumberFormatException, and it is not caught on the way out of
     * onReceive. The boot delay stays a raw string and is parsed later in onReceive.
     */
    protected void loadSettings(){
        muteMediaWhilePrompting = preferences.getBoolean("muteMediaWhilePrompting_boot", muteMediaWhilePrompting);
        bootDelay = preferences.getString("automaticBootDelay", "");
        selectedPreset = Integer.parseInt(preferences.getString("automaticBootSelectedPreset", "" + selectedPreset));
        automaticBootAction = Integer.valueOf(preferences.getString("automaticBoot", "" + automaticBootAction));
        headphonesPluggedAction = Integer.valueOf(preferences.getString("automaticHeadphonesPlugged", "" + headphonesPluggedAction));
        headphonesUnpluggedAction = Integer.valueOf(preferences.getString("automaticHeadphonesUnplugged", "" + headphonesUnpluggedAction));
        screenOffOverrideEnabled = preferences.getBoolean("screenOffOverrideEnabled", screenOffOverrideEnabled);
        screenOnOverrideEnabled = preferences.getBoolean("screenOnOverrideEnabled", screenOnOverrideEnabled);
        volumePresetNotification = preferences.getBoolean("volumePresetNotification", volumePresetNotification);
        volumeControlNotification = preferences.getBoolean("volumeControlNotification", volumeControlNotification);
        mediaLockerEnabled = preferences.getBoolean("mediaLockerEnabled", mediaLockerEnabled);
        isPro = preferences.getString("isPro", isPro);
        equalizerEnabled = preferences.getBoolean("equalizerEnabled", equalizerEnabled);
    }

    /**
     * Brings each service in line with the loaded settings. The isServiceRunning checks skip
     * startService for a service that is already up, so its start callback is not delivered again.
     */
    public void startServices(Context context) {
        // The headphone service is needed if any plug or unplug action is set, or if either screen
        // override is on.
        if( (headphonesPluggedAction!=0 || headphonesUnpluggedAction!=0 || screenOffOverrideEnabled || screenOnOverrideEnabled) ) {
            if( !AppUtils.isServiceRunning(context, AutomaticHeadphonesService.class) ) {
                context.startService(new Intent(context, AutomaticHeadphonesService.class));
            }
        }

        // Starting requires at least one notification option and a matching pro key. The else
        // branch stops the service only when both options are off, so if options are on but the
        // key does not match, a running service is left alone.
        if( (volumePresetNotification || volumeControlNotification) && isPro.equals(AppUtils.proKey) ){
            if( !AppUtils.isServiceRunning(context, NotificationService.class) ) {
                context.startService(new Intent(context, NotificationService.class));
            }
        }
        else if( !volumeControlNotification && !volumePresetNotification ){
            context.stopService(new Intent(context, NotificationService.class));
        }

        if( mediaLockerEnabled ) {
            if( !AppUtils.isServiceRunning(context, MediaLockerService.class) ) {
                context.startService(new Intent(context, MediaLockerService.class));
            }
        }

        // Reads the preference directly instead of the equalizerEnabled field. Unlike the other
        // services, the equalizer service is both started and stopped to match the setting.
        if( preferences.getBoolean("equalizerEnabled", false) ){
            if( !AppUtils.isServiceRunning(context, EqualizerService.class) ) {
                context.startService(new Intent(context, EqualizerService.class));
            }
        }
        else{
            if( AppUtils.isServiceRunning(context, EqualizerService.class) ) {
                context.stopService(new Intent(context, EqualizerService.class));
            }
        }

        // The thread waits 20000 ms before touching the scheduler data. Any exception inside it,
        // an interrupted sleep included, is swallowed, and then no alarms are scheduled and
        // lastSsid is left unchanged.
        try {
            new Thread(){
                public void run(){
                    try {
                        Thread.sleep(20000);
                        ArrayList schedulerObjects;

                        try {
                            // A null or failed deserialization falls back to an empty list, so
                            // missing or unreadable data schedules nothing.
                            schedulerObjects = (ArrayList) ObjectSerializer.deserialize(preferences.getString("schedulerObjects", ""));
                            if (schedulerObjects == null) {
                                schedulerObjects = new ArrayList<>();
                            }
                        } catch (Exception e5) {
                            schedulerObjects = new ArrayList<>();
                        }

                        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                        // Alarms are registered only when at least one scheduler object exists.
                        // Both scheduling helpers receive the same list and the same AlarmManager.
                        if (schedulerObjects.size() != 0) {
                            AppUtils.scheduleAlarms(context, alarmManager, schedulerObjects);
                            AppUtils.scheduleRepeatAlarms(context, alarmManager, schedulerObjects);

                        }

                        ArrayList<WifiObject> wifiNetworks;
                        try {
                            wifiNetworks = (ArrayList<WifiObject>) ObjectSerializer.deserialize(preferences.getString("automaticWifiNetworks", ""));
                            if (wifiNetworks == null) {
                                wifiNetworks = new ArrayList<WifiObject>();
                            }
                        } catch (Exception f) {
                            wifiNetworks = new ArrayList<WifiObject>();
                        }

                        // lastSsid is seeded only when at least one automatic Wi-Fi network is
                        // configured.
                        if( wifiNetworks.size()!=0 ) {
                            WifiBroadcastReceiver.lastSsid = AppUtils.getConnectedSsid(context);
                        }

                    } catch (Exception e) {
                    }
                }
            }.start();

        }
        catch(Exception e){}
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the boot-completed action is handled. Any other action leaves settings unread and
        // services untouched.
        if(intent.getAction().equals(android.content.Intent.ACTION_BOOT_COMPLETED)) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
            loadSettings();
            startServices(context);
            // A boot action of 0 stops here. Any other value schedules the runnable below, which
            // acts only on 1 or 2.
            if(automaticBootAction != 0) {
                final int delay;
                // An empty delay string means no wait. Otherwise the value is in seconds, so "15"
                // gives postDelayed 15 * 1000 = 15000 ms.
                if (!bootDelay.equals("")) {
                    delay = Integer.parseInt(bootDelay);
                } else {
                    delay = 0;
                }

                // The Handler binds to the looper of the thread running onReceive. The runnable
                // fires after onReceive has returned and reads the fields this receiver loaded.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (automaticBootAction == 1) {
                            Intent activityIntent = new Intent(context, ActivatePresetDialog.class);
                            activityIntent.setAction(IntentActions.PROMPT_PRESET);
                            activityIntent.putExtra("muteMediaWhilePrompting", muteMediaWhilePrompting);
                            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(activityIntent);
                        } else if (automaticBootAction == 2) {
                            // The activation goes out as a broadcast addressed to
                            // IntentHandlerReceiver by class name, carrying the preset index from
                            // loadSettings.
                            Intent activityIntent = new Intent().setClassName(context, "com.zennera.precisevolume.receivers.IntentHandlerReceiver");
                            activityIntent.setAction(IntentActions.ACTIVATE_PRESET);
                            activityIntent.putExtra("selectedPreset", selectedPreset);
                            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.sendBroadcast(activityIntent);
                        }
                    }
                }, delay * 1000);
            }
        }
    }
}
