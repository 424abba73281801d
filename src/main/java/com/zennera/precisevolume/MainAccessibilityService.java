package com.zennera.precisevolume;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import com.zennera.precisevolume.activities.ActivatePresetDialog;
import com.zennera.precisevolume.activities.AutomaticAppsActivity;
import com.zennera.precisevolume.activities.MainActivity;
import com.zennera.precisevolume.receivers.VolumeChangeReceiver;
import com.zennera.precisevolume.services.EqualizerService;
import com.zennera.precisevolume.services.MusicTrackListenerService;
import com.zennera.precisevolume.services.NotificationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The service is registered as its own SharedPreferences listener, and every preference change
 * calls loadSettings. The commits made inside activatePreset and onServiceConnected can therefore
 * also lead to full reloads, on top of the explicit loadSettings calls.
 */
public class MainAccessibilityService extends AccessibilityService implements OnSharedPreferenceChangeListener {

    /**
     * Starts as the service itself and is assigned this again in onServiceConnected. It is the
     * Context passed to toasts, intents and the AppUtils helpers.
     */
    Context context = this;
    protected final AccessibilityServiceInfo serviceInfo = new AccessibilityServiceInfo();
    SharedPreferences prefs;

    /**
     * Keyed by stream id, this holds the volumeCurve level of each stream at the moment
     * saveCurrentVolumes ran. The closed-app restore path iterates it and then clears it, so a
     * non-empty map means a snapshot is still waiting to be restored.
     */
    public static HashMap<Integer, Float> savedVolumeCurves = new HashMap<>();
    /**
     * Holds the raw AudioManager index of each stream from the same snapshot. The restore path
     * looks it up by the keys of savedVolumeCurves and passes the index to
     * setNotifiedStreamVolume.
     */
    public static HashMap<Integer, Integer> savedStreamVolumes = new HashMap<>();

    /**
     * Created in onServiceConnected inside a try. If construction throws, it stays null, and every
     * later getLevel or setLevel call ends in the catch block around it.
     */
    VolumeCurve volumeCurve;
    /**
     * Indexed by presetIndex in activatePreset. It is loaded from the "presetObjects" preference
     * and falls back to AppUtils defaults when that value is null or cannot be deserialized.
     */
    ArrayList<PresetObject> presets;
    /**
     * Maps an app key to its string settings, which are read through AppUtils.getAppSetting under
     * names such as workingMode, selectedPreset, workingModeClosed and selectedPresetClosed.
     */
    HashMap<String, HashMap<String, String>> automaticApps;
    PackageManager packageManager;
    /**
     * Loops R.raw.silence at zero volume. playSilence starts it, and delayed posts in
     * activatePreset and in the restore path pause it or switch looping off.
     */
    MediaPlayer silencePlayer;
    AudioManager audioManager;
    Handler handler;
    /**
     * A single Toast is reused: setText followed by show, so a new message replaces the text of
     * the current one instead of queuing a second toast.
     */
    Toast toast;

    boolean automaticAppsEnabled = false;
    /**
     * When true, computeStreamVolume starts MusicTrackListenerService as soon as oldApiVolumes
     * holds any entry.
     */
    boolean apiSettingsOverrideChanges = true;
    /**
     * Delay in milliseconds for the first of the two reapply posts each stream receives. The
     * second one always comes at 1500 ms.
     */
    int actionDelay = 25;

    /**
     * A preset toast shows only when this is true and the caller's showToast argument is also
     * true.
     */
    boolean showPresetToast = true;
    /**
     * headphoneLimit is a percentage of volumeCeiling, recomputed in loadSettings from the stored
     * float "preciseHeadphoneLimit". When splitRinger is true, the limit applies only to
     * STREAM_MUSIC.
     */
    boolean headphoneLimitEnabled = false;
    boolean splitRinger = false;
    int headphoneLimit;
    /**
     * Passed with volumeCeiling to every VolumeCurve.toPercentage and fromPercentage call, so both
     * values must be current before any percentage is converted.
     */
    float audioCurve = 0.6f;
    /**
     * The full-scale value for every percentage in this class. A percentage equal to it counts as
     * maximum, and 0 counts as silent.
     */
    int volumeCeiling = 100;

    /**
     * activeApp is the automaticApps key whose opening rule last ran, and closedApp is the key
     * whose closing rule is still pending. An empty string means none, and both are reset after a
     * closing rule runs.
     */
    String activeApp = "";
    String closedApp = "";
    /**
     * The last preset index activated by an app rule; it is -1 until one runs.
     */
    int activePresetIndex = -1;

    /**
     * Stream id mapped to the float level this class last set. A stream is removed when it is set
     * to 0 or to the ceiling, and the whole map is persisted under "changedVolumes" by
     * saveChangedVolumes.
     */
    HashMap<Integer, Float> changedVolumes = new HashMap<>();
    /**
     * Stream ids whose system index setNotifiedStreamVolume may change. loadSettings rebuilds the
     * list from stored indexes into its six-entry stream table.
     */
    ArrayList<Integer> notifiedStreams = new ArrayList<>();

    /**
     * Set to true right after an app rule acts, and cleared by a background thread 250 ms later.
     * While it is true, window events are ignored completely, including the settings reload.
     */
    boolean eventCooldown = false;

    /**
     * When on and a wired headset is plugged in, non-music streams are scaled relative to the
     * music volume.
     */
    boolean hearingProtection = false;

    /**
     * These three are captured as percentages at the start of activatePreset. They re-apply the
     * ring, notification and system streams at their previous levels when a preset changes only
     * some of those three.
     */
    int ringerVolumeLevel = -1;
    int notificationVolumeLevel = -1;
    int systemVolumeLevel = -1;

    /**
     * Scales a percentage by the music percentage passed as curveAlterVolume, which is floored at
     * a quarter of the ceiling. With ceiling 100, volume 80 and music 40 the result is 80/100*40 =
     * 32. With music 10 the floor raises it to 25, giving 20. When hearingProtection is off,
     * volume is returned unchanged.
     */
    public int applyHearingProtection(int volume, int curveAlterVolume){
        int genericNotSalsaVolume = new Integer(volume);

        if(hearingProtection){
            try{
                int ringerVol = curveAlterVolume;
                // The comparison is done in double. With ceiling 150 the floor is 37.5, and the
                // cast below turns it into 37.
                if(ringerVol < (volumeCeiling / 4.0)){
                    ringerVol = (int)(volumeCeiling / 4.0);
                }
                // The product is truncated toward zero by the int cast, so 31.9 becomes 31.
                double newProgress = ((double)genericNotSalsaVolume / (double)volumeCeiling) * ringerVol;
                genericNotSalsaVolume = (int)newProgress;
            } catch (Exception e) { }
        }

        return genericNotSalsaVolume;
    }

