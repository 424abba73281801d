/*
 * Shows the saved volume presets in a list dialog over whatever is on screen and, when one is
 * tapped, applies its stream volumes, ringer and do-not-disturb modes, equalizer choice and
 * related settings. onCreate reads preferences through loadSettings and, for the
 * SHOW_PRESET_DIALOG action, prepares the AudioManager, a VolumeCurve and a looping zero-volume
 * MediaPlayer, optionally lowering media while the prompt is up. The dialog itself is built in
 * showPresetDialog the first time the window gains focus. activatePreset sets each stream's system
 * index at once through computeStreamVolume and setStreamVolumeSafe, then re-applies the precise
 * dB through applyStreamVolume after short delays. Results are recorded in changedVolumes and in
 * static maps shared with VolumeChangeReceiver, MusicTrackListenerService and
 * MainAccessibilityService, saved by saveChangedVolumes, and the activity finishes itself about a
 * second after a preset is applied.
 */
package com.zennera.precisevolume.activities;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.EqualizerPresetObject;
import com.zennera.precisevolume.IntentActions;
import com.zennera.precisevolume.ItemClickSupport;
import com.zennera.precisevolume.MainAccessibilityService;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.PresetObject;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.VolumeCurve;
import com.zennera.precisevolume.receivers.VolumeChangeReceiver;
import com.zennera.precisevolume.services.EqualizerService;
import com.zennera.precisevolume.services.MusicTrackListenerService;
import com.zennera.precisevolume.services.NotificationService;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.PresetListAdapter;

/**
 * Its static fields are read and written by other components and outlive a single instance, so a
 * new prompt sees the values the previous one left behind until onCreate and onResume reset them.
 */
public class ActivatePresetDialog extends AppCompatActivity {
    private GoogleAnalytics analytics;
    AlertDialog presetDialog;
    /**
     * Set true by the cancel button, by picking a preset and in onPause, and reset to false in
     * onResume; the dialog's dismiss listener only moves the task to the back while it is still
     * false, so the explicit paths do not do it twice.
     */
    public static boolean dismissedByUser = false;
    boolean analyticsEnabled = true;
    /**
     * Points at the resumed instance; onCreate finishes any earlier instance still held here so
     * only one prompt exists, and finish and onDestroy clear it.
     */
    public static AppCompatActivity currentInstance;
    String screenName = "Activate Preset Dialog Screen";
    SharedPreferences prefs;
    /**
     * Field initializers run after the superclass constructor, so this simply holds the activity
     * and is what the anonymous runnables and listeners below use as their Context.
     */
    Context context = this;
    VolumeCurve volumeController;
    AudioManager audioManager;
    /**
     * Plays R.raw.silence at zero volume; it loops while the prompt is visible, and once a preset
     * is applied its release is left to the one-second runnable in activatePreset instead of
     * finish or onDestroy.
     */
    MediaPlayer silencePlayer;
    ArrayList<PresetObject> presets;
    public static boolean dialogShowing;
    /** Set when a prompt must be shown again after it was closed; nothing in this version asks for that. */
    public static boolean restartRequired = false;
    /**
     * Set the first time the window gains focus before a dialog exists; onPause treats it as proof
     * the prompt was actually shown, even when the screen is now off or locked.
     */
    public static boolean windowFocused;
    PowerManager powerManager;
    /**
     * Delay in milliseconds of the first re-application of every stream level in activatePreset; a
     * second pass always follows at 750 ms.
     */
    int delayMs = 25;
    Handler handler = new Handler();
    Toast toast;
    boolean showToast = true;
    /**
     * A level on the 0..volumeCeiling scale, not dB; loadSettings converts it from the stored
     * preciseHeadphoneLimit dB value.
     */
    int headphoneLimit = AppUtils.defaultHeadphoneLimit;
    boolean headphoneLimitEnabled = false;
    boolean limitEverywhere = false;
    boolean headphoneLimitMediaOnly = false;
    boolean applyApiOverrides = true;
    /**
     * Together with volumeCeiling this defines the level scale passed to every
     * VolumeCurve.dbToLevel and levelToDb call here; pro users can replace both from preferences.
     */
    float dBPerStep = 0.6F;
    int volumeCeiling = 100;
    /**
     * When 0, finish suppresses the exit animation; the manage button sets it to 1.
     */
    int transitionType = 1;
    /**
     * Comes from the launching intent; onCreate turns it back off when the screen is off or
     * locked, so media is only lowered and later restored while the prompt can be seen.
     */
    boolean muteMediaWhilePrompting = false;
    /**
     * Media's system index and VolumeCurve dB captured in onCreate before lowering it;
     * restoreMediaVolume writes them back.
     */
    int savedMediaVolume = 0;
    float savedMediaVolumeLevel = 0;
    /**
     * Set at the start of activatePreset; once true, onPause, finish and onDestroy neither restore
     * media nor release the silence player, because the delayed runnables of activatePreset take
     * over.
     */
    boolean presetActivated = false;
    int headphoneState = -1;
    /**
     * True once showPresetDialog has built the dialog; it stops onWindowFocusChanged from building
     * a second one and tells onPause there is a dialog to dismiss.
     */
    boolean showDialogAction = false;
    /**
     * Maps stream id to the dB of a level that is neither 0 nor the ceiling; persisted under
     * "changedVolumes", reloaded by loadSettings, and preferred over system indices whenever a
     * stream's current target is needed.
     */
    HashMap<Integer, Float> changedVolumes = new HashMap<Integer, Float>();
    /**
     * 0 is the default look, 1 and 2 choose translucent dark themes in onCreate, and 3 is replaced
     * by the app theme in loadSettings; non-pro users are always reset to 0.
     */
    int dialogTheme = 0;
    /**
     * Stream ids whose system index may be written directly; setStreamVolumeSafe ignores any
     * stream not in this list, and computeStreamVolume treats media outside it differently.
     */
    ArrayList<Integer> notifiedStreams = new ArrayList<Integer>();
    /**
     * True when the launching intent carries a fromAccessibility extra; applyStreamVolume then
     * also records each applied level in MainAccessibilityService.savedVolumeCurves.
     */
    boolean fromAccessibility = false;
    String proStatus = "";
    boolean hearingProtection = false;
    /**
     * Ring, notification and system levels captured in activatePreset before anything changes,
     * used to put a stream back where it was when a preset sets only the other one or two of these
     * three streams.
     */
    int ringerLevel = -1;
    int notificationLevel = -1;
    int systemLevel = -1;

    //Scales a volume relative to the media target when hearing protection is enabled
    public int limitForHearing(int value, int mediaTarget){
        // The result is value times mediaTarget / volumeCeiling, so non-media streams follow media
        // proportionally; with hearing protection off the value comes back unchanged.
        int startValue = new Integer(value);
        if(hearingProtection)
            try {
                // mediaTarget is raised to at least a quarter of the ceiling. Example: ceiling
                // 100, value 80, mediaTarget 10 becomes 25, so the result is (80/100)*25 = 20.
                double fourPerc = volumeCeiling / 4.0;
                if(mediaTarget < fourPerc )mediaTarget = (int)fourPerc;

                startValue = (int) (((double) startValue / (double) volumeCeiling) * mediaTarget);
            } catch (Exception e) {
            }

        return startValue;
    }

    /**
     * Turns the stored amplitude back into dB with 20·log10 and then into a level. Example: a
     * stored "0.5" gives about -6.02 dB, which dbToLevel places on the volumeCeiling and dBPerStep
     * scale.
     */
    public int readPresetVolume(PresetObject preset, String streamIdentifier){
        // The preset stores 10^(dB / 20) as a string. A non-numeric value throws, and inside activatePreset
        // that aborts every later step.
        return VolumeCurve.dbToLevel(20 * (float) Math.log10(Float.parseFloat(preset.strings.get(streamIdentifier))), volumeCeiling, dBPerStep);
    }

