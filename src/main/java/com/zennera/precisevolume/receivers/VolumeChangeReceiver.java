/*
 * Tracks a finer decibel volume for each stream on every system volume-changed broadcast and, for
 * the music stream, turns each key press into a set number of steps. Each result is written both
 * as a system stream index and as a decibel volume through VolumeCurve. onReceive reloads settings
 * through loadPreferences, then runs the step-down/step-up restore window, the check that may
 * disable the receiver, and the dropping of saved volumes changed from elsewhere. It then runs one
 * of four branches: headphone limit, screen-off override, screen-on override or plain tracking.
 * State passes between broadcasts in static fields and in MusicTrackListenerService.lockedVolumes,
 * while saveChangedVolumes persists changedVolumes to SharedPreferences. Worker threads and
 * handlers repeat each decibel write after short sleeps and clear the enableEffect, internalChange
 * and throttled flags, which keep later broadcasts from recomputing a step while a write settles.
 */
package com.zennera.precisevolume.receivers;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.VolumeCurve;
import com.zennera.precisevolume.activities.MainActivity;
import com.zennera.precisevolume.activities.VolumeDialogActivity;
import com.zennera.precisevolume.services.MusicTrackListenerService;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * onReceive refills the instance fields on each broadcast through loadPreferences, while the
 * static fields carry state from one broadcast to the next and are shared with the worker threads
 * it starts.
 */
public class VolumeChangeReceiver extends BroadcastReceiver {
    /**
     * Times out the restore window armed by a step down: its single pending callback resets
     * haveToLower, lastDecibelVolume and lastNewValue after 2.5 s, and removing its callbacks
     * disarms or restarts that window.
     */
    public static Handler lowerHandler;
    /**
     * Debounces the one-second refresh of MainActivity and VolumeDialogActivity after each
     * override write, so a burst of presses leads to one refresh.
     */
    public static Handler refreshHandler;
    public static Handler secondHandler;
    /**
     * Runs the callback that clears throttled throttleMs after the last screen-on step or
     * throttled press.
     */
    public static Handler throttleHandler;
    /**
     * Raised by the screen-off worker thread while it repeats its decibel write and cleared after
     * sleepMs. While it is set, screen-off presses keep computedStep unchanged, and the headphone
     * check and the restore window are skipped. onReceive clears it once more than 30 s have
     * passed since lastChangeTime.
     */
    public static boolean enableEffect = false;
    /**
     * Stream type to the system index the receiver last wrote or recorded. Screen-off and
     * screen-on branches only act when the broadcast index differs from this value, so the
     * broadcast caused by the receiver's own write is not stepped again.
     */
    public static HashMap<Integer, Integer> streamValues = new HashMap<>();
    /**
     * Stream type to the decibel volume the receiver takes the stream to be at. Each override
     * press starts from this value, and worker threads compare against it to see whether a newer
     * press has replaced their value.
     */
    public static HashMap<Integer, Float> dbVolumes = new HashMap<>();
    /**
     * Restore window state: haveToLower is armed by a step down, lastNewValue holds the index
     * before that step, and lastDecibelVolume holds the saved decibel volume of that moment; -1 in
     * either means nothing to restore.
     */
    public static boolean haveToLower = false;
    public static int lastNewValue = -1;
    public static float lastDecibelVolume = -1.0F;
    /**
     * Zero until the first broadcast sets it; afterwards the time of the latest event handled
     * outside a screen-off write, used for the 30-second release of enableEffect.
     */
    public static long lastChangeTime = 0L;
    public static boolean alreadySecondStage = false;
    /**
     * Assigned at the top of every onReceive before anything else, because toStepVolume and the
     * worker threads use it.
     */
    Context context;
    /**
     * Raised by the screen-on worker thread while it repeats its decibel write. While set,
     * screen-on presses are not stepped, dbVolumes is not updated, and the music stream skips the
     * restore window, the headphone check and the outside-change check.
     */
    public static boolean internalChange = false;
    /**
     * Raised just before the receiver writes a stream index itself. It stays raised after that
     * onReceive and is cleared at the end of the next onReceive that does not raise it again, so
     * the broadcast caused by the write still sees it.
     */
    public static boolean selfChange = false;
    /**
     * While true, screen-on presses are not stepped; those that are not caused by the receiver's
     * own write extend the window and drop tracking instead.
     */
    public static boolean throttled = false;

    protected AudioManager audioManager;
    protected SharedPreferences prefs;
    protected VolumeCurve volumeController;
    protected int currentStep;
    protected boolean combineAllVolumes;
    /**
     * Stream of the current broadcast, read from the intent extra, or -9000 when the extra is
     * missing.
     */
    protected int streamType;
    /**
     * Highest step: every computed step is clamped to 0..volumeCeiling, and toStepVolume divides
     * by it to get a stream index.
     */
    protected int volumeCeiling = AppUtils.DEFAULT_VOLUME_CEILING;
    /**
     * Result of the latest override step computation; the worker threads read this field when they
     * run, not a copy taken at the time of the press.
     */
    public int computedStep;
    /**
     * Headphone limit as a step, derived in loadPreferences from the stored decibel preference
     * with the current volumeCeiling and dBPerStep.
     */
    protected int headphoneLimit = AppUtils.DEFAULT_HEADPHONE_LIMIT;
    protected boolean headphoneLimitEnabled = AppUtils.DEFAULT_HEADPHONE_LIMIT_ENABLED;
    protected boolean headphoneLimitEverywhere = AppUtils.DEFAULT_HEADPHONE_LIMIT_EVERYWHERE;
    protected boolean screenOffOverride = AppUtils.DEFAULT_SCREEN_OFF_OVERRIDE;
    protected boolean screenOnOverride = AppUtils.DEFAULT_SCREEN_ON_OVERRIDE;
    /**
     * Steps per press by default; the screen-off and screen-on increments fall back to it when
     * their own setting is empty, zero or unreadable.
     */
    protected int volumeIncrements = AppUtils.DEFAULT_VOLUME_INCREMENTS;
    protected boolean screenOffOverrideHeadphonesOnly = AppUtils.DEFAULT_SCREEN_OFF_OVERRIDE_HEADPHONES_ONLY;
    protected boolean screenOnOverrideHeadphonesOnly = AppUtils.DEFAULT_SCREEN_ON_OVERRIDE_HEADPHONES_ONLY;
    float dBPerStep = AppUtils.DEFAULT_DB_PER_STEP;

