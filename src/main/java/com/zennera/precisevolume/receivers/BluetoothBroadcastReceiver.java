/*
 * Reacts to Bluetooth ACL connect and disconnect broadcasts and to A2DP connection-state changes.
 * Each live broadcast reloads the automatic-device list, the presets and the last-connected
 * addresses from default shared preferences. For every automatic device whose stored address
 * matches the event's device, it either opens ActivatePresetDialog or broadcasts a preset
 * activation to IntentHandlerReceiver after a delay given in seconds. A2DP state changes, and
 * disconnects of addresses in the last-connected list, reset the music volume bookkeeping through
 * resetVolume. The updated address list is written back to preferences.
 */
package com.zennera.precisevolume.receivers;

import android.app.ActivityManager;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.BluetoothObject;
import com.zennera.precisevolume.IntentActions;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.PresetObject;
import com.zennera.precisevolume.activities.ActivatePresetDialog;
import com.zennera.precisevolume.services.MusicTrackListenerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BluetoothBroadcastReceiver extends BroadcastReceiver {

    /**
     * Refilled from preferences by loadDevicesAndPresets on every handled broadcast, so it never
     * holds data from an earlier broadcast.
     */
    ArrayList<PresetObject> presets;
    /**
     * Each entry's strings map holds settings keyed by name, such as "address", the connect and
     * disconnect modes, the delays and the selected presets.
     */
    ArrayList<BluetoothObject> automaticDevices;
    /**
     * Addresses recorded as connected through A2DP. It is reloaded from and saved to
     * "lastConnectedAudioDevices" so the list survives across broadcasts.
     */
    ArrayList<String> lastConnectedDevices = new ArrayList<String>();
    BluetoothDevice device;
    Handler handler;
    Context context;
    SharedPreferences preferences;
    HashMap<Integer,Float> changedVolumes =  new HashMap<Integer,Float>();




    /**
     * Walks every running task and returns true on the first one whose base activity class name
     * equals the given class's canonical name, ignoring case. It only detects the activity when it
     * is the root of a task.
     */
    protected Boolean isActivityRunning(final Class<?> activity) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService (Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (activity.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;
        }

        return false;
    }

    /**
     * Set to true by any matching device whose "muteMediaWhilePrompting" is "true". Nothing in
     * this class sets it back to false, so it is then passed as true to every later prompt from
     * this instance.
     */
    boolean muteMedia = false;


    /**
     * Clears this receiver's changed-volume map, MusicTrackListenerService's old-API map and both
     * VolumeChangeReceiver caches. It then cycles the music stream to 0 and back using flag 0,
     * which shows no UI, and persists the now-empty maps. Requires context, preferences and
     * handler, which onReceive sets first.
     */
    public void resetVolume() {
        changedVolumes.clear();
        MusicTrackListenerService.changedVolumesOldApi.clear();


        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        VolumeChangeReceiver.streamValues.clear();
        VolumeChangeReceiver.dbVolumes.clear();
        // Setting the volume to 0 and back forces the stream volume to be re-applied
        int prevVol = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, prevVol, 0);


        saveVolumeState();
        // MusicTrackListenerService is stopped 250 ms later through the handler, and any failure
        // to stop it is ignored.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    context.stopService(new Intent(context, MusicTrackListenerService.class));
                } catch (Exception e) {
                }
            }
        }, 250);
    }

    /**
     * A null result or any deserialization failure falls back to an empty device list and to
     * AppUtils default presets. This guarantees both lists are non-null for the loops in
     * onReceive.
     */
    public void loadDevicesAndPresets() {
        try {
            automaticDevices = (ArrayList<BluetoothObject>) ObjectSerializer.deserialize(preferences.getString("automaticBluetoothDevices", ""));
            if(automaticDevices == null) {
                automaticDevices = new ArrayList<BluetoothObject>();
            }
        }catch(Exception e) {
            automaticDevices = new ArrayList<BluetoothObject>();
        }
        try {
            presets = (ArrayList<PresetObject>) ObjectSerializer.deserialize(preferences.getString("presetObjects", ""));
            if(presets == null) {
                presets = AppUtils.getDefaultPresets(context);
            }
        }catch(Exception e) {
            presets = AppUtils.getDefaultPresets(context);
        }
    }

    /**
     * Each map is serialized in its own try, so a failure on one still lets the other be written.
     * commit writes both synchronously.
     */
    public void saveVolumeState() {
        SharedPreferences.Editor prefs = preferences.edit();
        try {
            prefs.putString("changedVolumes", ObjectSerializer.serialize(changedVolumes));
        }catch(Exception e){}
        try {
            prefs.putString("changedVolumesOldAPI", ObjectSerializer.serialize(MusicTrackListenerService.changedVolumesOldApi));
        } catch (Exception e) {
        }
        prefs.commit();

    }

    @Override
    public void onReceive(final Context ctxt, Intent intent) {


        // The sticky replay delivered at registration is skipped, so only live connection events
        // change volumes or prompt.
        if(!isInitialStickyBroadcast()) {

            context = ctxt;
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
            loadDevicesAndPresets();
            // The Handler binds to the looper of the thread running onReceive. All delayed
            // prompts, preset broadcasts and service stops below run on that thread.
            handler = new Handler();

            try {
                // A null result or a deserialization failure leaves an empty list. Membership
                // checks below therefore treat the device as not previously connected.
                lastConnectedDevices = (ArrayList<String>) ObjectSerializer.deserialize(preferences.getString("lastConnectedAudioDevices", ""));
                if (lastConnectedDevices == null) {
                    lastConnectedDevices = new ArrayList<String>();
                }
            } catch (Exception e) {
                lastConnectedDevices = new ArrayList<String>();
            }

            try {
                // A null action or any exception in the branches, such as a missing device extra,
                // is caught by the outer handler and the broadcast is ignored.
                switch (intent.getAction()) {
                    case BluetoothDevice.ACTION_ACL_CONNECTED:
                        device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        //TODO connected. should i reset volume?

                        for (BluetoothObject b : automaticDevices) {

                            if (b.strings != null) {
                                if (b.strings.containsKey("address")) {
                                    if (b.strings.get("address").equals(device.getAddress())) {

                                        if (b.strings.containsKey("muteMediaWhilePrompting")) {
                                            if (b.strings.get("muteMediaWhilePrompting").equals("true")) {
                                                muteMedia = true;
                                            }
                                        }

                                        if (b.strings.containsKey("automaticBluetoothConnected")) {
                                            // Mode "1" prompts the user through
                                            // ActivatePresetDialog. Mode "2" activates a stored
                                            // preset directly. Any other value does nothing.
                                            if (b.strings.get("automaticBluetoothConnected").equals("1")) {
                                                final Intent intentIn = new Intent(context,  ActivatePresetDialog.class);
                                                intentIn.setAction(IntentActions.promptPreset);
                                                intentIn.putExtra("muteMediaWhilePrompting", muteMedia);
                                                intentIn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                                // The delay is in seconds and defaults to 6 when
                                                // "automaticConnectionDelay" is missing or not a
                                                // number. Example: "10" schedules the prompt 10000
                                                // ms after the connect.
                                                int delay = 6;
                                                try {
                                                    delay = Integer.parseInt(b.strings.get("automaticConnectionDelay"));
                                                }catch(Exception e) {}

                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Three outcomes: an instance exists, its task runs
                                                        // and the dialog is showing, so it is finished and
                                                        // relaunched 200 ms later; an instance exists and
                                                        // its task runs but the dialog is not showing, so
                                                        // nothing starts; otherwise the prompt starts at
                                                        // once.
                                                        if ((ActivatePresetDialog.currentInstance != null)) {

                                                            if(isActivityRunning(ActivatePresetDialog.class)) {
                                                                if (ActivatePresetDialog.dialogShowing) {

                                                                    ActivatePresetDialog.currentInstance.finish();
                                                                    handler.postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            context.startActivity(intentIn);
                                                                        }
                                                                    }, 200);
                                                                }
                                                            } else {
                                                                context.startActivity(intentIn);
                                                            }
                                                        } else {
                                                            context.startActivity(intentIn);
                                                        }
                                                    }
                                                }, delay * 1000);
                                            } else if (b.strings.get("automaticBluetoothConnected").equals("2")) {

                                                if (b.strings.containsKey("automaticBluetoothConnectedSelectedPreset")) {

                                                    // -1 marks no preset, so a missing or unparsable
                                                    // "automaticBluetoothConnectedSelectedPreset" sends
                                                    // nothing.
                                                    int selectedPreset = -1;
                                                    int delay = 6;
                                                    try {
                                                        selectedPreset = Integer.parseInt(b.strings.get("automaticBluetoothConnectedSelectedPreset"));
                                                    } catch (Exception e) {
                                                    }
                                                    try {
                                                        delay = Integer.parseInt(b.strings.get("automaticConnectionDelay"));
                                                    } catch (Exception e) {
                                                    }

                                                    if (selectedPreset != -1) {

                                                        final int presetIndex = selectedPreset;
                                                        handler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // An explicit broadcast by class name to
                                                                // IntentHandlerReceiver, carrying the preset index
                                                                // under "selectedPreset".
                                                                Intent intent24 = new Intent().setClassName(context, "com.zennera.precisevolume.receivers.IntentHandlerReceiver");
                                                                intent24.setAction(IntentActions.activatePreset);
                                                                intent24.putExtra("selectedPreset", presetIndex);
                                                                intent24.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                context.sendBroadcast(intent24);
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

                        break;

                    case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                        device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                        // Mirrors the connect branch, but reads "automaticBluetoothDisconnected",
                        // "automaticBluetoothDisconnectedSelectedPreset" and
                        // "automaticDisconnectionDelay".
                        for (BluetoothObject b : automaticDevices) {

                            if (b.strings != null) {
                                if (b.strings.containsKey("address")) {
                                    if (b.strings.get("address").equals(device.getAddress())) {

                                        if (b.strings.containsKey("muteMediaWhilePrompting")) {
                                            if (b.strings.get("muteMediaWhilePrompting").equals("true")) {
                                                muteMedia = true;
                                            }
                                        }

                                        if (b.strings.containsKey("automaticBluetoothDisconnected")) {
                                            if (b.strings.get("automaticBluetoothDisconnected").equals("1")) {
                                                final Intent intentIn = new Intent(context,  ActivatePresetDialog.class);
                                                intentIn.setAction(IntentActions.promptPreset);
                                                intentIn.putExtra("muteMediaWhilePrompting", muteMedia);
                                                intentIn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                                // The disconnect delay defaults to 2 seconds.
                                                // Example: a missing key gives a 2000 ms wait before
                                                // the prompt.
                                                int delay = 2;
                                                try {
                                                    delay = Integer.parseInt(b.strings.get("automaticDisconnectionDelay"));
                                                }catch(Exception e) {}

                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Same three-way launch rule as on connect: finish a
                                                        // showing dialog and relaunch after 200 ms, start
                                                        // nothing when the task runs without a showing
                                                        // dialog, and start at once otherwise.
                                                        if ((ActivatePresetDialog.currentInstance != null)) {

                                                            if(isActivityRunning(ActivatePresetDialog.class)) {
                                                                if (ActivatePresetDialog.dialogShowing) {

                                                                    ActivatePresetDialog.currentInstance.finish();
                                                                    handler.postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            context.startActivity(intentIn);
                                                                        }
                                                                    }, 200);
                                                                }
                                                            } else {
                                                                context.startActivity(intentIn);
                                                            }
                                                        } else {
                                                            context.startActivity(intentIn);
                                                        }
                                                    }
                                                }, delay * 1000);
                                            } else if (b.strings.get("automaticBluetoothDisconnected").equals("2")) {

                                                if (b.strings.containsKey("automaticBluetoothDisconnectedSelectedPreset")) {

                                                    int selectedPreset = -1;
                                                    int delay = 2;
                                                    try {
                                                        selectedPreset = Integer.parseInt(b.strings.get("automaticBluetoothDisconnectedSelectedPreset"));
                                                    } catch (Exception e) {
                                                    }
                                                    try {
                                                        delay = Integer.parseInt(b.strings.get("automaticDisconnectionDelay"));
                                                    } catch (Exception e) {
                                                    }

                                                    // The preset is only broadcast when a valid index
                                                    // was parsed; -1 means nothing is sent.
                                                    if (selectedPreset != -1) {

                                                        final int presetIndex = selectedPreset;
                                                        handler.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                Intent intent24 = new Intent().setClassName(context, "com.zennera.precisevolume.receivers.IntentHandlerReceiver");
                                                                intent24.setAction(IntentActions.activatePreset);
                                                                intent24.putExtra("selectedPreset", presetIndex);
                                                                intent24.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                context.sendBroadcast(intent24);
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

                        // Only addresses recorded through A2DP trigger the reset here. The address
                        // is then dropped and the list saved, so a repeated disconnect for the
                        // same device does not reset again.
                        if (lastConnectedDevices.contains(device.getAddress())) {

                            resetVolume();
                            saveVolumeState();

                            lastConnectedDevices.remove(device.getAddress());
                            try {
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("lastConnectedAudioDevices", ObjectSerializer.serialize(lastConnectedDevices));
                                editor.commit();
                            } catch (Exception e) {
                            }
                        }
                        break;

                    case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
                        // A missing state extra yields -1, which matches none of the four handled
                        // states, so nothing happens.
                        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);

                        if ((state == BluetoothProfile.STATE_CONNECTING) || (state == BluetoothProfile.STATE_CONNECTED) || (state == BluetoothProfile.STATE_DISCONNECTING) || (state == BluetoothProfile.STATE_DISCONNECTED)) {
                            device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                            boolean presetBlockedStream = false;
                            // Every automatic entry with this address resets volumes once.
                            // Example: two entries sharing one address reset twice, while an
                            // address with no entry is reset once further below.
                            for (BluetoothObject b : automaticDevices) {
                                if (b.strings != null) {
                                    if (b.strings.containsKey("address")) {
                                        if (b.strings.get("address").equals(device.getAddress())) {
                                            presetBlockedStream = true;
                                            resetVolume();
                                            saveVolumeState();
                                        }
                                    }
                                }
                            }

                            // Addresses are added only when absent, so this path never stores
                            // duplicates. remove later takes out the single copy on disconnecting
                            // or disconnected.
                            if(!lastConnectedDevices.contains(device.getAddress())) {
                                if(state == BluetoothA2dp.STATE_CONNECTED || state == BluetoothA2dp.STATE_CONNECTING) {
                                    lastConnectedDevices.add(device.getAddress());
                                }
                            }

                            if(lastConnectedDevices.contains(device.getAddress())) {
                                if(state == BluetoothA2dp.STATE_DISCONNECTING || state == BluetoothA2dp.STATE_DISCONNECTED) {
                                    lastConnectedDevices.remove(device.getAddress());
                                }
                            }


                            // The list is saved after every handled state change so the ACL
                            // disconnect branch can see it on a later broadcast.
                            try {
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("lastConnectedAudioDevices", ObjectSerializer.serialize(lastConnectedDevices));
                                editor.commit();
                            }catch(Exception e) {

                            }

                            // Devices without an automatic entry still get one reset, so every
                            // handled A2DP state change resets volumes at least once.
                            if(!presetBlockedStream) {
                                resetVolume();
                                saveVolumeState();
                            }
                        }
                        break;




                }
            }catch(Exception e){

            }

        }
    }
}