    /**
     * Only streams present in notifiedStreams get their system index written; for stream 3
     * (STREAM_MUSIC) the index is also stored in VolumeChangeReceiver.streamValues. Any exception
     * from AudioManager is swallowed, so a stream that cannot be set is simply skipped.
     */
    public void setStreamVolumeSafe(int id, int value, int flag){
        try{
            if(notifiedStreams.contains(id)){
                audioManager.setStreamVolume(id, value, flag);
                if(id == 3)VolumeChangeReceiver.streamValues.put(id, value); //Update the saved value for Media
            }
        }
        catch(Exception e){
        }
    }

    /**
     * Sets one stream's precise dB on the VolumeCurve and records the level. The volumeCeiling
     * parameter shadows the field, and every call in this class passes the field's value. The
     * headphone branch caps the level and applies hearing scaling, while the other branch converts
     * it unchanged; the bookkeeping after the try block runs in both cases.
     */
    void applyStreamVolume(int stream, VolumeCurve vc, int value, int volumeCeiling){
        float valDb = 0;

        try{
            // The headset check runs at apply time, so each delayed pass from activatePreset
            // re-evaluates whether a wired headset is connected.
            if(audioManager.isWiredHeadsetOn()){
                int mediaTarget = 0;

                if(hearingProtection){
                    //Get the target media volume to use as a comparison
                    if(changedVolumes.containsKey(3)){
                        mediaTarget = VolumeCurve.dbToLevel((float) changedVolumes.get(3), this.volumeCeiling, dBPerStep);
                    }
                    else{
                        mediaTarget = VolumeCurve.dbToLevel(vc.getStreamDb(3), this.volumeCeiling, dBPerStep);
                    }
                }

                // The cap applies to media, or to every stream when headphoneLimitMediaOnly is
                // false. Example: limit 60 and value 80 on media give level 60 and the dB of 60;
                // on ring the capped 60 is then scaled through limitForHearing.
                if(headphoneLimitEnabled && value > headphoneLimit && (stream == 3 || !headphoneLimitMediaOnly)) {
                    value = headphoneLimit;
                    valDb = VolumeCurve.levelToDb(headphoneLimit, volumeCeiling, dBPerStep);
                    // valDb keeps the unscaled level, and only valDb2 goes to the curve, so
                    // changedVolumes records the level before hearing scaling while the curve gets
                    // the scaled one.
                    float valDb2 = stream != 3 ? VolumeCurve.levelToDb(limitForHearing(headphoneLimit, mediaTarget), volumeCeiling, dBPerStep) : valDb;
                    vc.setStreamDb(stream, valDb2);
                }
                else {
                    valDb = VolumeCurve.levelToDb(value, volumeCeiling, dBPerStep);
                    float valDb2 = stream != 3 ? VolumeCurve.levelToDb(limitForHearing(value, mediaTarget), volumeCeiling, dBPerStep) : valDb;
                    vc.setStreamDb(stream, valDb2);
                }

                //Enforce streams volume relative to media's target when headphone safety is enabled
                if(stream == 3 && hearingProtection){
                    final int[] apiStreams = new int[]{
                            AudioManager.STREAM_MUSIC,
                            AudioManager.STREAM_RING,
                            AudioManager.STREAM_NOTIFICATION,
                            AudioManager.STREAM_SYSTEM,
                            AudioManager.STREAM_VOICE_CALL,
                            AudioManager.STREAM_ALARM,
                    };

                    for(int i = 0; i < apiStreams.length; i++) {
                        if(apiStreams[i] != AudioManager.STREAM_MUSIC){
                            // A stream's current target is its changedVolumes dB if stored,
                            // otherwise the curve's dB, both converted to a level.
                            int currentTarget = changedVolumes.containsKey(apiStreams[i]) ? VolumeCurve.dbToLevel((float) changedVolumes.get(apiStreams[i]), this.volumeCeiling, dBPerStep) : VolumeCurve.dbToLevel(vc.getStreamDb(apiStreams[i]), this.volumeCeiling, dBPerStep);

                            // A stream louder than the new media level is first clamped down to
                            // it.
                            if(currentTarget > value){
                                currentTarget = value;
                            }

                            // Scales by the ratio of the new media level to the previous media
                            // target. Example: ceiling 100, ring target 50, previous media target
                            // 40, new media value 60: 50 is not above 60, so the output is
                            // (50/40)*60 = 75.
                            int outputTarget = (int) (((double) currentTarget / (double) mediaTarget) * value);

                            // Outputs below a quarter of the ceiling are raised to it; with
                            // ceiling 100, anything under 25, including 0, becomes 25.
                            if(outputTarget == 0 || outputTarget < this.volumeCeiling / 4.0){
                                outputTarget = (int) (this.volumeCeiling / 4.0);
                            }

                            float finalOutput = VolumeCurve.levelToDb(outputTarget, this.volumeCeiling, dBPerStep);

                            vc.setStreamDb(apiStreams[i], finalOutput);
                        }
                    }
                }
            }
            else{
                // Without a wired headset no cap or scaling applies; the level converts straight
                // to dB.
                valDb = VolumeCurve.levelToDb(value, volumeCeiling, dBPerStep);
                vc.setStreamDb(stream, valDb);
            }
        }
        catch(Exception e){ }

        // Levels at either end of the scale are removed from changedVolumes and only in-between
        // levels are kept; the map is saved after every call.
        if(value == volumeCeiling || value == 0){
            changedVolumes.remove(new Integer(stream));
            saveChangedVolumes();
        }
        else{
            changedVolumes.put(new Integer(stream), valDb);
            saveChangedVolumes();
        }

        // The stored dB comes from value, which the headset branch may already have capped to
        // headphoneLimit, but not from the hearing-scaled valDb2.
        if(fromAccessibility){
            MainAccessibilityService.savedVolumeCurves.put(stream, VolumeCurve.levelToDb(value, volumeCeiling, dBPerStep));
        }
    }

