/*
 * Responds to headset plug and unplug broadcasts. Each one reloads settings, clears the saved
 * volume-change maps when no main or volume dialog activity exists, and records the current music
 * stream level and precise dB volume in VolumeChangeReceiver's static maps. It then runs the
 * action set for the new state. Action 1 opens the preset prompt, finishing an existing one and
 * relaunching it 500 ms later when needed. Action 2 broadcasts activation of a stored preset after
 * 750 ms, and on plug-in it plays a silent looping track at zero volume until that broadcast. The
 * static context is set on every onReceive, and isKeyguardLocked and isActivityRunning depend on
 * it.
 */
package com.zennera.precisevolume.receivers;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.IntentActions;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.PresetObject;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.VolumeCurve;
import com.zennera.precisevolume.activities.ActivatePresetDialog;
import com.zennera.precisevolume.activities.MainActivity;
import com.zennera.precisevolume.activities.VolumeDialogActivity;
import com.zennera.precisevolume.services.MusicTrackListenerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HeadsetBroadcastReceiver extends BroadcastReceiver {
    AudioManager audioManager;
    VolumeCurve volumeCalculator;
    /**
     * Static so the static isKeyguardLocked can reach a Context. It holds whichever context the
     * most recent onReceive received, and stays null until the first broadcast arrives.
     */
    static Context context;
    SharedPreferences preferences;
    boolean headsetHandled = false;
    int headphonesPluggedAction = 0;
    int headphonesUnpluggedAction = 0;
    boolean muteMediaWhilePrompting = false;
    boolean showPresetToast;
    ArrayList<PresetObject> presets;
    int fallbackVolume = 25;
    /**
     * Created only on the plug path with action 2. The delayed runnable pauses, releases and nulls
     * it, so each player lives about 750 ms.
     */
    MediaPlayer silencePlayer;

    /**
     * Created when the receiver is constructed, so delayed runnables run on the constructing
     * thread's looper.
     */
    Handler handler = new Handler();
    /**
     * Reports whether the keyguard restricts input, using the static context. Callers use it to
     * decide whether the prompt must be relaunched over the lock screen.
     */
    public static boolean isKeyguardLocked() {
        KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if(myKM.inKeyguardRestrictedInputMode()) {
            return true;
        } else {
            return false;
        }
    }

    int headphoneLimit;
    boolean headphoneLimitEnabled = false;
    float dBPerStep = 0.6F;
    int volumeCeiling = 100;

    /**
     * Scans every running task (the limit is Integer.MAX_VALUE) and compares the class's canonical
     * name, ignoring case, with each task's base activity. It therefore finds the activity only
     * when it is the root of a task.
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
     * Called at the start of every onReceive, outside the try block, so a NumberFormatException
     * from the integer parses ends onReceive before any headset handling. Presets fall back to the
     * defaults, and changedVolumes falls back to an empty map, when the data is null or fails to
     * deserialize.
     */
    public void loadSettings(){
        headphonesPluggedAction = Integer.valueOf(preferences.getString("automaticHeadphonesPlugged", "" + headphonesPluggedAction));
        headphonesUnpluggedAction = Integer.valueOf(preferences.getString("automaticHeadphonesUnplugged", "" + headphonesUnpluggedAction));
        muteMediaWhilePrompting = preferences.getBoolean("muteMediaWhilePrompting_headphones", muteMediaWhilePrompting);
        showPresetToast = preferences.getBoolean("showPresetToast", showPresetToast);

        headphoneLimitEnabled = preferences.getBoolean("headphoneLimitEnabled", headphoneLimitEnabled);
        // When the key is missing, the default comes from AppUtils.defaultDbPerStep, not from the
        // 0.6 field initializer.
        dBPerStep = Float.parseFloat(preferences.getString("dBPerStep", "" + AppUtils.defaultDbPerStep));
        volumeCeiling = Integer.parseInt(preferences.getString("volumeCeiling", "" + volumeCeiling));
        // The stored float limit is turned into a volume index using the ceiling and dB-per-step
        // values parsed just above, so those two reads must come first.
        headphoneLimit = VolumeCurve.toVolumeIndex(preferences.getFloat("preciseHeadphoneLimit", AppUtils.defaultHeadphoneLimit), volumeCeiling, dBPerStep);

        try {
            presets = (ArrayList<PresetObject>)ObjectSerializer.deserialize(preferences.getString("presetObjects", ""));
            if( presets==null ){
                presets = AppUtils.getDefaultPresets(context);
            }
        } catch (Exception f) {
            presets = AppUtils.getDefaultPresets(context);
        }

        try {
            changedVolumes = (HashMap<Integer, Float>) ObjectSerializer.deserialize(preferences.getString("changedVolumes", ""));
            if (changedVolumes == null) {
                changedVolumes = new HashMap<Integer, Float>();
            }
        } catch (Exception e) {
            changedVolumes = new HashMap<Integer, Float>();
        }
    }


    /**
     * Loaded from and saved to the "changedVolumes" preference as a serialized string.
     */
    HashMap<Integer, Float> changedVolumes = new HashMap<Integer, Float>();

    /**
     * Each map is serialized in its own try, so a failure drops only that key and the other is
     * still written. commit writes synchronously before the method returns.
     */
    public void saveChangedVolumes(){
        SharedPreferences.Editor edit = preferences.edit();

        try {
            edit.putString("changedVolumes", ObjectSerializer.serialize(changedVolumes));
        } catch (Exception e) {
        }

        try {
            // The old-API map is MusicTrackListenerService's static map and is saved alongside
            // this receiver's map.
            edit.putString("changedVolumesOldAPI", ObjectSerializer.serialize(MusicTrackListenerService.changedVolumesOldApi));
        } catch (Exception e) {
        }

        edit.commit();
    }

    @Override
    public void onReceive(Context cont, Intent intent) {

        context = cont;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        loadSettings();

        if(intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {

            // The sticky broadcast delivered at registration reports the current state rather than
            // a change, so it triggers no action.
            if(isInitialStickyBroadcast() ){
                return;
            }

            // The platform extra is 1 when plugged and 0 when unplugged. -1 means the extra was
            // missing, and the broadcast is ignored.
            int state = intent.getIntExtra("state", -1);
            if (state == -1) {
                return;
            }

            try {
                // The saved changes are wiped only when neither activity is showing or resumed and
                // neither has a live instance. The empty map is written at once, so readers of the
                // preference see the reset.
                if (!MainActivity.isShowing &&
                        MainActivity.instance == null &&
                        !VolumeDialogActivity.isResumed &&
                        VolumeDialogActivity.instance == null) {
                    changedVolumes.clear();
                    saveChangedVolumes();
                }

                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                volumeCalculator = new VolumeCurve();
                // Refreshes the cached music stream index and precise dB volume, so
                // VolumeChangeReceiver's next comparison starts from the level at the moment of
                // plugging or unplugging.
                VolumeChangeReceiver.streamValues.put(AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                VolumeChangeReceiver.dbVolumes.put(AudioManager.STREAM_MUSIC, volumeCalculator.getPreciseVolume(AudioManager.STREAM_MUSIC));

                if (state == 1) {
                    if (headphonesPluggedAction == 1) {

                        final Intent activityIntent = new Intent(context, ActivatePresetDialog.class);
                        activityIntent.setAction(IntentActions.PROMPT_PRESET);
                        activityIntent.putExtra("muteMediaWhilePrompting", muteMediaWhilePrompting);
                        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

                        //We haven't showed it yet
                        if (ActivatePresetDialog.currentInstance==null && !isActivityRunning(ActivatePresetDialog.class)) {
                            // Launches directly when no dialog instance is recorded and no task is
                            // rooted at it.
                            context.startActivity(activityIntent);
                        }
                        //We have already showed it once, so we finish & restart the activity when needed,
                        //e.g. when the screen is off or locked
                        else{
                            // An existing prompt is replaced only when its dialog is showing, it
                            // asked for a restart, the screen is off, or the keyguard is up.
                            // Otherwise it is left as is.
                            if( ActivatePresetDialog.dialogShowing || ActivatePresetDialog.restartRequired ||
                                    !powerManager.isScreenOn() || isKeyguardLocked() ) {
                                if (ActivatePresetDialog.currentInstance != null) {
                                    ActivatePresetDialog.currentInstance.finish();
                                }
                                // The 500 ms wait gives finish() time to complete before
                                // relaunching. The runnable checks again and does not test
                                // dialogShowing, so a prompt finished only because its dialog was
                                // showing, with the screen on and unlocked, is not started again.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if( ActivatePresetDialog.restartRequired ||
                                                !powerManager.isScreenOn() || isKeyguardLocked() ) {
                                            try {
                                                context.startActivity(activityIntent);
                                            }
                                            catch(Exception e){}
                                        }
                                    }
                                }, 500);
                            }
                        }

                    } else if (headphonesPluggedAction == 2) {

                        try {
                            // Presets are read again from preferences, falling back to the
                            // defaults. An empty list stops all handling for this broadcast.
                            presets = (ArrayList<PresetObject>)ObjectSerializer.deserialize(preferences.getString("presetObjects", ""));
                            if( presets==null ){
                                presets = AppUtils.getDefaultPresets(context);
                            }
                        } catch (Exception f) {
                            presets = AppUtils.getDefaultPresets(context);
                        }

                        if (presets.size() == 0) {
                            return;
                        }

                        // Stored as a string. -1 is the value when the preset key is missing.
                        final int selectedPreset = Integer.valueOf(preferences.getString("automaticHeadphonesPluggedSelectedPreset", "-1"));


                        // An empty name from getPresetName is treated as no preset to activate,
                        // and nothing happens.
                        if (!(AppUtils.getPresetName(presets, selectedPreset )).equals("") ){
                            // The looping zero-volume track plays for the 750 ms before the
                            // activation broadcast, then the runnable releases it.
                            silencePlayer = MediaPlayer.create(context, R.raw.silence);
                            silencePlayer.setLooping(true);
                            silencePlayer.setVolume(0, 0);
                            silencePlayer.start();

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            if( silencePlayer!=null ) {
                                                silencePlayer.setLooping(false);
                                                silencePlayer.pause();
                                                silencePlayer.release();
                                                silencePlayer = null;
                                            }

                                            // Activation is a broadcast addressed by class name to
                                            // IntentHandlerReceiver, carrying the selected preset
                                            // index.
                                            Intent activityIntent = new Intent().setClassName(context, "com.zennera.precisevolume.receivers.IntentHandlerReceiver");
                                            activityIntent.setAction(IntentActions.ACTIVATE_PRESET);
                                            activityIntent.putExtra("selectedPreset", selectedPreset);
                                            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.sendBroadcast(activityIntent);
                                        }
                                    }, 750);


                        }



                    }
                } else if (state == 0) {
                    // The unplug prompt follows the plug prompt but adds the headphone state (0)
                    // as an extra.
                    if (headphonesUnpluggedAction == 1) {


                        final Intent activityIntent = new Intent(context, ActivatePresetDialog.class);
                        activityIntent.setAction(IntentActions.PROMPT_PRESET);
                        activityIntent.putExtra("muteMediaWhilePrompting", muteMediaWhilePrompting);
                        activityIntent.putExtra("headphoneState", state);
                        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        //We haven't showed it yet
                        if( ActivatePresetDialog.currentInstance==null && !isActivityRunning(ActivatePresetDialog.class) ) {
                            context.startActivity(activityIntent);
                        }
                        //We have already showed it once, so we finish & restart the activity when needed,
                        //e.g. when the screen is off or locked
                        else{
                            // Same relaunch rule as the plug path. The delayed runnable again
                            // rechecks everything except dialogShowing.
                            final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                            if( ActivatePresetDialog.dialogShowing || ActivatePresetDialog.restartRequired ||
                                    !powerManager.isScreenOn() || isKeyguardLocked() ) {
                                if (ActivatePresetDialog.currentInstance != null) {
                                    ActivatePresetDialog.currentInstance.finish();
                                }
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if( ActivatePresetDialog.restartRequired ||
                                                !powerManager.isScreenOn() || isKeyguardLocked() ) {
                                            try {
                                                context.startActivity(activityIntent);
                                            }
                                            catch(Exception e){}
                                        }
                                    }
                                }, 500);
                            }
                        }

                    } else if (headphonesUnpluggedAction == 2) {

                        try {
                            // Same fresh preset read and empty-list exit as the plug path.
                            presets = (ArrayList<PresetObject>)ObjectSerializer.deserialize(preferences.getString("presetObjects", ""));
                            if( presets==null ){
                                presets = AppUtils.getDefaultPresets(context);
                            }
                        } catch (Exception f) {
                            presets = AppUtils.getDefaultPresets(context);
                        }

                        if (presets.size() == 0) {
                            return;
                        }

                        final int selectedPreset = Integer.valueOf(preferences.getString("automaticHeadphonesUnpluggedSelectedPreset", "-1"));

                        // Unlike the plug path, no silent player is started here. The runnable
                        // below releases one only if this receiver instance still holds it.
                        if (!(AppUtils.getPresetName(presets, selectedPreset )).equals("") ){

                            handler.postDelayed(new Runnable() {
                                public void run() {

                                    if( silencePlayer!=null ) {
                                        silencePlayer.setLooping(false);
                                        silencePlayer.pause();
                                        silencePlayer.release();
                                        silencePlayer = null;
                                    }

                                    // Sends the same addressed activation broadcast as the plug
                                    // path, 750 ms after the event.
                                    final Intent activityIntent = new Intent().setClassName(context, "com.zennera.precisevolume.receivers.IntentHandlerReceiver");
                                    activityIntent.setAction(IntentActions.ACTIVATE_PRESET);
                                    activityIntent.putExtra("selectedPreset", selectedPreset);
                                    activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.sendBroadcast(activityIntent);
                                }
                            }, 750);
                        }

                    }

                }
            } catch (Exception e) {
            }
        }

    }

}