    /**
     * Steps added or removed by one press in the screen-off and screen-on override branches.
     */
    public int screenOffIncrements = AppUtils.DEFAULT_VOLUME_INCREMENTS;
    public int screenOnIncrements = AppUtils.DEFAULT_VOLUME_INCREMENTS;
    /**
     * Saved decibel volume per stream, persisted under the key "changedVolumes". When it is empty
     * and no limit or override feature is on, onReceive disables the receiver.
     */
    HashMap<Integer, Float> changedVolumes = new HashMap<>();

    /**
     * When a rounding flag is set, a press first moves to the next multiple of the increment and
     * only moves a whole increment when already on one.
     */
    boolean incrementsRounding = false;
    boolean screenOffIncrementsRounding = false;
    boolean screenOnIncrementsRounding = false;

    /**
     * Stream types setStreamVolumeIfAllowed may write, rebuilt on every loadPreferences call.
     */
    ArrayList<Integer> allowedStreams = new ArrayList<>();

    public boolean screenOffOverrideScreenOn = false;

    /**
     * throttleMs is the window after a screen-on press in which further presses are not stepped;
     * sleepMs is the extra wait after the two repeated writes before a worker clears its flag.
     */
    int throttleMs = 100;
    int sleepMs = 50;

    /**
     * When false, onReceive ignores every broadcast.
     */
    public static boolean receiverEnabled = true;

    /**
     * Converts a step in 0..volumeCeiling to a system index for the stream, and as a side effect
     * stores or removes that index in MusicTrackListenerService.lockedVolumes and starts that
     * service when needed. The second parameter is compared with volumeCeiling, and each caller
     * here passes a step; context must already be set.
     */
    public int toStepVolume(int stream, int dbVolume) {
        float maxStreamVolume = audioManager.getStreamMaxVolume(stream);
        // Scales the step linearly onto the stream's index range and rounds: with ceiling 100 and
        // 15 indices, step 50 gives round(7.5) = 8.
        int steppedVolume = Math.round((dbVolume / (float) volumeCeiling) * maxStreamVolume);
        // When the stream has more than one index, a non-zero step never maps to index 0 and a
        // step below the ceiling never maps to the top index. With ceiling 100 and 15 indices,
        // step 2 gives round(0.3) = 0 and returns 1, and step 98 gives round(14.7) = 15 and
        // returns 14. These early returns skip the lockedVolumes bookkeeping below.
        if(maxStreamVolume != 1) {
            if (steppedVolume == 0 && dbVolume != 0)
                return 1;
            else if (steppedVolume == maxStreamVolume && dbVolume != volumeCeiling)
                return (int) maxStreamVolume - 1;
        }
        // At index 0 or the top index the stream is dropped from lockedVolumes and the maps are
        // persisted; any other index is stored for the stream.
        if(steppedVolume == maxStreamVolume || steppedVolume == 0) {            //if it's max or 0, it doesn't need dB saved
            MusicTrackListenerService.lockedVolumes.remove(new Integer(stream));
            saveChangedVolumes();
        } else {
            MusicTrackListenerService.lockedVolumes.put(new Integer(stream), new Integer(steppedVolume));
        }
        // Starts MusicTrackListenerService only when some stream is in lockedVolumes and the
        // service is not already running.
        if (MusicTrackListenerService.lockedVolumes.size() != 0 && !AppUtils.isServiceRunning(context, MusicTrackListenerService.class))
            context.startService(new Intent(context, MusicTrackListenerService.class));
        return steppedVolume;
    }

    /**
     * Writes changedVolumes and MusicTrackListenerService.lockedVolumes as serialized strings to
     * shared preferences. Each serialization has its own catch, so one failure still lets the
     * other map be written. commit stores them synchronously before returning, and loadPreferences
     * reads "changedVolumes" back on the next broadcast.
     */
    public void saveChangedVolumes() {
        SharedPreferences.Editor PE = prefs.edit();

        try {
            PE.putString("changedVolumes", ObjectSerializer.serialize(changedVolumes));
        } catch (Exception e) {}
        try {
            PE.putString("changedVolumesOldAPI", ObjectSerializer.serialize(MusicTrackListenerService.lockedVolumes));
        } catch (Exception e) {}
        PE.commit();
    }

    /**
     * Writes the index only for stream types listed in allowedStreams and ignores any exception
     * from AudioManager; the parameter hides the field of the same name.
     */
    public void setStreamVolumeIfAllowed(int streamType, int newVolume, int flags) {
        try {
            if (allowedStreams.contains(streamType))
                audioManager.setStreamVolume(streamType, newVolume, flags);
        } catch (Exception e) {}
    }