    /**
     * Applies the preset at index number of presets. Order: snapshot current volumes, schedule the
     * silence player and the one-second shutdown, capture the ring, notification and system
     * levels, save setting flags and the equalizer choice, reload settings if any changed, then
     * set each stream, ringer mode and do-not-disturb. showWelcome only controls the toast. An
     * exception in the main block silently skips the remaining steps, but runnables already posted
     * still run.
     */
    public void activatePreset(int number, boolean showWelcome) {
        try{
            // The snapshot is taken before any volume changes, so MainAccessibilityService holds
            // the pre-preset state.
            snapshotStreamVolumes();
        }catch(Exception e){

        }
        MainActivity.hardwareKeysBlocked = false;

        //Clear our existing old volumes hashmap
        try{
            MusicTrackListenerService.changedVolumesOldApi.clear();
        }catch(Exception e){ }

        // enableEffect stays true, with lastChangeTime stamped now, for the one second until
        // secondHandler clears it below, covering the volume writes made during activation.
        VolumeChangeReceiver.enableEffect = true;
        VolumeChangeReceiver.lastChangeTime = System.currentTimeMillis();

        // Set before any delayed work so that onPause, finish and onDestroy stop restoring media
        // or releasing the silence player from this point on.
        presetActivated = true;
        // Silence player timeline: paused here, started again synchronously by startSilencePlayer
        // once settings are written further down, paused at 250 ms, restarted at 500 ms, and
        // stopped and released at 1000 ms just before finish.
        silencePlayer.pause();
        final PresetObject preset = (PresetObject) presets.get(number);

        handler.postDelayed(new Runnable(){
            public void run() {
                startSilencePlayer();
            }
        }, 500);

        handler.postDelayed(new Runnable(){
            public void run() {
                silencePlayer.pause();
            }
        }, 250);

        if (showToast && showWelcome) {
            toast.setText("'" + AppUtils.getPresetName(preset) + "' " + getResources().getString(R.string.activated_preset));
            toast.show();
        }

        // After one second the main screen and the volume dialog are refreshed if they are active,
        // so they show the new levels, and then this activity finishes.
        handler.postDelayed(new Runnable(){
            public void run() {
                silencePlayer.setLooping(false);
                silencePlayer.pause();

                if (MainActivity.isActive) {
                    MainActivity.instance.refresh(false);
                    MainActivity.instance.updateViews();
                }
                if (VolumeDialogActivity.isResumed) {
                    VolumeDialogActivity.instance.reload();
                    VolumeDialogActivity.instance.updateViews();
                }

                if (silencePlayer != null) {
                    try {
                        silencePlayer.setLooping(false);
                        silencePlayer.pause();

                        silencePlayer.reset();
                        silencePlayer.release();
                        silencePlayer = null;
                    } catch (Exception e) {
                    }
                }
                finish();
            }
        }, 1000);

        // secondHandler is a shared static and is created here on the calling thread's looper when
        // absent.
        if(VolumeChangeReceiver.secondHandler == null)VolumeChangeReceiver.secondHandler = new Handler();

        VolumeChangeReceiver.secondHandler.postDelayed(new Runnable(){
            public void run() {
                VolumeChangeReceiver.enableEffect = false;
            }
        }, 1000);

        // All remaining work needs the preset's strings map; a preset without one only gets the
        // toast, player and shutdown handling above.
        HashMap<String, String> strings = preset.strings;
        try {
            if (strings != null) {
                // Each level comes from a stored precise dB when there is one, otherwise from the
                // system index scaled to the ceiling. Example: ring index 5 of max 7 with ceiling
                // 100 gives (5/7)*100 = 71.
                if (!changedVolumes.containsKey(2)) {
                    ringerLevel = (int) (((float) audioManager.getStreamVolume(2) / (float) audioManager.getStreamMaxVolume(2)) * (float) volumeCeiling);
                }
                else {
                    ringerLevel = VolumeCurve.dbToLevel((float) changedVolumes.get(2), volumeCeiling, dBPerStep);
                }
                if (!changedVolumes.containsKey(5)) {
                    notificationLevel = (int) (((float) audioManager.getStreamVolume(5) / (float) audioManager.getStreamMaxVolume(5)) * (float) volumeCeiling);
                }
                else {
                    notificationLevel = VolumeCurve.dbToLevel((float) changedVolumes.get(5), volumeCeiling, dBPerStep);
                }
                if (!changedVolumes.containsKey(1)) {
                    systemLevel = (int) (((float) audioManager.getStreamVolume(1) / (float) audioManager.getStreamMaxVolume(1)) * (float) volumeCeiling);
                }
                else {
                    systemLevel = VolumeCurve.dbToLevel((float) changedVolumes.get(1), volumeCeiling, dBPerStep);
                }

                // The index is saved under both last-activated keys, then the preset notification
                // is refreshed if NotificationService is running with it enabled.
                prefs.edit().putString("lastActivatedPreset", number + "").commit();
                prefs.edit().putString("lastManuallyActivatedPreset", number + "").commit();

                if(AppUtils.isServiceRunning(context, NotificationService.class) && NotificationService.presetNotificationEnabled){
                    NotificationService.updatePresetNotification();
                }

                // Records whether any stored setting was overwritten so loadSettings runs once
                // afterwards, and the stream steps below use the new limit, ceiling and flags.
                boolean prefChanged = false;

                // Flag values are stored as strings; Boolean.valueOf is true only for "true" in
                // any case, and anything else stores false.
                if (preset.strings.containsKey("splitRinger")) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("splitRinger", Boolean.valueOf((String) preset.strings.get("splitRinger")).booleanValue());
                    editor.commit();

                    prefChanged = true;
                }

                if (preset.strings.containsKey("enableCallVolume")) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("enableCallVolume", Boolean.valueOf((String) preset.strings.get("enableCallVolume")).booleanValue());
                    editor.commit();

                    prefChanged = true;
                }

                if (preset.strings.containsKey("headphoneLimitEnabled")) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("headphoneLimitEnabled", Boolean.valueOf((String) preset.strings.get("headphoneLimitEnabled")).booleanValue());
                    editor.commit();

                    prefChanged = true;
                }

                if (preset.strings.containsKey("combineAllVolumes")) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("combineAllVolumes", Boolean.valueOf((String) preset.strings.get("combineAllVolumes")).booleanValue());
                    editor.commit();