    /**
     * Rebuilds every setting field from SharedPreferences. It runs on connect, on any preference
     * change, on each handled window event, and at the end of activatePreset when a preset changed
     * a setting. Stored objects that are null or fail to deserialize fall back to defaults instead
     * of leaving a field unset.
     */
    public void loadSettings(){

        // Each read uses the field's current value as its default, so a missing key keeps whatever
        // value was loaded last time.
        automaticAppsEnabled = prefs.getBoolean("automaticAppsEnabled", automaticAppsEnabled);

        showPresetToast = prefs.getBoolean("showPresetToastAutomaticApps", showPresetToast);
        headphoneLimitEnabled = prefs.getBoolean("headphoneLimitEnabled", headphoneLimitEnabled);
        splitRinger = prefs.getBoolean("splitRinger", splitRinger);
        audioCurve = AppUtils.getAudioCurve(prefs.getInt("audioCurve", 0));
        volumeCeiling = Integer.parseInt(prefs.getString("volumeCeiling", "" + volumeCeiling));
        // Must follow the reads of audioCurve and volumeCeiling just above, because the stored
        // float limit is converted into a percentage using both of them.
        headphoneLimit = VolumeCurve.toPercentage(
                prefs.getFloat("preciseHeadphoneLimit", AppUtils.defaultHeadphoneLimit),
                volumeCeiling,
                audioCurve);
        apiSettingsOverrideChanges = prefs.getBoolean("apiSettingsOverrideChanges", apiSettingsOverrideChanges);
        hearingProtection = prefs.getBoolean("hearingProtection", hearingProtection);

        try {
            // A null result or any exception from deserialize falls back to the defaults, so
            // presets is never left null by this method.
            presets = (ArrayList<PresetObject>) ObjectSerializer.deserialize(prefs.getString("presetObjects", ""));
            if (presets == null) {
                presets = AppUtils.getDefaultPresets(context);
            }
        } catch (Exception e) {
            presets = AppUtils.getDefaultPresets(context);
        }

        try {
            automaticApps = (HashMap<String, HashMap<String, String>>)
                    ObjectSerializer.deserialize(this.prefs.getString("automaticApps", ""));
            if (automaticApps == null) {
                automaticApps = new HashMap<>();
            }
        } catch (Exception e) {
            automaticApps = new HashMap<>();
        }

        try {
            changedVolumes = (HashMap<Integer, Float>) ObjectSerializer.deserialize(this.prefs.getString("changedVolumes", ""));
            if (changedVolumes == null) {
                changedVolumes = new HashMap<>();
            }
        } catch (Exception e) {
            changedVolumes = new HashMap<>();
        }

        // The resource array is boxed into an Integer[] so it can stand in for the Integer[]
        // deserialized below when that value is missing or fails.
        int[] defaultsTemp = getResources().getIntArray(R.array.apiSettings_spectrum_values);
        Integer[] defaults = new Integer[defaultsTemp.length];
        int totalIndex = 0;
        for(int integer : defaultsTemp){
            defaults[totalIndex] = integer;
            totalIndex += 1;
        }

        // Positions 0 to 5 map to music, ring, notification, system, voice call and alarm. Every
        // stored spectrum value is used as an index into this array, so each one must lie in that
        // range.
        int[] streamMap = {
                audioManager.STREAM_MUSIC,
                audioManager.STREAM_RING,
                audioManager.STREAM_NOTIFICATION,
                audioManager.STREAM_SYSTEM,
                audioManager.STREAM_VOICE_CALL,
                audioManager.STREAM_ALARM
        };

        Integer[] notifiedSpectrums;
        try {
            notifiedSpectrums = (Integer[]) ObjectSerializer.deserialize(prefs.getString("APISettingsDeviceNotifiedSpectrums", ""));
            if (notifiedSpectrums == null) {
                notifiedSpectrums = defaults;
            }
        } catch (Exception e) {
            notifiedSpectrums = defaults;
        }

        // The list is cleared first so it reflects only the current setting. A duplicated index
        // adds a duplicate entry, which has no effect on the contains checks.
        notifiedStreams.clear();
        for(Integer streamId : notifiedSpectrums){
            notifiedStreams.add(new Integer(streamMap[streamId]));
        }
    }

    /**
     * Changes a stream's system index only if the stream is in notifiedStreams. For music it also
     * records the index in VolumeChangeReceiver.streamValues. Any exception thrown by AudioManager
     * is swallowed, so nothing signals a failed change.
     */
    public void setNotifiedStreamVolume(int streamId, int volume, int flags){
        try {
            if(notifiedStreams.contains(streamId)){
                audioManager.setStreamVolume(streamId, volume, flags);
                if(streamId == audioManager.STREAM_MUSIC) {
                    VolumeChangeReceiver.streamValues.put(streamId, volume);
                }
            }
        } catch (Exception e) { }
    }

    /**
     * Turns a percentage into a curve level and sets it through volumeCurve, then records the
     * stream in changedVolumes. The volumeCeiling parameter shadows the field: fromPercentage uses
     * the parameter, while the hearing-protection conversions use this.volumeCeiling. The
     * headphone limit and hearing-protection scaling apply only while a wired headset is on.
     */
    void applyStreamVolume(int streamId, VolumeCurve volumeCurve, int volume, int volumeCeiling){
        // If an exception is thrown before any assignment, this stays 0.0, and that value is what
        // gets stored in changedVolumes below.
        float actualVolume = 0.0f;
        try{
            if(audioManager.isWiredHeadsetOn()){
                int ringerVolume = 0;
                // ringerVolume holds the music percentage, read from changedVolumes when music was
                // set precisely and otherwise from volumeCurve's current level. It stays 0 when
                // hearing protection is off, and in that case applyHearingProtection ignores it.
                if(hearingProtection) {
                    if (changedVolumes.containsKey(AudioManager.STREAM_MUSIC)) {
                        ringerVolume = VolumeCurve.toPercentage(changedVolumes.get(AudioManager.STREAM_MUSIC),
                                this.volumeCeiling, audioCurve);
                    } else {
                        ringerVolume = VolumeCurve.toPercentage(volumeCurve.getLevel(AudioManager.STREAM_MUSIC),
                                this.volumeCeiling, audioCurve);
                    }
                }

                // Example: with the limit at 70 and a request of 85 for music, volume becomes 70.
                // When splitRinger is true, a ring request of 85 passes through unchanged, because
                // the limit then covers only music.
                if(headphoneLimitEnabled && volume > headphoneLimit && (streamId == AudioManager.STREAM_MUSIC || !splitRinger)){
                    volume = headphoneLimit;
                    actualVolume = (float)VolumeCurve.fromPercentage(headphoneLimit, volumeCeiling, audioCurve);
                    // Music gets the limited level directly. Any other stream gets the level of
                    // the limit after hearing-protection scaling against the music percentage.
                    volumeCurve.setLevel(
                            streamId,
                            streamId == AudioManager.STREAM_MUSIC
                                    ? actualVolume
                                    : (float)VolumeCurve.fromPercentage(applyHearingProtection(headphoneLimit,
                                    ringerVolume), volumeCeiling, audioCurve));
                } else {
                    actualVolume = (float) VolumeCurve.fromPercentage(volume, volumeCeiling, audioCurve);
                    volumeCurve.setLevel(
                            streamId,
                            streamId == AudioManager.STREAM_MUSIC
                                    ? actualVolume
                                    : (float) VolumeCurve.fromPercentage(applyHearingProtection(volume,
                                    ringerVolume), volumeCeiling, audioCurve));
                }
                // Changing music under hearing protection rescales all five other streams against
                // the new music value, so they follow it up or down.
                if(streamId == AudioManager.STREAM_MUSIC && hearingProtection){
                    int[] streams = {
                            AudioManager.STREAM_MUSIC,
                            AudioManager.STREAM_RING,
                            AudioManager.STREAM_NOTIFICATION,
                            AudioManager.STREAM_SYSTEM,
                            AudioManager.STREAM_VOICE_CALL,
                            AudioManager.STREAM_ALARM
                    };
                    for(int x = 0; x < streams.length; x++){
                        if(streams[x] == AudioManager.STREAM_MUSIC){
                            continue;
                        }
                        int theoreticalVolume =
                                VolumeCurve.toPercentage(changedVolumes.get(streams[x]),
                                        this.volumeCeiling, audioCurve);
                        // Each stream is first capped at the new music percentage before it is
                        // scaled.
                        if(theoreticalVolume > volume){
                            theoreticalVolume = volume;
                        }
                        // The ratio uses ringerVolume, the music percentage read before this
                        // change. Example: ring 40, old music 80, new music 50: the cap leaves 40,
                        // and 40/80*50 = 25.
                        double newProgress = ((double)theoreticalVolume / ringerVolume) * volume;
                        int actualProgress = (int)newProgress;
                        // The result is floored at a quarter of the ceiling, for example 25 when
                        // the ceiling is 100, so a quiet music setting never pushes other streams
                        // below that.
                        if(actualProgress == 0 || actualProgress < (this.volumeCeiling / 4.0)){
                            actualProgress = (int)(this.volumeCeiling / 4.0);
                        }
                        volumeCurve.setLevel(streams[x], (float)VolumeCurve.fromPercentage(actualProgress, this.volumeCeiling, audioCurve));
                    }
                }
            } else {
                // Without a wired headset there is no limit and no scaling; the percentage is
                // converted and set as it is.
                actualVolume = (float)VolumeCurve.fromPercentage(volume, volumeCeiling, audioCurve);
                volumeCurve.setLevel(streamId, actualVolume);
            }
        } catch (Exception e) { }
        // The test uses volume after any headphone limit replaced it. At exactly 0 or the ceiling
        // the entry is dropped, otherwise the level is stored, and both branches persist at once.
        if(volume == volumeCeiling || volume == 0){
            changedVolumes.remove(new Integer(streamId));
            saveChangedVolumes();
        } else {
            changedVolumes.put(new Integer(streamId), actualVolume);
            saveChangedVolumes();
        }
    }