    /**
     * Refreshes every setting from shared preferences and rebuilds allowedStreams. It needs prefs,
     * audioManager and context set first, as onReceive does. A number stored as text that does not
     * parse throws out of here into onReceive's catch, which ends handling of that broadcast.
     */
    protected void loadPreferences() {
        // The current field value, the default on a new instance, is the fallback when the key is
        // absent. volumeCeiling and dBPerStep are read before headphoneLimit because its
        // conversion uses both.
        volumeCeiling = Integer.parseInt(prefs.getString("volumeCeiling", "" + volumeCeiling));
        dBPerStep = Float.parseFloat(prefs.getString("dBPerStep", "" + AppUtils.DEFAULT_DB_PER_STEP));
        headphoneLimit = VolumeCurve.toStep(prefs.getFloat("preciseHeadphoneLimit", AppUtils.DEFAULT_PRECISE_HEADPHONE_LIMIT), volumeCeiling, dBPerStep);
        headphoneLimitEnabled = prefs.getBoolean("headphoneLimitEnabled", headphoneLimitEnabled);
        headphoneLimitEverywhere = prefs.getBoolean("headphoneLimitEnabledEverywhere", headphoneLimitEverywhere);
        screenOffOverride = prefs.getBoolean("screenOffOverrideEnabled", screenOffOverride);
        screenOffOverrideHeadphonesOnly = prefs.getBoolean("screenOffOverrideEnabledHeadphonesOnly", screenOffOverrideHeadphonesOnly);
        screenOnOverride = prefs.getBoolean("screenOnOverrideEnabled", screenOnOverride);
        screenOnOverrideHeadphonesOnly = prefs.getBoolean("screenOnOverrideEnabledHeadphonesOnly", screenOnOverrideHeadphonesOnly);
        combineAllVolumes = prefs.getBoolean("combineAllVolumes", combineAllVolumes);
        volumeIncrements = Integer.parseInt(prefs.getString("volumeIncrements", "" + volumeIncrements));
        incrementsRounding = prefs.getBoolean("volumeIncrementsRounding", incrementsRounding);
        screenOffOverrideScreenOn = prefs.getBoolean("screenOffOverrideScreenOnEnabled", screenOffOverrideScreenOn);
        
        // A missing key yields "" and parseInt throws, so the screen-off increment and its
        // rounding fall back to the general ones; a stored 0 falls back the same way.
        try {
            screenOffIncrements = Integer.parseInt(prefs.getString("screenOffOverrideVolumeIncrements", ""));
            screenOffIncrementsRounding = prefs.getBoolean("screenOffOverrideVolumeIncrementsRounding", screenOffIncrementsRounding);
        
            if (screenOffIncrements == 0) {
                screenOffIncrements = volumeIncrements;
                screenOffIncrementsRounding = incrementsRounding;
            }
        } catch (Exception e) {
            screenOffIncrements = volumeIncrements;
            screenOffIncrementsRounding = incrementsRounding;
        }

        // Same fallback as for the screen-off increment: missing, unreadable or 0 uses
        // volumeIncrements and incrementsRounding.
        try {
            screenOnIncrements = Integer.parseInt(prefs.getString("screenOnOverrideVolumeIncrements", ""));
            screenOnIncrementsRounding = prefs.getBoolean("screenOnOverrideVolumeIncrementsRounding", screenOnIncrementsRounding);

            if (screenOnIncrements == 0) {
                screenOnIncrements = volumeIncrements;
                screenOnIncrementsRounding = incrementsRounding;
            }
        } catch (Exception e) {
            screenOnIncrements = volumeIncrements;
            screenOnIncrementsRounding = incrementsRounding;
        }

        try {
            // A missing key, a failed deserialization or a null result all leave an empty map, so
            // later containsKey and put calls always have a map.
            changedVolumes = (HashMap<Integer, Float>) ObjectSerializer.deserialize(prefs.getString("changedVolumes", ""));
            if (changedVolumes == null)
                changedVolumes = new HashMap<>();
        } catch (Exception e) { changedVolumes = new HashMap<>(); }

        // The resource holds indexes into streamTypesRelationship, boxed to Integer[] so they
        // match the type the stored setting deserializes to.
        int[] apiSpectrumValues = context.getResources().getIntArray(R.array.apiSettings_spectrum_values);
        Integer[] supportedSpectrumValues = new Integer[apiSpectrumValues.length];
        int i = 0;
        for(int apiSpectrumValue : apiSpectrumValues) {
            supportedSpectrumValues[i] = apiSpectrumValue;
            i++;
        }
        // Index order used by both the resource and the stored setting: 0 music, 1 ring, 2
        // notification, 3 system, 4 voice call, 5 alarm.
        int[] streamTypesRelationship = {audioManager.STREAM_MUSIC, audioManager.STREAM_RING, audioManager.STREAM_NOTIFICATION, audioManager.STREAM_SYSTEM, audioManager.STREAM_VOICE_CALL, audioManager.STREAM_ALARM};

        Integer[] notifiedSpectrumValues = supportedSpectrumValues;

        // A stored list of indexes replaces the full resource list; a missing, unreadable or null
        // value keeps the full list.
        try {
            notifiedSpectrumValues = (Integer[]) ObjectSerializer.deserialize(prefs.getString("APISettingsDeviceNotifiedSpectrums", ""));
            if (notifiedSpectrumValues == null)
                notifiedSpectrumValues = supportedSpectrumValues;
        } catch (Exception e) { notifiedSpectrumValues = supportedSpectrumValues; }

        // Each stored index picks its stream type; an index outside 0..5 throws and ends handling
        // of the broadcast in onReceive's catch.
        allowedStreams.clear();
        for(int notifiedSpectrumValue : notifiedSpectrumValues) {
            allowedStreams.add(new Integer(streamTypesRelationship[notifiedSpectrumValue]));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION") && receiverEnabled) {

            // set once selfChange is raised by this event, so it is not cleared at the end
            boolean keepSelfChange = false;

            try {

                // Handlers are created once, on the thread that runs onReceive, which for
                // broadcast receivers is the main thread, so their callbacks run there as well.
                if (lowerHandler == null)
                    lowerHandler = new Handler();
                if (refreshHandler == null)
                    refreshHandler = new Handler();
                if (secondHandler == null)
                    secondHandler = new Handler();
                if (throttleHandler == null)
                    throttleHandler = new Handler();

                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                // Each extra falls back to -9000 when absent; the index extras carry the stream's
                // old and new system index.
                streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -9000);
                int previousVolume = intent.getIntExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", -9000);
                int newValue = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -9000);
                // A fresh VolumeCurve, AudioManager and prefs are taken on every broadcast, and
                // loadPreferences must come after them because it reads prefs and audioManager.
                volumeController = new VolumeCurve();
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
                loadPreferences();

                // The stream's current decibel volume as read through VolumeCurve; currentStep is
                // the matching step, used for the headphone check and for seeding dbVolumes.
                float newDecibelVolume = volumeController.getVolume(streamType);
                currentStep = VolumeCurve.toStep(newDecibelVolume, volumeCeiling, dBPerStep);

                boolean screenOn = powerManager.isScreenOn();
                // Restore window for the music stream with the screen on, outside a worker's
                // write. A step down, say index 8 to 7, arms it with lastNewValue 8 and the saved
                // decibel volume; a step back up to 8 within 2.5 s restores that decibel volume.
                // Any other event disarms it.
                if (!enableEffect && !internalChange && streamType == audioManager.STREAM_MUSIC) {
                    // a step down followed by a step back up within 2.5 s restores the saved precise volume
                    if (screenOn) {
                        if (!haveToLower) {
                            if (newValue < previousVolume) {
                                haveToLower = true;
                                lastNewValue = previousVolume;
                                if (changedVolumes.containsKey(streamType))
                                    lastDecibelVolume = changedVolumes.get(streamType);
                                // Restarts the 2.5-second timeout so only the latest step down
                                // counts.
                                lowerHandler.removeCallbacksAndMessages(null);
                                lowerHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        haveToLower = false;
                                        lastDecibelVolume = -1.0F;
                                        lastNewValue = -1;
                                    }
                                }, 2500);

                            } else {
                                haveToLower = false;
                                lastDecibelVolume = -1.0F;
                                lastNewValue = -1;
                                lowerHandler.removeCallbacksAndMessages(null);
                            }
                        } else if (lastNewValue != -1 && lastDecibelVolume != -1.0F && lastNewValue == newValue && lastDecibelVolume != 0.0F) {
                            // Waits 250 ms and checks every condition again, since another
                            // broadcast or worker may have changed the static flags meanwhile. The
                            // restore then writes the saved decibel volume, puts it and the old
                            // index into changedVolumes, lockedVolumes, dbVolumes and
                            // streamValues, persists them and disarms the window.
                            new Thread() {
                                public void run() {
                                    try {
                                        Thread.sleep(250);
                                        if (haveToLower && !enableEffect && !internalChange && lastNewValue != -1 && lastDecibelVolume != -1.0F && lastNewValue == newValue && lastDecibelVolume != 0.0F) {
                                            volumeController.setVolume(streamType, lastDecibelVolume);
                                            changedVolumes.put(streamType, lastDecibelVolume);
                                            MusicTrackListenerService.lockedVolumes.put(streamType, lastNewValue);
                                            dbVolumes.put(streamType, lastDecibelVolume);
                                            streamValues.put(streamType, lastNewValue);
                                            saveChangedVolumes();
                                            haveToLower = false;
                                            lastDecibelVolume = -1.0F;
                                            lastNewValue = -1;
                                            lowerHandler.removeCallbacksAndMessages(null);
                                        } else {
                                            haveToLower = false;
                                            lastDecibelVolume = -1.0F;
                                            lastNewValue = -1;
                                            lowerHandler.removeCallbacksAndMessages(null);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }.start();
                        } else {
                            // Any other screen-on music event, including a step back up to a
                            // different index, disarms the window.
                            haveToLower = false;
                            lastDecibelVolume = -1.0F;
                            lastNewValue = -1;
                            lowerHandler.removeCallbacksAndMessages(null);
                        }
                    }

                } else if (streamType == audioManager.STREAM_MUSIC) {
                    // A music event during a worker's write also disarms the window, so that write
                    // is not mistaken for the step back up.
                    haveToLower = false;
                    lastDecibelVolume = -1.0F;
                    lastNewValue = -1;
                    lowerHandler.removeCallbacksAndMessages(null);
                }

                // With no saved volumes, the headphone limit not set to apply everywhere, and both
                // overrides off, the receiver component is disabled through PackageManager without
                // killing the app, so later broadcasts are no longer delivered here.
                if (changedVolumes.size() == 0 && (!headphoneLimitEnabled || !headphoneLimitEverywhere) && (!screenOffOverride && !screenOnOverride)) {
                    ComponentName receiver = new ComponentName(context, VolumeChangeReceiver.class);
                    PackageManager pm = context.getPackageManager();
                    pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    return;
                }
                // A stream with a saved precise volume that changes while no worker write is
                // running, no screen is showing and no service change is pending lost its volume
                // from elsewhere. When the index really changed, the saved volume and its locked
                // index are dropped and persisted.
                if (changedVolumes.containsKey(streamType) && !enableEffect && (streamType != audioManager.STREAM_MUSIC || !internalChange) && MusicTrackListenerService.pendingChanges == 0 && !MainActivity.isVisible && !VolumeDialogActivity.isResumed) {
                    if (previousVolume != newValue) {
                        changedVolumes.remove(new Integer(streamType));
                        if (streamType != audioManager.STREAM_MUSIC || MusicTrackListenerService.pendingChanges == 0)
                            MusicTrackListenerService.lockedVolumes.remove(new Integer(streamType));
                        saveChangedVolumes();
                    }
                    // When no limit or override feature needs the event, processing stops here and
                    // a leftover internalChange is cleared.
                    if ((!headphoneLimitEnabled || !headphoneLimitEverywhere) && (!screenOffOverride && !screenOnOverride)) {
                        if (internalChange)
                            internalChange = false;
                        return;
                    }
                }

                // Seeds the timestamp on the first broadcast so the 30-second test below has a
                // start.
                if (lastChangeTime == 0)
                    lastChangeTime = System.currentTimeMillis();

                // Outside a screen-off write the timestamp follows each event. While enableEffect
                // stays set, the first event more than 30 s after it clears the flag: set at t, an
                // event at t + 31 s clears it and handling goes on as a fresh press.
                if (!enableEffect) {
                    lastChangeTime = System.currentTimeMillis();
                } else {
                    if (System.currentTimeMillis() - lastChangeTime > 30000) {      //if it's been more than 30 seconds, unlock
                        lastChangeTime = System.currentTimeMillis();
                        enableEffect = false;
                    }
                }

                // Index last written or recorded for the stream; with no entry, get returns null,
                // the unboxing throws into the empty catch and the value stays 0.
                int currentVolume = 0;

                try {
                    currentVolume = streamValues.get(streamType);
                } catch (Exception e) {}

                // Wired headphones are only queried outside a worker's write; otherwise this stays
                // false and the headphone clamps below do not apply.
                boolean connectedHeadphones = false;

                if (!enableEffect && (streamType != audioManager.STREAM_MUSIC || !internalChange))
                    connectedHeadphones = audioManager.isWiredHeadsetOn();

                // Headphone limit everywhere: with the screen on and a wired headset, a music
                // increase at or above the limit step is undone. The system index goes back to the
                // previous one, and the decibel volume is pinned at the limit. Decreases pass
                // through unchanged.
                if (!internalChange && !enableEffect && streamType == audioManager.STREAM_MUSIC && screenOn && connectedHeadphones && headphoneLimitEnabled && headphoneLimitEverywhere && newValue != previousVolume && currentStep >= headphoneLimit) {
                    if (previousVolume < newValue) {
                        MainActivity.playbackStarted = false;
                        if (allowedStreams.contains(streamType)) {
                            // A silent raw clip is started at zero volume before the receiver's
                            // own index write and released 500 ms later by the thread below.
                            final MediaPlayer sound = MediaPlayer.create(context, R.raw.silence);
                            sound.setVolume(0f, 0f);
                            sound.setLooping(false);
                            sound.start();

                            // Raised before the write so the broadcast it causes still sees
                            // selfChange; keepSelfChange stops this call from clearing it at the
                            // end.
                            selfChange = true;
                            keepSelfChange = true;
                            // Flags 0 writes the previous index without showing the system volume
                            // panel.
                            setStreamVolumeIfAllowed(streamType, previousVolume, 0);

                            // Starts MusicTrackListenerService if it is not running, then waits
                            // 500 ms before pausing and releasing the clip.
                            new Thread() {
                                public void run() {
                                    if (!AppUtils.isServiceRunning(context, MusicTrackListenerService.class))
                                        context.startService(new Intent(context, MusicTrackListenerService.class));
                                    try {
                                        Thread.sleep(500);
                                        if (sound != null) {
                                            sound.setLooping(false);
                                            sound.pause();
                                            sound.release();
                                        }
                                    } catch (Exception e) {}
                                }
                            }.start();
                        }

                        // hold the stream at the headphone limit
                        volumeController.setVolume(streamType, VolumeCurve.toDecibels(headphoneLimit, volumeCeiling, dBPerStep));
                        // Stores the limit in every map: streamValues gets the broadcast index,
                        // while lockedVolumes gets the limit converted by toStepVolume, whose own
                        // bookkeeping also runs. It persists them, then repeats the limit decibel
                        // write after 25 ms.
                        new Thread() {
                            public void run() {
                                try {
                                    haveToLower = false;
                                    lowerHandler.removeCallbacksAndMessages(null);
                                    streamValues.put(streamType, newValue);
                                    dbVolumes.put(streamType, VolumeCurve.toDecibels(headphoneLimit, volumeCeiling, dBPerStep));
                                    MusicTrackListenerService.lockedVolumes.put(streamType, toStepVolume(streamType, headphoneLimit));
                                    changedVolumes.put(streamType, VolumeCurve.toDecibels(headphoneLimit, volumeCeiling, dBPerStep));
                                    saveChangedVolumes();
                                    Thread.sleep(25);
                                    volumeController.setVolume(streamType, VolumeCurve.toDecibels(headphoneLimit, volumeCeiling, dBPerStep));
                                    System.out.println(headphoneLimit);
                                } catch (Exception e) {}
                            }
                        }.start();
                    }
                } else if (!screenOn && streamType == audioManager.STREAM_MUSIC && currentVolume != newValue && screenOffOverride && (!screenOffOverrideHeadphonesOnly || audioManager.isWiredHeadsetOn()) && audioManager.getStreamMaxVolume(streamType) > 1) {
                    if (newValue > previousVolume) {
                        // Without a tracked decibel volume the first press only seeds dbVolumes,
                        // from currentStep or the headphone limit if lower, and the next press is
                        // stepped from there.
                        if (dbVolumes.containsKey(streamType)) {
                            // Starts from the tracked decibel volume, not from the system index,
                            // so steps finer than one index add up across presses.
                            computedStep = VolumeCurve.toStep(dbVolumes.get(streamType), volumeCeiling, dBPerStep);
                            if (!enableEffect) {
                                // Rounding up with increment 5: step 12 gives ceil(2.4)·5 = 15,
                                // and step 15 is already a multiple and gives 20. Without
                                // rounding, 12 gives 17. During a write, enableEffect keeps the
                                // step unchanged.
                                if (screenOffIncrementsRounding) {
                                    int roundedVolumeStep = (int) (Math.ceil((double) computedStep / (double) screenOffIncrements) * screenOffIncrements);
                                    if (computedStep != roundedVolumeStep)
                                        computedStep = roundedVolumeStep;
                                    else
                                        computedStep = computedStep + screenOffIncrements;
                                } else {
                                    computedStep = computedStep + screenOffIncrements;
                                }
                            }
                            // Clamped to the ceiling and to 0, then to the headphone limit when
                            // headphones are on and the limit is enabled; with ceiling 100 and
                            // limit 60, step 105 ends at 60.
                            if (computedStep > volumeCeiling)
                                computedStep = volumeCeiling;
                            if (computedStep < 0)
                                computedStep = 0;
                            if (headphoneLimitEnabled && connectedHeadphones) {
                                if (computedStep > headphoneLimit)
                                    computedStep = headphoneLimit;
                            }
                            // Stored in dbVolumes before the writes, so the worker's repeat checks
                            // and the next press use this value.
                            final float newVolume = VolumeCurve.toDecibels(computedStep, volumeCeiling, dBPerStep);
                            dbVolumes.put(streamType, newVolume);
                            // Outside a write: plays the silent clip, raises selfChange, writes
                            // the matching index without UI, schedules the debounced screen
                            // refresh, releases the clip after 1 s on a main-thread handler and
                            // records the written index in streamValues.
                            if (!enableEffect) {
                                MainActivity.playbackStarted = false;
                                if (allowedStreams.contains(streamType)) {
                                    final MediaPlayer sound = MediaPlayer.create(context, R.raw.silence);
                                    sound.setVolume(0f, 0f);
                                    sound.setLooping(false);
                                    sound.start();

                                    selfChange = true;
                                    keepSelfChange = true;
                                    setStreamVolumeIfAllowed(streamType, toStepVolume(streamType, computedStep), 0);

                                    refreshHandler.removeCallbacksAndMessages(null);
                                    refreshHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (MainActivity.isVisible) {
                                                MainActivity.instance.updateViews(false);
                                                MainActivity.instance.refreshVolumes();
                                            }
                                            if (VolumeDialogActivity.isResumed) {
                                                VolumeDialogActivity.instance.updateViews();
                                                VolumeDialogActivity.instance.refreshVolumes();
                                            }
                                        }
                                    }, 1000);

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (sound != null) {
                                                sound.setLooping(false);
                                                sound.pause();
                                                sound.release();
                                            }
                                        }
                                    }, 1000);
                                }
                                // Recording the written index makes its own broadcast arrive with
                                // newValue equal to currentVolume, so that broadcast skips this
                                // branch.
                                streamValues.put(streamType, toStepVolume(streamType, computedStep));
                            }
                            // Writes the decibel volume now, then a worker holds enableEffect
                            // while it stores and persists the value and writes it twice more at
                            // 25 ms intervals. Each repeat only runs if dbVolumes still holds this
                            // value, which compares by unboxing, so a newer press is not
                            // overwritten. The flag is cleared after sleepMs.
                            if (!enableEffect) {
                                volumeController.setVolume(streamType, newVolume);
                                new Thread() {
                                    public void run() {
                                        try {
                                            enableEffect = true;
                                            lastChangeTime = System.currentTimeMillis();
                                            MusicTrackListenerService.lockedVolumes.put(streamType, toStepVolume(streamType, computedStep));
                                            changedVolumes.put(streamType, newVolume);
                                            saveChangedVolumes();
                                            Thread.sleep(25);
                                            if (dbVolumes.get(streamType) == newVolume)
                                                volumeController.setVolume(streamType, newVolume);
                                            Thread.sleep(25);
                                            if (dbVolumes.get(streamType) == newVolume)
                                                volumeController.setVolume(streamType, newVolume);
                                            Thread.sleep(sleepMs);
                                            enableEffect = false;
                                        } catch (Exception e) {}
                                    }
                                }.start();
                            }
                        } else {
                            // Seeds dbVolumes from the current decibel step, or from the headphone
                            // limit when headphones are on and the step is above it.
                            if (connectedHeadphones && headphoneLimitEnabled && currentStep > headphoneLimit) {
                                dbVolumes.put(streamType, VolumeCurve.toDecibels(headphoneLimit, volumeCeiling, dBPerStep));
                            } else {
                                dbVolumes.put(streamType, VolumeCurve.toDecibels(currentStep, volumeCeiling, dBPerStep));
                            }
                        }
                    } else if (newValue < previousVolume) {
                        if (dbVolumes.containsKey(streamType)) {
                            computedStep = VolumeCurve.toStep(dbVolumes.get(streamType), volumeCeiling, dBPerStep);
                            if (!enableEffect) {
                                if (screenOffIncrementsRounding) {
                                    // Rounding down with increment 5: step 12 gives floor(2.4)·5 =
                                    // 10, and step 10 is already a multiple and gives 5. Without
                                    // rounding, 12 gives 7.
                                    int roundedVolumeStep = (int) (Math.floor((double) computedStep / (double) screenOffIncrements) * screenOffIncrements);
                                    if (computedStep != roundedVolumeStep)
                                        computedStep = roundedVolumeStep;
                                    else
                                        computedStep = computedStep - screenOffIncrements;
                                } else {
                                    computedStep = computedStep - screenOffIncrements;
                                }
                            }
                            if (computedStep > volumeCeiling)
                                computedStep = volumeCeiling;
                            if (computedStep < 0)
                                computedStep = 0;
                            if (headphoneLimitEnabled && connectedHeadphones) {
                                if (computedStep > headphoneLimit)
                                    computedStep = headphoneLimit;
                            }
                            // Stored before the writes so the worker's repeat checks compare
                            // against it.
                            final float newVolume = VolumeCurve.toDecibels(computedStep, volumeCeiling, dBPerStep);
                            dbVolumes.put(streamType, newVolume);
                            if (!enableEffect) {
                                MainActivity.playbackStarted = false;
                                final MediaPlayer sound = MediaPlayer.create(context, R.raw.silence);
                                sound.setVolume(0f, 0f);
                                sound.setLooping(false);
                                sound.start();

                                selfChange = true;
                                keepSelfChange = true;
                                setStreamVolumeIfAllowed(streamType, toStepVolume(streamType, computedStep), 0);

                                refreshHandler.removeCallbacksAndMessages(null);
                                refreshHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (MainActivity.isVisible) {
                                            MainActivity.instance.updateViews(false);
                                            MainActivity.instance.refreshVolumes();
                                        }
                                        if (VolumeDialogActivity.isResumed) {
                                            VolumeDialogActivity.instance.updateViews();
                                            VolumeDialogActivity.instance.refreshVolumes();
                                        }
                                    }
                                }, 1000);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (sound != null) {
                                            sound.setLooping(false);
                                            sound.pause();
                                            sound.release();
                                        }
                                    }
                                }, 1000);
                                streamValues.put(streamType, toStepVolume(streamType, computedStep));
                            }
                            // Same write-and-repeat worker as for the increase, holding
                            // enableEffect for its duration.
                            if (!enableEffect) {
                                volumeController.setVolume(streamType, newVolume);
                                new Thread() {
                                    public void run() {
                                        try {
                                            enableEffect = true;
                                            lastChangeTime = System.currentTimeMillis();
                                            MusicTrackListenerService.lockedVolumes.put(streamType, toStepVolume(streamType, computedStep));
                                            changedVolumes.put(streamType, newVolume);
                                            saveChangedVolumes();
                                            Thread.sleep(25);
                                            if (dbVolumes.get(streamType) == newVolume)
                                                volumeController.setVolume(streamType, newVolume);
                                            Thread.sleep(25);
                                            if (dbVolumes.get(streamType) == newVolume)
                                                volumeController.setVolume(streamType, newVolume);
                                            Thread.sleep(sleepMs);
                                            enableEffect = false;
                                        } catch (Exception e) {
                                            System.out.println(e);
                                        }
                                    }
                                }.start();
                            }
                        } else {
                            // First decrease without tracking seeds dbVolumes in the same way as
                            // the first increase.
                            if (connectedHeadphones && headphoneLimitEnabled && currentStep > headphoneLimit) {
                                dbVolumes.put(streamType, VolumeCurve.toDecibels(headphoneLimit, volumeCeiling, dBPerStep));
                            } else {
                                dbVolumes.put(streamType, VolumeCurve.toDecibels(currentStep, volumeCeiling, dBPerStep));
                            }
                        }
                    }
                } else if (screenOn && screenOnOverride && streamType == audioManager.STREAM_MUSIC && currentVolume != newValue && (screenOnOverride && (!screenOnOverrideHeadphonesOnly || audioManager.isWiredHeadsetOn()) && audioManager.getStreamMaxVolume(streamType) > 1)) {
                    // Presses arriving within throttleMs of the last screen-on step are handled by
                    // the else branch below.
                    if (!throttled) {
                        if (newValue > previousVolume) {
                            if (dbVolumes.containsKey(streamType)) {
                                // A one-index change such as 7 to 8 is stepped; a larger jump such
                                // as 7 to 10 drops the tracked values, and the next event reseeds
                                // them.
                                if (newValue == previousVolume + 1) {
                                    computedStep = VolumeCurve.toStep(dbVolumes.get(streamType), volumeCeiling, dBPerStep);
                                    // While a worker's write runs, the step is not advanced,
                                    // dbVolumes is not updated and no write follows.
                                    if (!internalChange) {
                                        if (screenOnIncrementsRounding) {
                                            // Ceil rounding as in the screen-off branch, using the
                                            // screen-on increment and rounding flag.
                                            int roundedVolumeStep = (int) (Math.ceil((double) computedStep / (double) screenOnIncrements) * screenOnIncrements);
                                            if (computedStep != roundedVolumeStep)
                                                computedStep = roundedVolumeStep;
                                            else
                                                computedStep = computedStep + screenOnIncrements;
                                        } else {
                                            computedStep = computedStep + screenOnIncrements;
                                        }
                                    }
                                    if (computedStep > volumeCeiling)
                                        computedStep = volumeCeiling;
                                    if (computedStep < 0)
                                        computedStep = 0;
                                    if (headphoneLimitEnabled && connectedHeadphones) {
                                        if (computedStep > headphoneLimit)
                                            computedStep = headphoneLimit;
                                    }
                                    final float newVolume = VolumeCurve.toDecibels(computedStep, volumeCeiling, dBPerStep);
                                    if (!internalChange)
                                        dbVolumes.put(streamType, newVolume);
                                    if (!internalChange) {
                                        MainActivity.playbackStarted = false;
                                        // The clip, selfChange and the index write only run for
                                        // allowed streams, but the written index is recorded in
                                        // streamValues either way.
                                        if (allowedStreams.contains(streamType)) {
                                            final MediaPlayer sound = MediaPlayer.create(context, R.raw.silence);
                                            sound.setVolume(0f, 0f);
                                            sound.setLooping(false);
                                            sound.start();

                                            MainActivity.playbackStarted = false;
                                            selfChange = true;
                                            keepSelfChange = true;
                                            setStreamVolumeIfAllowed(streamType, toStepVolume(streamType, computedStep), 0);

                                            refreshHandler.removeCallbacksAndMessages(null);
                                            refreshHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (MainActivity.isVisible) {
                                                        MainActivity.instance.updateViews(false);
                                                        MainActivity.instance.refreshVolumes();
                                                    }
                                                    if (VolumeDialogActivity.isResumed) {
                                                        VolumeDialogActivity.instance.updateViews();
                                                        VolumeDialogActivity.instance.refreshVolumes();
                                                    }
                                                }
                                            }, 1000);

                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (sound != null) {
                                                        sound.setLooping(false);
                                                        sound.pause();
                                                        sound.release();
                                                    }
                                                }
                                            }, 1000);
                                        }
                                        streamValues.put(streamType, toStepVolume(streamType, computedStep));
                                    }

                                    // Writes the decibel volume now, then a worker holds
                                    // internalChange while it stores, persists and repeats the
                                    // write twice, 25 ms apart, while dbVolumes still holds this
                                    // value; the flag is cleared after sleepMs or on an exception.
                                    if (!internalChange) {
                                        volumeController.setVolume(streamType, newVolume);
                                        new Thread() {
                                            public void run() {
                                                try {
                                                    internalChange = true;
                                                    lastChangeTime = System.currentTimeMillis();
                                                    MusicTrackListenerService.lockedVolumes.put(streamType, toStepVolume(streamType, computedStep));
                                                    changedVolumes.put(streamType, newVolume);
                                                    saveChangedVolumes();
                                                    Thread.sleep(25);
                                                    if (dbVolumes.get(streamType) == newVolume)
                                                        volumeController.setVolume(streamType, newVolume);
                                                    Thread.sleep(25);
                                                    if (dbVolumes.get(streamType) == newVolume)
                                                        volumeController.setVolume(streamType, newVolume);
                                                    Thread.sleep(sleepMs);
                                                    internalChange = false;
                                                } catch (Exception e) { internalChange = false; }
                                            }
                                        }.start();

                                        // Opens the throttle window: presses in the next
                                        // throttleMs ms are not stepped.
                                        throttled = true;
                                        throttleHandler.removeCallbacksAndMessages(null);
                                        throttleHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                throttled = false;
                                            }
                                        }, throttleMs);
                                    }
                                } else {
                                    // A jump of more than one index drops the tracked values for
                                    // the stream.
                                    dbVolumes.remove(streamType);
                                    streamValues.remove(streamType);
                                }
                            } else {
                                // First increase without tracking seeds dbVolumes from the current
                                // step, capped at the headphone limit with headphones on.
                                if (connectedHeadphones && headphoneLimitEnabled && currentStep > headphoneLimit) {
                                    dbVolumes.put(streamType, VolumeCurve.toDecibels(headphoneLimit, volumeCeiling, dBPerStep));
                                } else {
                                    dbVolumes.put(streamType, VolumeCurve.toDecibels(currentStep, volumeCeiling, dBPerStep));
                                }
                            }
                        } else if (newValue < previousVolume) {

                            if (dbVolumes.containsKey(streamType)) {
                                // Decrease mirrors the increase: only a one-index drop is stepped,
                                // with floor rounding, and the clip and index write do not depend
                                // on allowedStreams.
                                if (newValue == previousVolume - 1) {
                                    computedStep = VolumeCurve.toStep(dbVolumes.get(streamType), volumeCeiling, dBPerStep);
                                    if (!internalChange) {
                                        if (screenOnIncrementsRounding) {
                                            int roundedVolumeStep = (int) (Math.floor((double) computedStep / (double) screenOnIncrements) * screenOnIncrements);
                                            if (computedStep != roundedVolumeStep)
                                                computedStep = roundedVolumeStep;
                                            else
                                                computedStep = computedStep - screenOnIncrements;
                                        } else {
                                            computedStep = computedStep - screenOnIncrements;
                                        }
                                    }
                                    if (computedStep > volumeCeiling)
                                        computedStep = volumeCeiling;
                                    if (computedStep < 0)
                                        computedStep = 0;
                                    if (headphoneLimitEnabled && connectedHeadphones) {
                                        if (computedStep > headphoneLimit)
                                            computedStep = headphoneLimit;
                                    }
                                    final float newVolume = VolumeCurve.toDecibels(computedStep, volumeCeiling, dBPerStep);
                                    if (!internalChange)
                                        dbVolumes.put(streamType, newVolume);
                                    if (!internalChange) {
                                        MainActivity.playbackStarted = false;
                                        final MediaPlayer sound = MediaPlayer.create(context, R.raw.silence);
                                        sound.setVolume(0f, 0f);
                                        sound.setLooping(false);
                                        sound.start();

                                        MainActivity.playbackStarted = false;
                                        selfChange = true;
                                        keepSelfChange = true;
                                        setStreamVolumeIfAllowed(streamType, toStepVolume(streamType, computedStep), 0);

                                        refreshHandler.removeCallbacksAndMessages(null);
                                        refreshHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (MainActivity.isVisible) {
                                                    MainActivity.instance.updateViews(false);
                                                    MainActivity.instance.refreshVolumes();
                                                }
                                                if (VolumeDialogActivity.isResumed) {
                                                    VolumeDialogActivity.instance.updateViews();
                                                    VolumeDialogActivity.instance.refreshVolumes();
                                                }
                                            }
                                        }, 1000);

                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (sound != null) {
                                                    sound.setLooping(false);
                                                    sound.pause();
                                                    sound.release();
                                                }
                                            }
                                        }, 1000);
                                        streamValues.put(streamType, toStepVolume(streamType, computedStep));
                                    }
                                    // Same write-and-repeat worker as for the increase, holding
                                    // internalChange, followed by the throttle window.
                                    if (!internalChange) {
                                        volumeController.setVolume(streamType, newVolume);
                                        new Thread() {
                                            public void run() {
                                                try {
                                                    internalChange = true;
                                                    lastChangeTime = System.currentTimeMillis();
                                                    MusicTrackListenerService.lockedVolumes.put(streamType, toStepVolume(streamType, computedStep));
                                                    changedVolumes.put(streamType, newVolume);
                                                    saveChangedVolumes();
                                                    Thread.sleep(25);
                                                    if (dbVolumes.get(streamType) == newVolume)
                                                        volumeController.setVolume(streamType, newVolume);
                                                    Thread.sleep(25);
                                                    if (dbVolumes.get(streamType) == newVolume)
                                                        volumeController.setVolume(streamType, newVolume);
                                                    Thread.sleep(sleepMs);
                                                    internalChange = false;
                                                } catch (Exception e) {
                                                    System.out.println(e);
                                                    internalChange = false;
                                                }
                                            }
                                        }.start();

                                        throttled = true;
                                        throttleHandler.removeCallbacksAndMessages(null);
                                        throttleHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                throttled = false;
                                            }
                                        }, throttleMs);
                                    }
                                } else {
                                    // A drop of more than one index drops the tracked values.
                                    dbVolumes.remove(streamType);
                                    streamValues.remove(streamType);
                                }
                            } else {
                                if (connectedHeadphones && headphoneLimitEnabled && currentStep > headphoneLimit) {
                                    dbVolumes.put(streamType, VolumeCurve.toDecibels(headphoneLimit, volumeCeiling, dBPerStep));
                                } else {
                                    dbVolumes.put(streamType, VolumeCurve.toDecibels(currentStep, volumeCeiling, dBPerStep));
                                }
                            }
                        }
                    } else if (!selfChange) {
                        throttled = true;
                        throttleHandler.removeCallbacksAndMessages(null);
                        throttleHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                throttled = false;
                            }
                        }, throttleMs);
                        dbVolumes.remove(streamType);
                        streamValues.remove(streamType);
                    }
                } else {
                    // When no branch ran, a music change from elsewhere, with the screen on, no
                    // screen showing, no pending service change and an override enabled, is
                    // recorded, so the next press starts from the actual index and decibel volume.
                    if (!internalChange && !enableEffect && streamType == audioManager.STREAM_MUSIC && MusicTrackListenerService.pendingChanges == 0 && (screenOffOverride || screenOnOverride) && !MainActivity.isVisible && !VolumeDialogActivity.isResumed && screenOn) {
                        if (previousVolume != newValue) {
                            streamValues.put(streamType, newValue);
                            dbVolumes.put(streamType, newDecibelVolume);
                        }
                    }
                }
            } catch (Exception e) {
            }

            // Clears selfChange unless this call raised it; the early returns inside the try leave
            // it as it was.
            if (!keepSelfChange)
                selfChange = false;
        }
    }
}