                    prefChanged = true;
                }

                // The equalizer preset is found by comparing its uuid string with each stored
                // entry. On a match, selectedEqualizerPreset is saved as the 1-based position, and
                // a previous selection of 0 is treated as the custom setup that must be kept in
                // equalizerBandLevelsCustom before the bands are overwritten.
                if (preset.strings.containsKey("activateEqualizerPreset")) {
                    final SharedPreferences.Editor editor = prefs.edit();
                    String uuid = preset.strings.get("activateEqualizerPreset");

                    ArrayList<EqualizerPresetObject> equalizerPresetObjects;

                    try {
                        // A missing or unreadable list becomes empty, so no entry matches and the
                        // equalizer settings stay as they are.
                        equalizerPresetObjects = (ArrayList<EqualizerPresetObject>) ObjectSerializer.deserialize(prefs.getString("equalizerPresetObjects", ""));

                        if (equalizerPresetObjects == null) {
                            equalizerPresetObjects = new ArrayList<EqualizerPresetObject>();
                        }
                    } catch (Exception e) {
                        equalizerPresetObjects = new ArrayList<EqualizerPresetObject>();
                    }

                    int bassBoostLevel = 0;
                    int surroundSoundLevel = 0;
                    int loudnessLevel = 0;

                    for (int i = 0; i < equalizerPresetObjects.size(); i++) {
                        // Entries without strings or a uuid, or with another uuid, are passed
                        // over.
                        if (equalizerPresetObjects.get(i).strings == null || !equalizerPresetObjects.get(i).strings.containsKey("uuid") || !equalizerPresetObjects.get(i).strings.get("uuid").equals(uuid)) {
                        } else {
                            int backupSelectedEqualizerPreset = prefs.getInt("selectedEqualizerPreset", 0);
                            editor.putInt("selectedEqualizerPreset", (i + 1));

                            HashMap<Integer, Short> equalizerBandLevels = null;

                            boolean errorLoading = false;

                            try{
                                equalizerBandLevels = (HashMap<Integer, Short>) ObjectSerializer.deserialize(prefs.getString("equalizerBandLevels", ""));
                            }
                            catch(Exception e){
                                errorLoading = true;
                            }

                            if(equalizerBandLevels == null || errorLoading){
                                equalizerBandLevels = new HashMap<Integer, Short>();
                            }

                            HashMap<Integer, Short> equalizerBandLevelsCustom = null;

                            try{
                                equalizerBandLevelsCustom = (HashMap<Integer, Short>) ObjectSerializer.deserialize(prefs.getString("equalizerBandLevelsCustom", ""));
                            }
                            catch(Exception e){
                            }

                            if(equalizerBandLevelsCustom == null){
                                equalizerBandLevelsCustom = new HashMap<Integer, Short>();
                            }

                            if (backupSelectedEqualizerPreset == 0) {
                                editor.putString("equalizerBandLevelsCustom", "");
                            }

                            EqualizerPresetObject epo = equalizerPresetObjects.get(i);

                            if (epo.strings != null) {
                                // For each band below EqualizerService.bandCount, a "volume" + n
                                // entry replaces that band's level; bands the preset omits keep
                                // their stored value. Example: "volume2" = "-300" sets band 2 to
                                // -300, and an unparsable value leaves the band unchanged.
                                for (int l = 0; l < EqualizerService.bandCount; l++) {
                                    if (backupSelectedEqualizerPreset == 0) {
                                        try {
                                            if (equalizerBandLevels.get(l) != null) {
                                                equalizerBandLevelsCustom.put(l, equalizerBandLevels.get(l));
                                            } else {
                                                equalizerBandLevelsCustom.put(l, (short) 0);
                                            }
                                        } catch (Exception e) {
                                        }
                                    }

                                    if (epo.strings.containsKey("volume" + l)) {
                                        int eqValue = 0;

                                        try {
                                            eqValue = Integer.parseInt(epo.strings.get("volume" + l));

                                            try {
                                                equalizerBandLevels.put(l, (short) eqValue);
                                            } catch (Exception e) {
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                }

                                // The three effect levels are kept in the custom map under the
                                // negative keys -1, -2 and -3, apart from the non-negative band
                                // numbers.
                                if (backupSelectedEqualizerPreset == 0) {
                                    equalizerBandLevelsCustom.put(-1, (short) prefs.getInt("bassBoostLevel", 0));
                                    equalizerBandLevelsCustom.put(-2, (short) prefs.getInt("surroundSoundLevel", 0));
                                    equalizerBandLevelsCustom.put(-3, (short) prefs.getInt("loudnessBoostLevel", 0));
                                }

                                // A level present in the preset is stored, and an unparsable one
                                // leaves the stored level untouched. When the preset has no entry,
                                // both the session and global effect are released and the stored
                                // level is set to 0; the same rule holds for surround and loudness
                                // below.
                                if (epo.strings.containsKey("bassBoostLevel")) {

                                    int level = 0;
                                    try {
                                        level = Integer.valueOf(Integer.parseInt((String) epo.strings.get("bassBoostLevel"))).intValue();
                                        bassBoostLevel = level;

                                        editor.putInt("bassBoostLevel", bassBoostLevel);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                }
                                else {
                                    EqualizerService.releaseSessionBassBoost();
                                    EqualizerService.releaseGlobalBassBoost();

                                    bassBoostLevel = 0;
                                    editor.putInt("bassBoostLevel", bassBoostLevel);
                                }

                                // Same handling as bass boost, for the surround level and the two
                                // virtualizer effects.
                                if (epo.strings.containsKey("surroundSoundLevel")) {

                                    int level = 0;
                                    try {
                                        level = Integer.valueOf(Integer.parseInt((String) epo.strings.get("surroundSoundLevel"))).intValue();
                                        surroundSoundLevel = level;

                                        editor.putInt("surroundSoundLevel", surroundSoundLevel);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                }
                                else {
                                    EqualizerService.releaseSessionVirtualizer();
                                    EqualizerService.releaseGlobalVirtualizer();

                                    surroundSoundLevel = 0;
                                    editor.putInt("surroundSoundLevel", surroundSoundLevel);
                                }

                                // Same handling again, for the loudness level and the two loudness
                                // effects.
                                if (epo.strings.containsKey("loudnessBoostLevel")) {

                                    int level = 0;
                                    try {
                                        level = Integer.valueOf(Integer.parseInt((String) epo.strings.get("loudnessBoostLevel"))).intValue();
                                        loudnessLevel = level;

                                        editor.putInt("loudnessBoostLevel", loudnessLevel);
                                        editor.commit();
                                    } catch (Exception e) {
                                    }
                                }
                                else {
                                    EqualizerService.releaseSessionLoudness();
                                    EqualizerService.releaseGlobalLoudness();

                                    loudnessLevel = 0;
                                    editor.putInt("loudnessBoostLevel", loudnessLevel);
                                }
                            }

                            try {
                                editor.putString("equalizerBandLevels", ObjectSerializer.serialize(equalizerBandLevels));
                            } catch (Exception e) {
                            }

                            try {
                                editor.putString("equalizerBandLevelsCustom", ObjectSerializer.serialize(equalizerBandLevelsCustom));
                            } catch (Exception e) {
                            }

                            editor.commit();

                            // With the service running, the new levels are pushed into every
                            // session and global effect at once. Otherwise, the service is started
                            // after 200 ms only when the stored preference already enables the
                            // equalizer and the preset does not set equalizerEnabled itself; the
                            // equalizerEnabled block below covers that case.
                            if (AppUtils.isServiceRunning(context, EqualizerService.class)) {
                                EqualizerService.showNotification();

                                EqualizerService.applySessionEqualizer(-1);
                                EqualizerService.applyGlobalEqualizer(-1);

                                EqualizerService.applySessionLoudness();
                                EqualizerService.applyGlobalLoudness();

                                EqualizerService.applySessionVirtualizer();
                                EqualizerService.applyGlobalVirtualizer();

                                EqualizerService.applySessionBassBoost();
                                EqualizerService.applyGlobalBassBoost();

                                sendBroadcast(new Intent(IntentActions.ACTION_EQUALIZER_CHANGED));
                            }
                            else if(!preset.strings.containsKey("equalizerEnabled") && prefs.getBoolean("equalizerEnabled", false)) {
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        startService(new Intent(context, EqualizerService.class));
                                        sendBroadcast(new Intent(IntentActions.ACTION_EQUALIZER_CHANGED));
                                    }
                                }, 200);
                            }

                            // The change broadcast is sent again after 200 ms for every matched
                            // entry, whichever branch ran above.
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    sendBroadcast(new Intent(IntentActions.ACTION_EQUALIZER_CHANGED));
                                }
                            }, 200);
                        }
                    }
                }

                // After 200 ms the service is started or stopped to match the flag; nothing
                // happens when its running state already matches.
                if (preset.strings.containsKey("equalizerEnabled")) {

                    SharedPreferences.Editor editor = prefs.edit();
                    final boolean enabled = Boolean.valueOf((String) preset.strings.get("equalizerEnabled")).booleanValue();
                    editor.putBoolean("equalizerEnabled", enabled);
                    editor.commit();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!AppUtils.isServiceRunning(context, EqualizerService.class)) {
                                if (enabled) {
                                    context.startService(new Intent(context, EqualizerService.class));
                                    sendBroadcast(new Intent(IntentActions.ACTION_EQUALIZER_CHANGED));
                                }
                            } else {
                                if (!enabled) {
                                    context.stopService(new Intent(context, EqualizerService.class));
                                    sendBroadcast(new Intent(IntentActions.ACTION_EQUALIZER_CHANGED));
                                }
                            }
                        }
                    }, 200);
                }

                // The value is in dB. Exactly -1, including the default kept when parsing fails,
                // means no change; headphoneLimit is updated now and recomputed by loadSettings
                // from the same preference.
                if (preset.strings.containsKey("headphoneLimitValue")) {
                    float value = -1f;
                    try{
                        value = Float.parseFloat((String) preset.strings.get("headphoneLimitValue"));
                    }
                    catch(Exception e){

                    }

                    if(value != -1){
                        headphoneLimit = VolumeCurve.dbToLevel(value, volumeCeiling, dBPerStep);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putFloat("preciseHeadphoneLimit", value);
                        editor.commit();

                        prefChanged = true;
                    }
                }

                // Stored as a string under volumeIncrements; -1 or an unparsable value leaves the
                // setting alone.
                if (preset.strings.containsKey("volumeIncrementsValue")) {
                    int value = -1;
                    try{
                        value = Integer.parseInt((String) preset.strings.get("volumeIncrementsValue"));
                    }
                    catch(Exception e){

                    }
                    if(value != -1){
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("volumeIncrements", value + "");
                        editor.commit();

                        prefChanged = true;
                    }
                }

                // A new ceiling changes the level scale at once: the field is assigned before
                // loadSettings runs, and MainActivity.ceilingChanged is raised only when the value
                // differs.
                if (preset.strings.containsKey("volumeCeilingValue")) {
                    int value = -1;
                    try{
                        value = Integer.parseInt((String) preset.strings.get("volumeCeilingValue"));
                    }
                    catch(Exception e){

                    }

                    if(value != -1){
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("volumeCeiling", value + "");
                        editor.commit();

                        if(volumeCeiling != value){
                            MainActivity.ceilingChanged = true;
                        }

                        volumeCeiling = value;

                        prefChanged = true;
                    }
                }

                if(prefChanged){
                    loadSettings();
                }

                startSilencePlayer();

                // Every stream follows one pattern: write the system index immediately, as allowed
                // by notifiedStreams, then apply the precise dB at delayMs and again at 750 ms.
                // Media also applies it synchronously and at 750 ms copies its final dB and index
                // into VolumeChangeReceiver.
                if (preset.strings.containsKey("mediaVolume")) {
                    final int v = readPresetVolume(preset, "mediaVolume");
                    int mediaStreamValue = computeStreamVolume(AudioManager.STREAM_MUSIC, v);
                    setStreamVolumeSafe(AudioManager.STREAM_MUSIC, mediaStreamValue, 0);
                    applyStreamVolume(AudioManager.STREAM_MUSIC, volumeController, v, volumeCeiling);

                    Handler hd = new Handler();
                    hd.postDelayed(new Runnable(){
                        public void run() {
                            applyStreamVolume(AudioManager.STREAM_MUSIC, volumeController, v, volumeCeiling);}
                    }, delayMs);
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            applyStreamVolume(AudioManager.STREAM_MUSIC, volumeController, v, volumeCeiling);
                            VolumeChangeReceiver.dbVolumes.put(AudioManager.STREAM_MUSIC, VolumeCurve.levelToDb(v, volumeCeiling, dBPerStep));
                            VolumeChangeReceiver.streamValues.put(AudioManager.STREAM_MUSIC, computeStreamVolume(AudioManager.STREAM_MUSIC, v));}
                    }, 750);
                }
                else if (muteMediaWhilePrompting) {
                    restoreMediaVolume();
                }

                if (preset.strings.containsKey("ringerVolume")) {
                    final int v = readPresetVolume(preset, "ringerVolume");
                    int ringerStreamValue = computeStreamVolume(AudioManager.STREAM_RING, v);
                    setStreamVolumeSafe(AudioManager.STREAM_RING, ringerStreamValue, 0);
                    Handler hd = new Handler();
                    hd.postDelayed(new Runnable(){
                        public void run() {
                            applyStreamVolume(AudioManager.STREAM_RING, volumeController, v, volumeCeiling);
                        }
                    }, delayMs);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            applyStreamVolume(AudioManager.STREAM_RING, volumeController, v, volumeCeiling);
                            // At 750 ms the actual ring index is recorded in changedVolumesOldApi.
                            MusicTrackListenerService.changedVolumesOldApi.put(AudioManager.STREAM_RING, audioManager.getStreamVolume(AudioManager.STREAM_RING));
                        }
                    }, 750);
                }
                else if (preset.strings.containsKey("ringerVolume") || preset.strings.containsKey("notificationVolume") || preset.strings.containsKey("systemVolume")) {
                    // Reached when the preset sets notification or system volume but not ring: the
                    // ring level captured earlier is re-applied at both delays and stored in
                    // changedVolumes, keeping ring where it was.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            applyStreamVolume(AudioManager.STREAM_RING, volumeController, ringerLevel, volumeCeiling);
                            changedVolumes.put(AudioManager.STREAM_RING, VolumeCurve.levelToDb(ringerLevel, volumeCeiling, dBPerStep));
                        }
                    }, delayMs);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            applyStreamVolume(AudioManager.STREAM_RING, volumeController, ringerLevel, volumeCeiling);
                            changedVolumes.put(AudioManager.STREAM_RING, VolumeCurve.levelToDb(ringerLevel, volumeCeiling, dBPerStep));
                        }
                    }, 750);
                }

                if (preset.strings.containsKey("notificationVolume")) {
                    final int v = readPresetVolume(preset, "notificationVolume");
                    int notificationStreamValue = computeStreamVolume(AudioManager.STREAM_NOTIFICATION, v);
                    setStreamVolumeSafe(AudioManager.STREAM_NOTIFICATION, notificationStreamValue, 0);
                    Handler hd = new Handler();
                    hd.postDelayed(new Runnable(){
                        public void run() {
                        applyStreamVolume(AudioManager.STREAM_NOTIFICATION, volumeController, v, volumeCeiling);}
                    }, delayMs);
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                        applyStreamVolume(AudioManager.STREAM_NOTIFICATION, volumeController, v, volumeCeiling);
                        MusicTrackListenerService.changedVolumesOldApi.put(AudioManager.STREAM_NOTIFICATION, audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION));}
                    }, 750);
                }
                else if (preset.strings.containsKey("ringerVolume") || preset.strings.containsKey("notificationVolume") || preset.strings.containsKey("systemVolume")) {
                    // Same preservation for notification when the preset sets ring or system
                    // volume but not notification.
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            applyStreamVolume(AudioManager.STREAM_NOTIFICATION, volumeController, notificationLevel, volumeCeiling);
                            changedVolumes.put(AudioManager.STREAM_NOTIFICATION, VolumeCurve.levelToDb(notificationLevel, volumeCeiling, dBPerStep));}
                    }, delayMs);
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            applyStreamVolume(AudioManager.STREAM_NOTIFICATION, volumeController, notificationLevel, volumeCeiling);
                            changedVolumes.put(AudioManager.STREAM_NOTIFICATION, VolumeCurve.levelToDb(notificationLevel, volumeCeiling, dBPerStep));}
                    }, 750);
                }

                if (preset.strings.containsKey("systemVolume")) {
                    final int v = readPresetVolume(preset, "systemVolume");
                    int systemStreamValue = computeStreamVolume(AudioManager.STREAM_SYSTEM, v);
                    setStreamVolumeSafe(AudioManager.STREAM_SYSTEM, systemStreamValue, 0);
                    Handler hd = new Handler();
                    hd.postDelayed(new Runnable(){
                        public void run() {
                        applyStreamVolume(AudioManager.STREAM_SYSTEM, volumeController, v, volumeCeiling);}
                    }, delayMs);
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                        applyStreamVolume(AudioManager.STREAM_SYSTEM, volumeController, v, volumeCeiling);
                        MusicTrackListenerService.changedVolumesOldApi.put(AudioManager.STREAM_SYSTEM, audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM));}
                    }, 750);
                }
                else if (preset.strings.containsKey("ringerVolume") || preset.strings.containsKey("notificationVolume") || preset.strings.containsKey("systemVolume")) {
                    // Same preservation for system when the preset sets ring or notification
                    // volume but not system.
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            applyStreamVolume(AudioManager.STREAM_SYSTEM, volumeController, systemLevel, volumeCeiling);
                            changedVolumes.put(AudioManager.STREAM_SYSTEM, VolumeCurve.levelToDb(systemLevel, volumeCeiling, dBPerStep));}
                    }, delayMs);
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                        applyStreamVolume(AudioManager.STREAM_SYSTEM, volumeController, systemLevel, volumeCeiling);
                        changedVolumes.put(AudioManager.STREAM_SYSTEM, VolumeCurve.levelToDb(systemLevel, volumeCeiling, dBPerStep));}
                    }, 750);
                }

                // Call and alarm have no preservation branch, and their indices are not copied
                // into changedVolumesOldApi.
                if (preset.strings.containsKey("callVolume")) {
                    final int v = readPresetVolume(preset, "callVolume");
                    int callStreamValue = computeStreamVolume(AudioManager.STREAM_VOICE_CALL, v);
                    setStreamVolumeSafe(AudioManager.STREAM_VOICE_CALL, callStreamValue, 0);
                    Handler hd = new Handler();
                    hd.postDelayed(new Runnable(){
                        public void run() {
                        applyStreamVolume(AudioManager.STREAM_VOICE_CALL, volumeController, v, volumeCeiling);}
                    }, delayMs);
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                        applyStreamVolume(AudioManager.STREAM_VOICE_CALL, volumeController, v, volumeCeiling);}
                    }, 750);
                }

                if (preset.strings.containsKey("alarmVolume")) {
                    final int v = readPresetVolume(preset, "alarmVolume");
                    int alarmStreamValue = computeStreamVolume(AudioManager.STREAM_ALARM, v);
                    setStreamVolumeSafe(AudioManager.STREAM_ALARM, alarmStreamValue, 0);
                    Handler hd = new Handler();
                    hd.postDelayed(new Runnable(){
                        public void run() {
                        applyStreamVolume(AudioManager.STREAM_ALARM, volumeController, v, volumeCeiling);}
                    }, delayMs);
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                        applyStreamVolume(AudioManager.STREAM_ALARM, volumeController, v, volumeCeiling);}
                    }, 750);
                }

                // Whenever any of ring, notification or system is set, all three actual indices
                // are copied into changedVolumesOldApi and both maps are saved, at delayMs and
                // again at 750 ms.
                if (preset.strings.containsKey("ringerVolume") || preset.strings.containsKey("notificationVolume") || preset.strings.containsKey("systemVolume")) {
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            MusicTrackListenerService.changedVolumesOldApi.put(AudioManager.STREAM_RING, audioManager.getStreamVolume(AudioManager.STREAM_RING));
                            MusicTrackListenerService.changedVolumesOldApi.put(AudioManager.STREAM_NOTIFICATION, audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
                            MusicTrackListenerService.changedVolumesOldApi.put(AudioManager.STREAM_SYSTEM, audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM));
                            saveChangedVolumes();
                        }
                    }, delayMs);
                    new Handler().postDelayed(new Runnable(){
                        public void run() {
                            MusicTrackListenerService.changedVolumesOldApi.put(AudioManager.STREAM_RING, audioManager.getStreamVolume(AudioManager.STREAM_RING));
                            MusicTrackListenerService.changedVolumesOldApi.put(AudioManager.STREAM_NOTIFICATION, audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
                            MusicTrackListenerService.changedVolumesOldApi.put(AudioManager.STREAM_SYSTEM, audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM));
                            saveChangedVolumes();
                        }
                    }, 750);
                }

                // 0, 1 and 2 select normal, vibrate and silent; an unparsable value falls back to
                // 0 (normal), and any other number changes nothing.
                if (preset.strings.containsKey("ringerMode")) {
                    int mode = 0;
                    try{
                        mode = Integer.parseInt((String) preset.strings.get("ringerMode"));
                    }
                    catch(Exception e){
                    }
                    switch(mode){
                        case 0:
                            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                            break;
                        case 1:
                            audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                            break;
                        case 2:
                            audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                            break;
                    }
                }

                // Do-not-disturb needs API 23 and notification-policy access; without access only
                // a toast is shown. Modes 0 to 3 select all, none, alarms only and priority, and
                // an unparsable value gives 0.
                if (Build.VERSION.SDK_INT >= 23)
                    if (preset.strings.containsKey("toggleDoNotDisturbMode")) {
                        int mode = 0;
                        try{
                            mode = Integer.parseInt((String) preset.strings.get("toggleDoNotDisturbMode"));
                        }
                        catch(Exception e){
                        }

                        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if(!notificationManager.isNotificationPolicyAccessGranted()) {
                            Toast.makeText(context, R.string.info_dnd_permission, Toast.LENGTH_LONG).show();
                        }
                        else{
                            switch(mode){
                                case 0:
                                    notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
                                    break;
                                case 1:
                                    notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
                                    break;
                                case 2:
                                    notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALARMS);
                                    break;
                                case 3:
                                    notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
                                    break;
                            }
                        }
                    }
            }
        }
        catch(Exception e){ }
    }

    /**
     * inKeyguardRestrictedInputMode reports true while the lock screen is up.
     */
    public boolean isKeyguardLocked() {
        return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode();
    }

    /**
     * Converts a level on 0..volumeCeiling to the stream's system index by rounding, after
     * applying the headphone cap. Unless the stream has a single step, in-between levels stay off
     * the ends. Example: max 15 and ceiling 100: level 2 rounds to 0 and returns 1, level 98
     * rounds to 15 and returns 14, and level 50 gives 7.5, rounded to 8. These early returns skip
     * the bookkeeping below.
     */
    public int computeStreamVolume(int streamID, int newVolume){
        if(headphoneLimitEnabled && newVolume > headphoneLimit && audioManager.isWiredHeadsetOn() && (streamID == AudioManager.STREAM_MUSIC || !headphoneLimitMediaOnly)){
            newVolume = headphoneLimit;
        }

        float perc = (float)newVolume / (float)volumeCeiling;
        float steps = (float)audioManager.getStreamMaxVolume(streamID);
        int ret = Math.round(perc * steps);

        if(steps != 1){
            if(ret == 0 && newVolume != 0){
                return 1;
            }

            if(ret == steps && newVolume != volumeCeiling){
                return (int)steps - 1;
            }
        }

        try{

            // Media outside notifiedStreams records its current actual index; any other stream is
            // removed from changedVolumesOldApi when the result is at either end and stored
            // otherwise.
            if(streamID == AudioManager.STREAM_MUSIC && !notifiedStreams.contains(streamID)){
                MusicTrackListenerService.changedVolumesOldApi.put(new Integer(streamID), audioManager.getStreamVolume(streamID));
            }
            else{
                if(ret == steps || ret == 0){
                    MusicTrackListenerService.changedVolumesOldApi.remove(new Integer(streamID));
                    saveChangedVolumes();
                }
                else{ //Volume is somewhere in between
                    MusicTrackListenerService.changedVolumesOldApi.put(new Integer(streamID), new Integer(ret));
                }
            }
        }
        catch(Exception e){ }

        // A non-empty changedVolumesOldApi starts MusicTrackListenerService when API overrides are
        // enabled and the service is not already running.
        if(MusicTrackListenerService.changedVolumesOldApi.size() != 0){
            if(!AppUtils.isServiceRunning(context, MusicTrackListenerService.class) && applyApiOverrides){
                startService(new Intent(context, MusicTrackListenerService.class));
            }
        }

        return ret;
    }

    /**
     * Builds the dialog only for the SHOW_PRESET_DIALOG action. visiblePresets maps each row to
     * its index in presets, because hidden presets are left out of the adapter list; both come
     * from the same filter in the same order, so the positions line up.
     */
    public void showPresetDialog(){
        if(getIntent() != null) {
            if (getIntent().getAction() != null) {
                if (getIntent().getAction().equals("com.zennera.precisevolume.IntentAction.SHOW_PRESET_DIALOG")) {
                    showDialogAction = true;
                    final HashMap<Integer, Integer> visiblePresets = buildVisiblePresetMap();

                    final View customView = getLayoutInflater().inflate(R.layout.list_dialog_layout, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(ActivatePresetDialog.this)
                            .setTitle(R.string.info_activate_preset)
                            .setView(customView)
                            .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // dismissedByUser is set before dismiss() so the
                                            // dismiss listener skips its own moveTaskToBack.
                                            dismissedByUser = true;
                                            dialog.dismiss();
                                            moveTaskToBack(true);
                                            overridePendingTransition(0, 0);
                                        }
                                    }
                            ).setNeutralButton(R.string.action_manage, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the preset manager by class name after hiding this task.
                            moveTaskToBack(true);
                            Intent intent = new Intent().setClassName(context, "com.zennera.precisevolume.activities.kotlin.ManagePresetsActivityKotlin");
                            intent.setAction(IntentActions.ACTION_MANAGE_PRESETS);
                            startActivity(intent);
                            transitionType = 1;
                        }
                    });

                    // Themes 1 and 2 take their dialog colours from the activity's theme, set in
                    // onCreate; only theme 1 has the bg_dark background.
                    final AlertDialog dialog = builder.create();
                    presetDialog = dialog;

                    RecyclerView rv = (RecyclerView) customView.findViewById(R.id.md_list);
                    PresetListAdapter adapter = new PresetListAdapter(context, getVisiblePresets(), dialogTheme);
                    rv.setAdapter(adapter);
                    rv.setLayoutManager(new LinearLayoutManager(context));
                    ItemClickSupport.addTo(rv).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                        @Override
                        public void onItemClicked(RecyclerView recyclerView, int position, View rv) {
                            // A tap applies the mapped preset, with the toast when enabled, then
                            // hides the task; the activity finishes itself a second later from
                            // activatePreset.
                            activatePreset(visiblePresets.get(new Integer(position)), showToast);
                            dismissedByUser = true;
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                            }
                            moveTaskToBack(true);
                            overridePendingTransition(0, 0);
                        }
                    });

                    dialog.show();
                    // The listener is attached after show(); any dismissal not caused by cancel, a
                    // pick or onPause still moves the task to the back.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if(!dismissedByUser){
                                moveTaskToBack(true);
                                overridePendingTransition(0, 0);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Acts only when media was lowered for the prompt. If the saved level is above the headphone
     * limit while the limit, limitEverywhere and a wired headset are all present, media returns to
     * the limit instead. The index is set at once; on a background thread 25 ms later the dB is
     * applied, mirrored into VolumeChangeReceiver, and the activity finishes.
     */
    public void restoreMediaVolume(){
        if(muteMediaWhilePrompting){
            AppUtils.prepareVolumeChange();

            if(headphoneLimitEnabled && limitEverywhere && VolumeCurve.dbToLevel(savedMediaVolumeLevel, volumeCeiling, dBPerStep) > headphoneLimit && audioManager.isWiredHeadsetOn()){
                VolumeChangeReceiver.enableEffect = true;
                VolumeChangeReceiver.lastChangeTime = System.currentTimeMillis();
                setStreamVolumeSafe(AudioManager.STREAM_MUSIC, computeStreamVolume(AudioManager.STREAM_MUSIC, headphoneLimit), 0);
                new Thread(){
                    public void run(){
                        try{
                            Thread.sleep(25);
                            volumeController.setStreamDb(AudioManager.STREAM_MUSIC, VolumeCurve.levelToDb(headphoneLimit, volumeCeiling, dBPerStep));
                            VolumeChangeReceiver.dbVolumes.put(AudioManager.STREAM_MUSIC, VolumeCurve.levelToDb(headphoneLimit, volumeCeiling, dBPerStep));
                            VolumeChangeReceiver.streamValues.put(AudioManager.STREAM_MUSIC, computeStreamVolume(AudioManager.STREAM_MUSIC, headphoneLimit));

                            VolumeChangeReceiver.enableEffect = false;
                            finish();
                        }
                        catch(Exception e){
                        finish();}
                    }
                }.start();
            }
            else{
                VolumeChangeReceiver.enableEffect = true;
                VolumeChangeReceiver.lastChangeTime = System.currentTimeMillis();
                setStreamVolumeSafe(AudioManager.STREAM_MUSIC, savedMediaVolume, 0);
                new Thread(){
                    public void run(){
                        try{
                            Thread.sleep(25);
                            volumeController.setStreamDb(AudioManager.STREAM_MUSIC, savedMediaVolumeLevel);
                            VolumeChangeReceiver.dbVolumes.put(AudioManager.STREAM_MUSIC, savedMediaVolumeLevel);
                            VolumeChangeReceiver.streamValues.put(AudioManager.STREAM_MUSIC, savedMediaVolume);

                            VolumeChangeReceiver.enableEffect = false;
                            finish();
                        }
                        catch(Exception e){
                        finish();}
                    }
                }.start();
            }
        }
    }
    
    /**
     * Copies preferences into fields and must run before the dialog or any volume step, and again
     * after a preset rewrites settings. For pro users the headphone limit is converted a second
     * time because the first conversion used the ceiling and dB step from before the reload.
     */
    public void loadSettings(){
        proStatus = prefs.getString("isPro", "");

        // The current value is the default, so a reload keeps the theme when the key is absent.
        dialogTheme = Integer.valueOf(prefs.getString("activatePresetDialogTheme", dialogTheme + ""));
        showToast = prefs.getBoolean("showPresetToast", showToast);
        headphoneLimit = VolumeCurve.dbToLevel(prefs.getFloat("preciseHeadphoneLimit", AppUtils.defaultPreciseHeadphoneLimit), volumeCeiling, dBPerStep);
        headphoneLimitEnabled = prefs.getBoolean("headphoneLimitEnabled", headphoneLimitEnabled);
        hearingProtection = prefs.getBoolean("hearingProtection", false);
        headphoneLimitMediaOnly = prefs.getBoolean("headphoneLimitEnabledMediaOnly", headphoneLimitMediaOnly);
        applyApiOverrides = prefs.getBoolean("apiSettingsOverrideChanges", applyApiOverrides);

        int appDialogTheme = prefs.getInt("appTheme", 0);

        if(dialogTheme == 3)dialogTheme = appDialogTheme;

        // Only when isPro equals AppUtils.proKey are limitEverywhere, dBPerStep and volumeCeiling
        // read; otherwise they keep their current values and the theme is forced to 0.
        if(proStatus.equals(AppUtils.proKey)){
            limitEverywhere = prefs.getBoolean("headphoneLimitEnabledEverywhere", limitEverywhere);
            dBPerStep = Float.parseFloat(prefs.getString("dBPerStep", AppUtils.defaultDbPerStep + ""));
            volumeCeiling = Integer.parseInt(prefs.getString("volumeCeiling", volumeCeiling + ""));
            headphoneLimit = VolumeCurve.dbToLevel(prefs.getFloat("preciseHeadphoneLimit", AppUtils.defaultPreciseHeadphoneLimit), volumeCeiling, dBPerStep);
        }
        else{
            dialogTheme = 0;
        }

        try {
            // Missing or unreadable presets fall back to AppUtils' defaults, so presets is
            // non-null after this block.
            presets = (ArrayList) ObjectSerializer.deserialize(prefs.getString("presetObjects", ""));
            if (presets == null) {
                presets = AppUtils.getDefaultPresets(context);
            }
        } catch (Exception localException) {
            presets = AppUtils.getDefaultPresets(context);
        }

        try {
            changedVolumes = (HashMap) ObjectSerializer.deserialize(prefs.getString("changedVolumes", ""));

            if (changedVolumes == null) {
                changedVolumes = new HashMap<Integer, Float>();
            }
        } catch (Exception localException) {
            changedVolumes = new HashMap<Integer, Float>();
        }

        // Stored spectrums are indices into the six-stream array below, not stream ids, and the
        // resource array supplies the defaults. Example: a stored index 1 puts STREAM_RING into
        // notifiedStreams.
        int[] streamValues = getResources().getIntArray(R.array.apiSettings_spectrum_values);
        Integer[] defaultStreamValues = new Integer[streamValues.length];

        int index = 0;
        for(int v : streamValues){
            defaultStreamValues[index] = v;
            index++;
        }

        int[] mStreamVolumeNames = {
                AudioManager.STREAM_MUSIC,
                AudioManager.STREAM_RING,
                AudioManager.STREAM_NOTIFICATION,
                AudioManager.STREAM_SYSTEM,
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.STREAM_ALARM
        };

        Integer[] spectrums = defaultStreamValues;

        try {
            spectrums = (Integer[]) ObjectSerializer.deserialize(prefs.getString("APISettingsDeviceNotifiedSpectrums", ""));

            if (spectrums == null) {
                spectrums = defaultStreamValues;
            }
        } catch (Exception e) {
            spectrums = defaultStreamValues;
        }

        // The list is rebuilt from scratch on each load, so a shorter stored selection removes
        // streams allowed earlier.
        notifiedStreams.clear();

        for(int spectrum : spectrums){
            notifiedStreams.add(new Integer(mStreamVolumeNames[spectrum]));
        }
    }

    /**
     * Maps dialog row to preset index, skipping presets marked hideFromActivatePresetDialog.
     * Example: presets A, hidden B and C give {0→0, 1→2}; presets without a strings map always
     * appear.
     */
    public HashMap<Integer, Integer> buildVisiblePresetMap(){
        HashMap<Integer, Integer> visible = new HashMap<Integer, Integer>();

        int vi = 0;
        for(int i = 0; i < presets.size(); i++){
            if(presets.get(i).strings == null) {
                visible.put(vi, i);
                vi++;
            }
            else if(!presets.get(i).strings.containsKey("hideFromActivatePresetDialog")){
                visible.put(vi, i);
                vi++;
            }
        }

        return visible;
    }

    /**
     * Loops the silent clip; silencePlayer must be set when this is called.
     */
    public void startSilencePlayer(){
        silencePlayer.setLooping(true);
        silencePlayer.start();
    }

    /**
     * Clears currentInstance, releases the silence player unless a preset was applied
     * (activatePreset's runnable handles it then), suppresses the exit animation when
     * transitionType is 0, and dismisses the dialog so it does not outlive the activity.
     */
    @Override
    public void finish(){
        super.finish();
        currentInstance = null;

        if(silencePlayer != null && !presetActivated){
            try{
                silencePlayer.setLooping(false);
                silencePlayer.pause();

                silencePlayer.reset();
                silencePlayer.release();
                silencePlayer = null;
            }
            catch(Exception e){
            }
        }

        if(transitionType == 0)overridePendingTransition(0,0);
        if(presetDialog != null){
            try{
                presetDialog.dismiss();
            }
            catch(Exception e){

            }
        }
    }

    /**
     * Replaces MainAccessibilityService's saved maps with the current system index and curve dB of
     * each of the six streams; a stream that throws is left out, and the others are still
     * recorded.
     */
    public void snapshotStreamVolumes(){
        int[] mStreamVolumeNames = {
                AudioManager.STREAM_MUSIC,
                AudioManager.STREAM_RING,
                AudioManager.STREAM_NOTIFICATION,
                AudioManager.STREAM_SYSTEM,
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.STREAM_ALARM
        };

        MainAccessibilityService.savedVolumeCurves.clear();
        MainAccessibilityService.savedStreamVolumes.clear();
        for(int s : mStreamVolumeNames){
            try {
                MainAccessibilityService.savedStreamVolumes.put(s, audioManager.getStreamVolume(s));
                MainAccessibilityService.savedVolumeCurves.put(s, volumeController.getStreamDb(s));
            } catch (Exception e) { }
        }
    }

    /**
     * Uses the same filter and order as buildVisiblePresetMap, so a list position here matches a
     * key there.
     */
    public ArrayList<PresetObject> getVisiblePresets(){
        ArrayList<PresetObject> visiblePresets = new ArrayList<PresetObject>();

        for(PresetObject object : presets){
            if(object.strings == null)visiblePresets.add(object);
            else if(!object.strings.containsKey("hideFromActivatePresetDialog"))
                visiblePresets.add(object);
        }

        return visiblePresets;
    }

    /**
     * Writes both changedVolumes and MusicTrackListenerService.changedVolumesOldApi; a map that
     * fails to serialize keeps its previously stored value, and commit writes synchronously.
     */
    public void saveChangedVolumes(){
        SharedPreferences.Editor editor = prefs.edit();

        try{
            editor.putString("changedVolumes", ObjectSerializer.serialize(changedVolumes));
        }
        catch(Exception e){ }

        try{
            editor.putString("changedVolumesOldAPI", ObjectSerializer.serialize(MusicTrackListenerService.changedVolumesOldApi));
        }
        catch(Exception e){ }

        editor.commit();
    }
    
    /**
     * Settings are loaded before setTheme because the theme choice is a preference, and setTheme
     * has to run before any view is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        overridePendingTransition(0,0);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        analyticsEnabled = prefs.getBoolean("analyticsEnabled", true);
        if(analyticsEnabled)analytics = GoogleAnalytics.getInstance(context);

        loadSettings();

        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);

        if(dialogTheme == 1){
            setTheme(R.style.Theme_AppCompat_Translucent_Dark);
        }
        else if(dialogTheme == 2){
            setTheme(R.style.Theme_AppCompat_Translucent_Dark_LED);
        }

        dialogShowing = false;
        windowFocused = false;
        // An earlier prompt still alive is finished so only one is on screen.
        if (currentInstance != null) {
            currentInstance.finish();
        }
        try
        {
            if (getIntent() != null) {
                if (getIntent().getAction() != null) {
                    if (getIntent().hasExtra("fromAccessibility"))
                    {
                        fromAccessibility = true;
                    }
                    // The audio objects and powerManager are created only for the
                    // SHOW_PRESET_DIALOG action; other launches leave them null.
                    if (getIntent().getAction().equals("com.zennera.precisevolume.IntentAction.SHOW_PRESET_DIALOG"))
                    {
                        if (Build.VERSION.SDK_INT >= 19) {
                            Window localWindow = getWindow();
                            localWindow.addFlags(256);
                            localWindow.addFlags(512);
                            localWindow.addFlags(134217728);
                        }
                        powerManager = ((PowerManager)context.getSystemService(Context.POWER_SERVICE));

                        if(getIntent().getExtras() != null){
                            if(getIntent().getExtras().containsKey("muteMediaWhilePrompting")){
                                muteMediaWhilePrompting = getIntent().getBooleanExtra("muteMediaWhilePrompting", muteMediaWhilePrompting);
                                headphoneState = getIntent().getIntExtra("headphoneState", headphoneState);
                            }
                        }

                        audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);

                        volumeController = new VolumeCurve();

                        silencePlayer = MediaPlayer.create(context, R.raw.silence);
                        silencePlayer.setVolume(0, 0);

                        // Lowering media only happens with the screen on and unlocked, and the
                        // index and dB are saved first; otherwise the option is switched off, so
                        // nothing is restored later.
                        if(muteMediaWhilePrompting)
                        {
                            savedMediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            savedMediaVolumeLevel = volumeController.getStreamDb(AudioManager.STREAM_MUSIC);

                            if ((powerManager.isScreenOn()) && (!isKeyguardLocked())) {
                                volumeController.setStreamDb(AudioManager.STREAM_MUSIC, 0.0F);
                            } else {
                                muteMediaWhilePrompting = false;
                            }
                        }

                        getIntent().addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    }
                }
            }
        }
        catch (Exception localException1) {
        }
    }

    @Override
    public void onDestroy(){
        currentInstance = null;

        if(silencePlayer != null && !presetActivated){
            try{
                silencePlayer.setLooping(false);
                silencePlayer.pause();

                silencePlayer.reset();
                silencePlayer.release();
                silencePlayer = null;
            }
            catch(Exception e){
            }
        }

        if(presetDialog != null){
            try{
                presetDialog.dismiss();
            }
            catch(Exception e){

            }
        }
        super.onDestroy();
    }

    /**
     * dismissedByUser is set so a dismissal caused by leaving does not call moveTaskToBack. If the
     * prompt was seen (focused, or screen on and unlocked) and no preset was chosen, leaving ends
     * it: lowered media is restored, with restoreMediaVolume finishing from its thread, or the
     * dialog is dismissed and the activity finished. A screen turning off behind a never-focused
     * prompt leaves it alive.
     */
    @Override
    public void onPause(){
        super.onPause();

        boolean screenOn = powerManager.isScreenOn();

        dismissedByUser = true;

        if((windowFocused || (screenOn && !isKeyguardLocked()))) {
            if(presetActivated == false) {

                if(muteMediaWhilePrompting){
                    moveTaskToBack(true);
                    restoreMediaVolume();
                }
                else {
                    try {
                        if (showDialogAction) presetDialog.dismiss();
                    } catch (Exception e) {
                    }
                    finish();
                }
            }
        }

        // The player is only paused, not released, so onResume can restart it.
        if(!presetActivated && silencePlayer != null){
            silencePlayer.setLooping(false);
            silencePlayer.pause();
        }
    }
    
    @Override
    public void onResume(){
        super.onResume();

        // Locks to the sensor variant of the current orientation, so the screen can flip 180
        // degrees but cannot switch between portrait and landscape while the prompt shows.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        else{
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        dismissedByUser = false;

        // currentInstance is set on every resume, so a later onCreate can find and finish this
        // instance.
        currentInstance = this;

        if(!presetActivated && silencePlayer != null){
            try{
                silencePlayer.setLooping(true);
                silencePlayer.start();
            }
            catch(Exception e){
            }
        }
    }
    
    @Override
    public void onWindowFocusChanged(boolean windowFocus){
        // The dialog is built on first focus rather than in onCreate or onResume; showDialogAction
        // blocks a rebuild once showPresetDialog has created it for the matching action.
        if(windowFocus && !showDialogAction){
            windowFocused = true;
            showPresetDialog();
        }

        super.onWindowFocusChanged(windowFocus);
    }
}