    /**
     * Snapshots the current volumes, applies every option found in the preset's strings map, and
     * then sets stream volumes. Option keys are committed first and loadSettings runs before any
     * volume math, so the percentages use the new ceiling, curve and limit. Each volume key sets
     * the system index at once and reapplies the precise level at actionDelay and again at 1500
     * ms.
     */
    public void activatePreset(int presetIndex, boolean showToast){
        // The snapshot is taken before anything changes, so a closing rule can later restore the
        // volumes from before this preset.
        saveCurrentVolumes();
        MainActivity.volumesModified = false;
        // enableEffect is set to true here, and the secondHandler post further down resets it to
        // false 1000 ms later.
        VolumeChangeReceiver.enableEffect = true;
        VolumeChangeReceiver.lastChangeTime = System.currentTimeMillis();
        try {
            // Cleared so oldApiVolumes holds only the indexes this activation records; any
            // exception while clearing is ignored.
            MusicTrackListenerService.oldApiVolumes.clear();
        } catch (Exception e){ }

        // Player sequence: paused here, started synchronously by playSilence later in this method,
        // paused again at actionDelay, restarted at 1250 ms, and set to stop looping at 1750 ms,
        // so it ends when the clip finishes.
        silencePlayer.pause();
        // An invalid index throws here, before any of the posts below are queued. The callers in
        // this class check the index first.
        final PresetObject preset = presets.get(presetIndex);
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playSilence();
            }
        }, 1250);

        this.handler.postDelayed(new Runnable() {
            @Override public void run() {
                silencePlayer.pause();
                if (showPresetToast && showToast) {
                    toast.setText("'" + AppUtils.getPresetName(preset) + "' " + getResources().getString(R.string.activated_preset));
                    toast.show();
                }
            }
        }, actionDelay);

        this.handler.postDelayed(new Runnable() {
            @Override public void run() { }
        }, 1500);
        // secondHandler is created on this thread only the first time it is needed, and the static
        // instance is reused after that.
        if(VolumeChangeReceiver.secondHandler == null){ VolumeChangeReceiver.secondHandler = new Handler(); }
        VolumeChangeReceiver.secondHandler.postDelayed(new Runnable() {
            @Override public void run() {
                VolumeChangeReceiver.enableEffect = false;
            }
        }, 1000);

        this.handler.postDelayed(new Runnable() {
            @Override public void run() {
                silencePlayer.setLooping(false);
            }
        }, 1750);

        final HashMap<String, String> strings = preset.strings;
        // A preset with no strings map returns here, after the snapshot, the toast post and the
        // player posts are already queued, so it still shows its toast and changes nothing else.
        if (strings == null) {
            return;
        }
        // Everything that follows sits in one try. An exception silently skips the remaining
        // options, while posts that were already queued still run.
        try {
            if(!changedVolumes.containsKey(AudioManager.STREAM_RING)){
                // Without a precise entry, the ring level is index/max*ceiling, truncated. With
                // index 5 of 7 and ceiling 100 this gives 71.43, stored as 71.
                ringerVolumeLevel = new Float(((float)audioManager.
                        getStreamVolume(AudioManager.STREAM_RING)
                        / (float)audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)) * volumeCeiling).intValue();
            } else {
                ringerVolumeLevel = VolumeCurve.toPercentage(changedVolumes.get(AudioManager.STREAM_RING),
                        volumeCeiling, audioCurve);
            }

            if(!changedVolumes.containsKey(AudioManager.STREAM_NOTIFICATION)){
                notificationVolumeLevel = new Float(((float)audioManager.
                        getStreamVolume(AudioManager.STREAM_NOTIFICATION)
                        / (float)audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)) * volumeCeiling).intValue();
            } else {
                notificationVolumeLevel = VolumeCurve.toPercentage(changedVolumes.get(AudioManager.STREAM_NOTIFICATION),
                        volumeCeiling, audioCurve);
            }

            if(!changedVolumes.containsKey(AudioManager.STREAM_SYSTEM)){
                systemVolumeLevel = new Float(((float)audioManager.
                        getStreamVolume(AudioManager.STREAM_SYSTEM)
                        / (float)audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)) * volumeCeiling).intValue();
            } else {
                systemVolumeLevel = VolumeCurve.toPercentage(changedVolumes.get(AudioManager.STREAM_SYSTEM),
                        volumeCeiling, audioCurve);
            }

            // The index is stored as a string, and the preset notification is refreshed only when
            // its service is running and the notification is enabled.
            prefs.edit().putString("lastActivatedPreset", "" + presetIndex).commit();
            if(AppUtils.isServiceRunning(context, NotificationService.class)) {
                if(NotificationService.presetNotificationEnabled){
                    NotificationService.updatePresetNotification();
                }
            }

            // Set by every option that changes a value loadSettings reads, so a single reload runs
            // after all of them have been committed.
            boolean queueSettingsLoad = false;
            if (strings.containsKey("splitRinger")) {
                queueSettingsLoad = true;
                final Editor e = prefs.edit();
                // new Boolean(String) is true only for "true" in any letter case; every other
                // value, including a malformed one, stores false.
                e.putBoolean("splitRinger", new Boolean(strings.get("splitRinger")));
                e.commit();
            }

            if (strings.containsKey("enableCallVolume")) {
                queueSettingsLoad = true;
                final Editor e = prefs.edit();
                e.putBoolean("enableCallVolume", new Boolean(strings.get("enableCallVolume")));
                e.commit();
            }

            if (strings.containsKey("headphoneLimitEnabled")) {
                queueSettingsLoad = true;
                final Editor e = prefs.edit();
                e.putBoolean("headphoneLimitEnabled", new Boolean(strings.get("headphoneLimitEnabled")));
                e.commit();
            }

            if (strings.containsKey("combineAllVolumes")) {
                queueSettingsLoad = true;
                final Editor e = prefs.edit();
                e.putBoolean("combineAllVolumes", new Boolean(strings.get("combineAllVolumes")));
                e.commit();
            }

            // Looks up the equalizer preset whose "uuid" matches and stores its list position plus
            // one as the selection. When the previous selection was 0, the current band and effect
            // levels are first copied under "equalizerBandLevelsCustom" before the preset
            // overwrites them.
            if(strings.containsKey("activateEqualizerPreset")){
                final Editor e = prefs.edit();
                String uuid = strings.get("activateEqualizerPreset");

                // This local list shadows the presets field for the rest of this block.
                ArrayList<EqualizerPresetObject> presets;
                try {
                    presets = (ArrayList<EqualizerPresetObject>) ObjectSerializer
                            .deserialize(this.prefs.getString("equalizerPresetObjects", ""));
                    if (presets == null) {
                        presets = new ArrayList<>();
                    }
                } catch (Exception ex) {
                    presets = new ArrayList<>();
                }

                // The current effect levels are read before the preset changes them, so the copy
                // into the custom map below keeps the old values.
                int bassBoostLevel = prefs.getInt("bassBoostLevel", 0);
                int surroundSoundLevel = prefs.getInt("surroundSoundLevel", 0);
                int loudnessBoostLevel = prefs.getInt("loudnessBoostLevel", 0);

                for(int i = 0; i < presets.size(); i++){
                    if(presets.get(i).strings != null && presets.get(i).strings.containsKey("uuid")) {
                        if (presets.get(i).strings.get("uuid").equals(uuid)) {
                            int equalizerPreset = prefs.getInt("selectedEqualizerPreset", 0);
                            // Storing i+1 means list position 0 becomes 1, which keeps 0 apart
                            // from any listed preset.
                            e.putInt("selectedEqualizerPreset", i+1);

                            HashMap<Integer, Short> bandLevels;
                            boolean bandLevelsLoaded = false;
                            try {
                                bandLevels = (HashMap<Integer, Short>) ObjectSerializer
                                        .deserialize(prefs.getString("equalizerBandLevels", ""));
                                if(bandLevels == null){
                                    bandLevels = new HashMap<>();
                                }
                                bandLevelsLoaded = true;
                            } catch (Exception ex) {
                                bandLevels = null;
                            }

                            // A failed load ends the same way as a null result: an empty map.
                            if(!bandLevelsLoaded){ bandLevels = new HashMap<>(); }

                            HashMap<Integer, Short> bandLevelsCustom;
                            try {
                                bandLevelsCustom = (HashMap<Integer, Short>) ObjectSerializer
                                        .deserialize(prefs.getString("equalizerBandLevelsCustom", ""));
                                if(bandLevelsCustom == null){
                                    bandLevelsCustom = new HashMap<>();
                                }
                            } catch (Exception ex) {
                                bandLevelsCustom = new HashMap<>();
                            }

                            if(equalizerPreset == 0){
                                // This empty string is overwritten by the serialized map further
                                // down in the same editor, so it survives only if that
                                // serialization throws.
                                e.putString("equalizerBandLevelsCustom", "");
                            }

                            EqualizerPresetObject currentPreset = presets.get(i);
                            if (currentPreset.strings != null) {
                                // For each band, and only when the previous selection was 0, the
                                // old level is copied into the custom map, with a missing band
                                // stored as 0. The preset's "volumeN" value then replaces the
                                // level; for example "volume2" = "-300" sets band 2 to -300. A
                                // missing or unparseable value leaves the band as it was.
                                for (int x = 0; x < EqualizerService.bandCount; x++) {
                                    if(equalizerPreset == 0){
                                        try {
                                            if (bandLevels.get(x) != null) {
                                                bandLevelsCustom.put(x, bandLevels.get(x));
                                            } else {
                                                bandLevelsCustom.put(x, new Short((short) 0));
                                            }
                                        } catch (Exception ex) {
                                        }
                                    }
                                    if (currentPreset.strings.containsKey("volume" + x)) {
                                        try {
                                            Short volume = (short) Integer.parseInt(
                                                    currentPreset.strings.get("volume" + x)
                                            );
                                            try {
                                                bandLevels.put(x, volume);
                                            } catch (Exception ex) { }
                                        } catch (Exception ex) { }
                                    }
                                }

                                if(equalizerPreset == 0) {
                                    // Keys -1, -2 and -3 hold the bass boost, surround and
                                    // loudness levels captured before this preset, next to the
                                    // band keys 0 and up.
                                    bandLevelsCustom.put(-1, new Short((short) bassBoostLevel));
                                    bandLevelsCustom.put(-2, new Short((short) surroundSoundLevel));
                                    bandLevelsCustom.put(-3, new Short((short) loudnessBoostLevel));
                                }

                                // Each of the three effects follows the same rule. A parseable
                                // value is stored. A missing key releases both the session and
                                // global effect and stores 0. An unparseable value leaves the old
                                // level in place.
                                if (currentPreset.strings.containsKey("bassBoostLevel")) {
                                    try {
                                        bassBoostLevel = Integer.parseInt(
                                                currentPreset.strings.get("bassBoostLevel")
                                        );
                                        e.putInt("bassBoostLevel", bassBoostLevel);
                                        e.commit();
                                    } catch (Exception ex) { }
                                } else {
                                    EqualizerService.releaseSessionBassBoost();
                                    EqualizerService.releaseGlobalBassBoost();

                                    bassBoostLevel = 0;
                                    e.putInt("bassBoostLevel", 0);
                                }

                                if (currentPreset.strings.containsKey("surroundSoundLevel")) {
                                    try {
                                        surroundSoundLevel = Integer.parseInt(
                                                currentPreset.strings.get("surroundSoundLevel")
                                        );
                                        e.putInt("surroundSoundLevel", surroundSoundLevel);
                                        e.commit();
                                    } catch (Exception ex) { }
                                } else {
                                    EqualizerService.releaseSessionVirtualizer();
                                    EqualizerService.releaseGlobalVirtualizer();

                                    surroundSoundLevel = 0;
                                    e.putInt("surroundSoundLevel", 0);
                                }

                                if (currentPreset.strings.containsKey("loudnessBoostLevel")) {
                                    try {
                                        loudnessBoostLevel = Integer.parseInt(
                                                currentPreset.strings.get("loudnessBoostLevel")
                                        );
                                        e.putInt("loudnessBoostLevel", loudnessBoostLevel);
                                        e.commit();
                                    } catch (Exception ex) { }
                                } else {
                                    EqualizerService.releaseSessionLoudness();
                                    EqualizerService.releaseGlobalLoudness();

                                    loudnessBoostLevel = 0;
                                    e.putInt("loudnessBoostLevel", 0);
                                }
                            }

                            try {
                                e.putString("equalizerBandLevels",
                                        ObjectSerializer.serialize(bandLevels));
                            } catch (Exception ex) { }
                            try {
                                e.putString("equalizerBandLevelsCustom",
                                        ObjectSerializer.serialize(bandLevelsCustom));
                            } catch (Exception ex) { }
                            e.commit();

                            // If the equalizer service is running, every effect is reapplied at
                            // once and a change is broadcast. If it is not running and the preset
                            // has no equalizerEnabled key, it is started after 200 ms when the
                            // stored flag is on. In every case a second broadcast follows at 200
                            // ms.
                            if(AppUtils.isServiceRunning(context, EqualizerService.class)){
                                EqualizerService.showNotification();
                                EqualizerService.applySessionEqualizer(-1);
                                EqualizerService.applyGlobalEqualizer(-1);
                                EqualizerService.applySessionLoudness();
                                EqualizerService.applyGlobalLoudness();
                                EqualizerService.applySessionVirtualizer();
                                EqualizerService.applyGlobalVirtualizer();
                                EqualizerService.applySessionBassBoost();
                                EqualizerService.applyGlobalBassBoost();

                                sendBroadcast(new Intent(IntentActions.EQUALIZER_CHANGED));
                            }
                            else if(!strings.containsKey("equalizerEnabled")) {
                                // the preset leaves the equalizer state alone: start the service if it is enabled
                                if (prefs.getBoolean("equalizerEnabled", false)) {
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            startService(new Intent(context, EqualizerService.class));
                                            sendBroadcast(new Intent(IntentActions.EQUALIZER_CHANGED));
                                        }
                                    }, 200);
                                }
                            }
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    sendBroadcast(new Intent(IntentActions.EQUALIZER_CHANGED));
                                }
                            }, 200);

                        }
                    }
                }
            }

            // The flag is committed now. After 200 ms the service is started or stopped only when
            // its running state differs from the flag, and a change is broadcast only in those two
            // cases.
            if(strings.containsKey("equalizerEnabled")){
                final Editor e = prefs.edit();
                final boolean enabled = new Boolean(strings.get("equalizerEnabled"));
                e.putBoolean("equalizerEnabled", enabled);
                e.commit();

                handler.postDelayed(new Runnable() {
                    public void run() {
                        if(!AppUtils.isServiceRunning(context, EqualizerService.class)) {
                            // if it should be enabled, enable it.
                            if (enabled) {
                                context.startService(new Intent(context, EqualizerService.class));
                                sendBroadcast(new Intent(IntentActions.EQUALIZER_CHANGED));
                            }
                        } else {
                            // if it should be disabled, disable it.
                            if(!enabled){
                                context.stopService(new Intent(context, EqualizerService.class));
                                sendBroadcast(new Intent(IntentActions.EQUALIZER_CHANGED));
                            }
                        }
                    }
                }, 200);
            }

            // A parse failure is marked with -1 and skipped, so a stored value of exactly -1 is
            // skipped as well. headphoneLimit is updated here right away and recomputed again by
            // the reload.
            if (strings.containsKey("headphoneLimitValue")) {
                float value = 0;
                try {
                    value = Float.parseFloat(strings.get("headphoneLimitValue"));
                } catch (Exception e) {
                    value = -1.0f;
                }
                if (value != -1.0f) {
                    queueSettingsLoad = true;
                    headphoneLimit = VolumeCurve.toPercentage(value, volumeCeiling, audioCurve);
                    final Editor e = this.prefs.edit();
                    e.putFloat("preciseHeadphoneLimit", value);
                    e.commit();
                }
            }

            // A value of -1 or one that fails to parse is skipped; any other integer is stored as
            // a string.
            if (strings.containsKey("volumeIncrementsValue")) {
                int value = 0;
                try {
                    value = Integer.parseInt(strings.get("volumeIncrementsValue"));
                } catch (Exception e) {
                    value = -1;
                }
                if (value != -1) {
                    queueSettingsLoad = true;
                    final Editor ed = this.prefs.edit();
                    ed.putString("volumeIncrements", "" + value);
                    ed.commit();
                }
            }

            // The field is updated immediately, and MainActivity is flagged only when the value
            // actually differs from the current ceiling.
            if (strings.containsKey("volumeCeilingValue")) {
                int value = 0;
                try {
                    value = Integer.parseInt(strings.get("volumeCeilingValue"));
                } catch (Exception e) {
                    value = -1;
                }
                if (value != -1) {
                    queueSettingsLoad = true;
                    final Editor ed = this.prefs.edit();
                    ed.putString("volumeCeiling", "" + value);
                    ed.commit();
                    if (this.volumeCeiling != value) {
                        MainActivity.volumeCeilingChanged = true;
                    }
                    this.volumeCeiling = value;
                }
            }
            // Reloaded before any stream is set, so the percentage conversions below use the
            // values just committed.
            if (queueSettingsLoad) {
                this.loadSettings();
            }

            playSilence();
            // The stored float level becomes a percentage. The system index is set now, and the
            // precise level is reapplied at actionDelay and at 1500 ms; the later post also
            // records the level and index in VolumeChangeReceiver's maps.
            if (strings.containsKey("mediaVolume")) {
                int targetValue = (int) VolumeCurve.toPercentage(
                        Float.parseFloat(strings.get("mediaVolume")),
                        volumeCeiling, audioCurve);

                setNotifiedStreamVolume(AudioManager.STREAM_MUSIC,
                        computeStreamVolume(AudioManager.STREAM_MUSIC, targetValue), 0);
                final int volume = targetValue;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyStreamVolume(AudioManager.STREAM_MUSIC, volumeCurve, volume, volumeCeiling);
                    }
                }, actionDelay);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyStreamVolume(AudioManager.STREAM_MUSIC, volumeCurve, volume, volumeCeiling);
                        VolumeChangeReceiver.dbVolumes.put(AudioManager.STREAM_MUSIC, new Float(VolumeCurve.fromPercentage(volume, volumeCeiling, audioCurve)) );
                        VolumeChangeReceiver.streamValues.put(AudioManager.STREAM_MUSIC,
                                (int) computeStreamVolume(AudioManager.STREAM_MUSIC, volume));
                    }
                }, 1500);
            }

            if (strings.containsKey("ringerVolume")) {
                int targetValue = (int) VolumeCurve.toPercentage(
                        Float.parseFloat(strings.get("ringerVolume")),
                        volumeCeiling, audioCurve);

                // The same pattern as media. The 1500 ms post also records the actual ring index
                // in oldApiVolumes.
                setNotifiedStreamVolume(AudioManager.STREAM_RING,
                        (int)computeStreamVolume(AudioManager.STREAM_RING, targetValue), 0);

                final int volume = targetValue;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyStreamVolume(AudioManager.STREAM_RING, volumeCurve, volume, volumeCeiling);
                    }
                }, actionDelay);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyStreamVolume(AudioManager.STREAM_RING, volumeCurve, volume, volumeCeiling);
                        MusicTrackListenerService.oldApiVolumes.put(AudioManager.STREAM_RING,
                                audioManager.getStreamVolume(audioManager.STREAM_RING));
                    }
                }, 1500);
            } else {
                // Inside this branch the ring key is absent, so the test passes only when
                // notification or system is set. The ring stream is then re-applied at its
                // captured level. The put after each applyStreamVolume call keeps an entry even at
                // 0 or the ceiling, where applyStreamVolume would have removed it.
                if(strings.containsKey("ringerVolume")
                        || strings.containsKey("notificationVolume")
                        || strings.containsKey("systemVolume")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyStreamVolume(AudioManager.STREAM_RING, volumeCurve,
                                    ringerVolumeLevel, volumeCeiling);
                            changedVolumes.put(AudioManager.STREAM_RING,
                                    VolumeCurve.fromPercentage(ringerVolumeLevel, volumeCeiling, audioCurve));
                        }
                    }, actionDelay);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyStreamVolume(AudioManager.STREAM_RING, volumeCurve,
                                    ringerVolumeLevel, volumeCeiling);
                            changedVolumes.put(AudioManager.STREAM_RING,
                                    VolumeCurve.fromPercentage(ringerVolumeLevel, volumeCeiling, audioCurve));
                        }
                    }, 1500);
                }
            }

            // The same pattern as ring, applied to the notification stream.
            if (strings.containsKey("notificationVolume")) {
                int targetValue = (int) VolumeCurve.toPercentage(
                        Float.parseFloat(strings.get("notificationVolume")),
                        volumeCeiling, audioCurve);

                setNotifiedStreamVolume(AudioManager.STREAM_NOTIFICATION,
                        computeStreamVolume(AudioManager.STREAM_NOTIFICATION, targetValue), 0);

                final int volume = targetValue;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyStreamVolume(AudioManager.STREAM_NOTIFICATION, volumeCurve, volume, volumeCeiling);
                    }
                }, actionDelay);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyStreamVolume(AudioManager.STREAM_NOTIFICATION, volumeCurve, volume, volumeCeiling);
                        MusicTrackListenerService.oldApiVolumes.put(AudioManager.STREAM_NOTIFICATION,
                                audioManager.getStreamVolume(audioManager.STREAM_NOTIFICATION));
                    }
                }, 1500);
            } else {
                // Runs when ring or system is set but notification is not, and keeps notification
                // at its captured level in the same way.
                if(strings.containsKey("ringerVolume")
                        || strings.containsKey("notificationVolume")
                        || strings.containsKey("systemVolume")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyStreamVolume(AudioManager.STREAM_NOTIFICATION, volumeCurve,
                                    notificationVolumeLevel, volumeCeiling);
                            changedVolumes.put(AudioManager.STREAM_NOTIFICATION,
                                    VolumeCurve.fromPercentage(notificationVolumeLevel, volumeCeiling, audioCurve));
                        }
                    }, actionDelay);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyStreamVolume(AudioManager.STREAM_NOTIFICATION, volumeCurve,
                                    notificationVolumeLevel, volumeCeiling);
                            changedVolumes.put(AudioManager.STREAM_NOTIFICATION,
                                    VolumeCurve.fromPercentage(notificationVolumeLevel, volumeCeiling, audioCurve));
                        }
                    }, 1500);
                }
            }

            // The same pattern as ring, applied to the system stream.
            if (strings.containsKey("systemVolume")) {
                int targetValue = (int) VolumeCurve.toPercentage(
                        Float.parseFloat(strings.get("systemVolume")),
                        volumeCeiling, audioCurve);

                setNotifiedStreamVolume(AudioManager.STREAM_SYSTEM,
                        computeStreamVolume(AudioManager.STREAM_SYSTEM, targetValue), 0);

                final int volume = targetValue;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyStreamVolume(AudioManager.STREAM_SYSTEM, volumeCurve, volume, volumeCeiling);
                    }
                }, actionDelay);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyStreamVolume(AudioManager.STREAM_SYSTEM, volumeCurve, volume, volumeCeiling);
                        MusicTrackListenerService.oldApiVolumes.put(AudioManager.STREAM_SYSTEM,
                                audioManager.getStreamVolume(audioManager.STREAM_SYSTEM));
                    }
                }, 1500);
            } else {
                // Runs when ring or notification is set but system is not, and keeps system at its
                // captured level.
                if(strings.containsKey("ringerVolume")
                        || strings.containsKey("notificationVolume")
                        || strings.containsKey("systemVolume")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyStreamVolume(AudioManager.STREAM_SYSTEM, volumeCurve,
                                    systemVolumeLevel, volumeCeiling);
                            changedVolumes.put(AudioManager.STREAM_SYSTEM,
                                    VolumeCurve.fromPercentage(systemVolumeLevel, volumeCeiling, audioCurve));
                        }
                    }, actionDelay);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyStreamVolume(AudioManager.STREAM_SYSTEM, volumeCurve,
                                    systemVolumeLevel, volumeCeiling);
                            changedVolumes.put(AudioManager.STREAM_SYSTEM,
                                    VolumeCurve.fromPercentage(systemVolumeLevel, volumeCeiling, audioCurve));
                        }
                    }, 1500);
                }
            }

            // Call and alarm follow the same set-then-reapply pattern, but record nothing in
            // oldApiVolumes.
            if (strings.containsKey("callVolume")) {
                int targetValue = (int) VolumeCurve.toPercentage(
                        Float.parseFloat(strings.get("callVolume")),
                        volumeCeiling, audioCurve);

                setNotifiedStreamVolume(AudioManager.STREAM_VOICE_CALL,
                        computeStreamVolume(AudioManager.STREAM_VOICE_CALL, targetValue), 0);

                final int volume = targetValue;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyStreamVolume(AudioManager.STREAM_VOICE_CALL, volumeCurve, volume, volumeCeiling);
                    }
                }, actionDelay);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyStreamVolume(AudioManager.STREAM_VOICE_CALL, volumeCurve, volume, volumeCeiling);
                    }
                }, 1500);
            }

            if (strings.containsKey("alarmVolume")) {
                int targetValue = (int) VolumeCurve.toPercentage(
                        Float.parseFloat(strings.get("alarmVolume")),
                        volumeCeiling, audioCurve);

                setNotifiedStreamVolume(AudioManager.STREAM_ALARM,
                        computeStreamVolume(AudioManager.STREAM_ALARM, targetValue), 0);

                final int volume = targetValue;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyStreamVolume(AudioManager.STREAM_ALARM, volumeCurve, volume, volumeCeiling);
                    }
                }, actionDelay);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyStreamVolume(AudioManager.STREAM_ALARM, volumeCurve, volume, volumeCeiling);
                    }
                }, 1500);
            }

            // 0 maps to normal, 1 to vibrate and 2 to silent; any other value leaves the mode
            // unchanged. A value that fails to parse falls back to 0, which is normal.
            if (strings.containsKey("ringerMode")) {
                int ringerValue = 0;
                try {
                    ringerValue = Integer.parseInt(strings.get("ringerMode"));
                } catch (Exception e) {
                    ringerValue = 0;
                }

                switch (ringerValue) {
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

            // When any of the three is set, the actual ring, notification and system indexes are
            // recorded at actionDelay and at 1500 ms, and each time both maps are persisted.
            if(strings.containsKey("ringerVolume")
                    || strings.containsKey("notificationVolume")
                    || strings.containsKey("systemVolume")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // record the current ringer, notification and system volumes
                        MusicTrackListenerService.oldApiVolumes.put(AudioManager.STREAM_RING,
                                audioManager.getStreamVolume(audioManager.STREAM_RING));

                        MusicTrackListenerService.oldApiVolumes.put(AudioManager.STREAM_NOTIFICATION,
                                audioManager.getStreamVolume(audioManager.STREAM_NOTIFICATION));

                        MusicTrackListenerService.oldApiVolumes.put(AudioManager.STREAM_SYSTEM,
                                audioManager.getStreamVolume(audioManager.STREAM_SYSTEM));

                        saveChangedVolumes();
                    }
                }, actionDelay);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // record the current ringer, notification and system volumes
                        MusicTrackListenerService.oldApiVolumes.put(AudioManager.STREAM_RING,
                                audioManager.getStreamVolume(audioManager.STREAM_RING));

                        MusicTrackListenerService.oldApiVolumes.put(AudioManager.STREAM_NOTIFICATION,
                                audioManager.getStreamVolume(audioManager.STREAM_NOTIFICATION));

                        MusicTrackListenerService.oldApiVolumes.put(AudioManager.STREAM_SYSTEM,
                                audioManager.getStreamVolume(audioManager.STREAM_SYSTEM));

                        saveChangedVolumes();
                    }
                }, 1500);
            }

            // Requires API 23 or higher and notification policy access. Without access only an
            // info toast is shown. Values 0 to 3 pick all, none, alarms-only or priority, and any
            // other value is ignored.
            if(Build.VERSION.SDK_INT >= 23) {
                if (strings.containsKey("toggleDoNotDisturbMode")) {
                    int modeValue = 0;
                    try {
                        modeValue = Integer.parseInt(strings.get("toggleDoNotDisturbMode"));
                    } catch (Exception e) {
                        modeValue = 0;
                    }

                    NotificationManager mNotificationManager = (NotificationManager)
                            context.getSystemService(Context.NOTIFICATION_SERVICE);

                    if (!mNotificationManager.isNotificationPolicyAccessGranted()) {
                        Toast.makeText(context, R.string.info_dnd_permission, Toast.LENGTH_LONG).show();
                    } else {

                        switch (modeValue) {
                            case 0:
                                mNotificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL);
                                break;
                            case 1:
                                mNotificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
                                break;
                            case 2:
                                mNotificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALARMS);
                                break;
                            case 3:
                                mNotificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
                                break;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Converts a percentage into a stream index after applying the headphone limit. For example,
     * with max 15 and ceiling 100, 50% gives round(7.5) = 8. The adjustments below keep a nonzero
     * percentage off index 0 and a non-full percentage off the top index. Those two early returns
     * skip the oldApiVolumes bookkeeping.
     */
    public int computeStreamVolume(int streamId, int volumePercentage){
        int effectivePercentage = volumePercentage;
        if(headphoneLimitEnabled && volumePercentage > headphoneLimit
                && audioManager.isWiredHeadsetOn()
                && (streamId == AudioManager.STREAM_MUSIC || !splitRinger)){
            effectivePercentage = headphoneLimit;
        }
        float maxVolume = audioManager.getStreamMaxVolume(streamId);
        int volume = Math.round(((float)effectivePercentage / (float)volumeCeiling) * maxVolume);

        if(maxVolume != 1.0f) {
            // Example: 2% of max 15 rounds to 0 and is returned as 1, while 98% rounds to 15 and
            // is returned as 14.
            if(volume == 0 && effectivePercentage != 0){
                return 1;
            }
            if(volume == maxVolume && effectivePercentage != volumeCeiling){
                return (int)maxVolume - 1;
            }
        }

        // For music that this class will not set itself, the current system index is recorded.
        // Otherwise a computed index at max or 0 removes the entry and persists the maps, and any
        // other index is recorded.
        try{
            if(streamId == audioManager.STREAM_MUSIC
                    && !notifiedStreams.contains(streamId)){
                MusicTrackListenerService.oldApiVolumes.put(new Integer(streamId), new Integer(
                        audioManager.getStreamVolume(streamId)
                ));
            } else {
                // if the stream is notified OR if stream is not music.
                if ((volume == maxVolume || volume == 0)) {
                    MusicTrackListenerService.oldApiVolumes.remove(new Integer(streamId));
                    saveChangedVolumes();
                } else {
                    MusicTrackListenerService.oldApiVolumes.put(new Integer(streamId), new Integer(volume));
                }
            }
        } catch (Exception e) { }

        // The listener service starts only when there are recorded indexes, it is not already
        // running, and overriding is enabled.
        if(MusicTrackListenerService.oldApiVolumes.size() != 0){
            if(!AppUtils.isServiceRunning(context, MusicTrackListenerService.class) && apiSettingsOverrideChanges){
                startService(new Intent(context, MusicTrackListenerService.class));
            }
        }
        return volume;
    }

    /**
     * Both maps go into one editor and one commit. A map that fails to serialize keeps its
     * previously stored value.
     */
    public void saveChangedVolumes(){
        Editor e = prefs.edit();
        try {
            e.putString("changedVolumes", ObjectSerializer.serialize(changedVolumes));
        } catch (Exception ex) { }
        try{
            e.putString("changedVolumesOldAPI", ObjectSerializer.serialize(MusicTrackListenerService.oldApiVolumes));
        } catch (Exception ex) { }
        e.commit();
    }

    public void playSilence(){
        silencePlayer.setLooping(true);
        silencePlayer.start();
    }

    /**
     * Clears both static snapshots and fills them again for all six streams. The index is put
     * before the curve level, so a stream whose getLevel throws has an index but no curve entry,
     * and the restore path, which iterates the curve map, skips it.
     */
    public void saveCurrentVolumes(){
        int[] streams = {
                AudioManager.STREAM_MUSIC,
                AudioManager.STREAM_RING,
                AudioManager.STREAM_NOTIFICATION,
                AudioManager.STREAM_SYSTEM,
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.STREAM_ALARM
        };

        savedVolumeCurves.clear();

        MainAccessibilityService.savedStreamVolumes.clear();
        for(int stream : streams){
            try {
                savedStreamVolumes.put(stream, audioManager.getStreamVolume(stream));
                savedVolumeCurves.put(stream, volumeCurve.getLevel(stream));
            } catch (Exception e){}
        }
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // Only window-state changes are handled, and nothing runs during the 250 ms cooldown.
        if(event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED){
            if(!eventCooldown){
                loadSettings();

                String currentEventDescription = "";
                try { // the package name may be null
                    // A null package name throws here and leaves the description as an empty
                    // string.
                    currentEventDescription = event.getPackageName().toString();
                } catch (Exception e) { }

                String inputMethod = Settings.Secure.getString(
                        getContentResolver(),
                        Settings.Secure.DEFAULT_INPUT_METHOD);

                // The own package, the system UI, and any package that is a prefix of the default
                // input method id are skipped. An empty description is also skipped, because every
                // string starts with "".
                if(automaticAppsEnabled
                        && !currentEventDescription.equals("com.zennera.precisevolume")
                        && !currentEventDescription.equals("com.android.systemui")
                        && !inputMethod.startsWith(currentEventDescription)) {
                    boolean didAction = false;
                    // Keys match by prefix of the package name, and the first match in HashMap
                    // iteration order handles the event.
                    for (String key :
                            automaticApps.keySet()) {
                        if (!currentEventDescription.startsWith(key)) {
                            continue;
                        }

                        int mode = AppUtils.getAppSetting(automaticApps, currentEventDescription, "workingMode");
                        // preset selection
                        if (!key.equals(activeApp)) {
                            // A key equal to activeApp does nothing, which keeps repeated window
                            // events from the same app from reapplying. Mode 1 activates a preset,
                            // mode 0 opens the prompt, and any other mode only prepares the
                            // closing rule.
                            if (mode == 1) {
                                final int selectedPresetIndex = AppUtils.getAppSetting(automaticApps, 
                                        currentEventDescription, "selectedPreset");
                                // activate the selected preset if it still exists
                                int outputIndex = selectedPresetIndex;
                                // presets.get validates the index. An index out of range becomes
                                // -1 and nothing is activated, yet the event still counts as
                                // handled.
                                try{
                                    PresetObject preset = presets.get(outputIndex);
                                } catch (Exception e)
                                {
                                    outputIndex = -1;
                                }

                                if (outputIndex != -1) {
                                    activatePreset(outputIndex, showPresetToast);

                                    activeApp = key;
                                    activePresetIndex = outputIndex;
                                    if (outputIndex != -1) {
                                        closedApp = key;
                                    }
                                    
                                    // The cooldown starts only after a preset was actually
                                    // activated.
                                    eventCooldown = true;
                                    new Thread() {
                                        public void run() {
                                            try {
                                                Thread.sleep(250);
                                                eventCooldown = false;
                                            } catch (Exception e) {
                                                eventCooldown = false;
                                            }
                                        }
                                    }.start();
                                }
                                didAction = true;
                                break;
                            }
                            // popup dialog
                            else if (mode == 0) {
                                // The snapshot is taken before the prompt, so the closing rule can
                                // restore volumes from before any choice made in the dialog.
                                saveCurrentVolumes();
                                activeApp = key;

                                Intent intent = new Intent(context, ActivatePresetDialog.class);
                                intent.setAction(IntentActions.PROMPT_PRESET);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("fromAccessibility", true);
                                startActivity(intent);

                                closedApp = key;

                                eventCooldown = true;
                                new Thread() {
                                    public void run() {
                                        try {
                                            Thread.sleep(250);
                                            eventCooldown = false;
                                        } catch (Exception e) {
                                            eventCooldown = false;
                                        }
                                    }
                                }.start();
                                didAction = true;
                                break;
                            } else {

                                // The app is recorded and snapshotted only when its closing mode
                                // is 0 (restore); otherwise nothing is recorded.
                                int mode2 = AppUtils.getAppSetting(automaticApps, "" + key, "workingModeClosed");
                                if (mode2 == 0) {
                                    activeApp = key;
                                    closedApp = key;

                                    saveCurrentVolumes();
                                }
                                didAction = true;
                                break;
                            }
                        }
                        else {
                            didAction = true;
                            break;
                        }
                    }
                    // Runs when the new window matched no rule while an app is still pending. The
                    // first key starting with closedApp decides: closing mode 1 activates its
                    // preset, and mode 0 restores the snapshot.
                    if(!didAction && !closedApp.equals("")){
                        for (String key : automaticApps.keySet()) {
                            if (!key.startsWith(closedApp)) {
                                continue;
                            }

                            int mode = AppUtils.getAppSetting(automaticApps, "" + closedApp, "workingModeClosed");

                            // closed preset selection
                            if (mode == 1) {
                                final int selectedPresetIndex = AppUtils.getAppSetting(automaticApps, closedApp, "selectedPresetClosed");
                                // activate the selected preset if it still exists
                                int outputIndex = selectedPresetIndex;
                                try {
                                    PresetObject preset = presets.get(outputIndex);
                                } catch (Exception e) {
                                    outputIndex = -1;
                                }

                                if(outputIndex != -1) {
                                    activatePreset(outputIndex, showPresetToast);
                                    activePresetIndex = outputIndex;

                                    eventCooldown = true;
                                    new Thread() {
                                        public void run() {
                                            try {
                                                Thread.sleep(250);
                                                eventCooldown = false;
                                            } catch (Exception e) {
                                                eventCooldown = false;
                                            }
                                        }
                                    }.start();
                                }
                            }

                            // restore previous volumes
                            else if(mode == 0){
                                // A snapshot is restored only if one exists. For each stream the
                                // system index is set now and the curve level is applied at 25 and
                                // at 1500 ms, while the player is paused and restarted around the
                                // change.
                                if(savedVolumeCurves.size() != 0){
                                    for(final Map.Entry<Integer, Float> entry : savedVolumeCurves.entrySet()){
                                        try {
                                            final int thisVolume =
                                                    VolumeCurve.toPercentage(entry.getValue(), volumeCeiling, audioCurve);
                                            silencePlayer.pause();
                                            playSilence();

                                            this.handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    playSilence();
                                                }
                                            }, 1250);
                                            this.handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    silencePlayer.pause();
                                                }
                                            }, actionDelay);

                                            setNotifiedStreamVolume(entry.getKey(), savedStreamVolumes.get(entry.getKey()), 0);
                                            this.handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    silencePlayer.pause();
                                                }
                                            }, 1500);

                                            this.handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    playSilence();
                                                }
                                            }, 1750);

                                            this.handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        volumeCurve.setLevel(entry.getKey(), entry.getValue());
                                                    } catch (Exception e){}
                                                }
                                            }, 25);
                                            this.handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        volumeCurve.setLevel(entry.getKey(), entry.getValue());
                                                        silencePlayer.setLooping(false);
                                                        silencePlayer.pause();
                                                    } catch (Exception e){}
                                                }
                                            }, 1500);
                                        } catch (Exception e){ System.out.println(e); };
                                    }
                                    if (showPresetToast) {
                                        toast.setText(R.string.info_volume_reverted);
                                        toast.show();
                                    }
                                    // The snapshot is cleared after restoring, so a later close
                                    // cannot restore it a second time.
                                    savedVolumeCurves.clear();
                                    
                                    eventCooldown = true;
                                    new Thread() {
                                        public void run() {
                                            try {
                                                Thread.sleep(250);
                                                eventCooldown = false;
                                            } catch (Exception e) {
                                                eventCooldown = false;
                                            }
                                        }
                                    }.start();
                                }
                            }
                            // Pending state is reset after the first matching key, and again below
                            // when no key matched at all.
                            closedApp = "";
                            activeApp = "";
                            break;
                        }
                        closedApp = "";
                        activeApp = "";
                    }
                }
            }
        }
    }

    /**
     * Stops and releases the player and then nulls it; any exception during release is ignored.
     */
    @Override
    public void onDestroy(){
        if(silencePlayer != null){
            try {
                silencePlayer.setLooping(false);
                silencePlayer.pause();
                silencePlayer.reset();
                silencePlayer.release();
                silencePlayer = null;
            } catch (Exception e){ }
        }
    }

    @Override
    public void onInterrupt() {
        System.out.println("interrupted");
    }

    /**
     * prefs must exist before loadSettings. loadSettings runs before audioManager is assigned, but
     * its audioManager.STREAM_* reads are static constants, which Java resolves without
     * dereferencing the null field.
     */
    @Override
    protected void onServiceConnected() {
        toast = Toast.makeText(this.context, "", Toast.LENGTH_SHORT);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        prefs.registerOnSharedPreferenceChangeListener(this);
        packageManager = getApplicationContext().getPackageManager();

        // A pending enable is written to prefs, and that commit reaches the listener registered
        // just above.
        if(AutomaticAppsActivity.enablePending){
            Editor e = prefs.edit();
            e.putBoolean("automaticAppsEnabled", true);
            e.commit();
        }

        loadSettings();

        // The player is prepared looping at zero volume here, and it only plays when playSilence
        // is called.
        silencePlayer = MediaPlayer.create(this.context, R.raw.silence);
        silencePlayer.setLooping(true);
        silencePlayer.setVolume(0.0f, 0.0f);
        handler = new Handler();
        context = this;

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        try {
            volumeCurve = new VolumeCurve();
        } catch (Exception e) { }
    }

    /**
     * Any key change reloads every setting, whichever key changed.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        loadSettings();
    }

}
