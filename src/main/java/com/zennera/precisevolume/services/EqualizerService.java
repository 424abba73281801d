/*
 * Applies equalizer, bass boost, loudness and virtualizer effects from values in the default
 * shared preferences, and keeps every effect and setting in static fields that the service and its
 * static methods share. Each effect has a global variant on audio session 0 and a session variant
 * bound to AudioSessionReceiver.audioSessionId. compatibilityMode picks the live variant, and each
 * apply method releases its own variant when the mode does not match it. Every apply or
 * notification call first reloads settings, so onStartCommand must set preferences before any of
 * them runs.
 */
package com.zennera.precisevolume.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.Virtualizer;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import androidx.core.app.NotificationCompat;

import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.EqualizerPresetObject;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.receivers.AudioSessionReceiver;

import java.util.ArrayList;
import java.util.HashMap;

public class EqualizerService extends Service {

    /**
     * Global effects attach to session 0, the output mix, and are kept when compatibilityMode is
     * false; the session ones attach to AudioSessionReceiver.audioSessionId and are kept when it
     * is true.
     */
    public static Equalizer globalEqualizer;
    public static Equalizer sessionEqualizer;
    public static BassBoost sessionBassBoost;
    public static BassBoost globalBassBoost;
    public static LoudnessEnhancer sessionLoudnessEnhancer;
    public static LoudnessEnhancer globalLoudnessEnhancer;
    public static Virtualizer sessionVirtualizer;
    public static Virtualizer globalVirtualizer;

    public static SharedPreferences preferences;

    /**
     * Stays at this default until an equalizer reports its own count. Both equalizer release loops
     * reset this many bands, using whichever equalizer set it last.
     */
    public static int bandCount = 5;
    /**
     * Band level bounds in millibels, here -1500 to 1500, replaced by the device's range once an
     * equalizer is created.
     */
    public static short[] bandLevelRange = new short[] { (-15 * 100), (15 * 100) };

    /**
     * Maps a band index to its center frequency as returned by getCenterFreq, and is filled only
     * during a full apply with band -1.
     */
    public static HashMap<Integer, Integer> centerFrequencies = new HashMap<Integer, Integer>();

    /**
     * Maps a band index to its level. loadSettings replaces the whole map from preferences, so a
     * level takes effect only once it is stored there.
     */
    public static HashMap<Integer, Short> bandLevels = new HashMap<Integer, Short>();

    public static int bassBoostLevel;
    public static int loudnessBoostLevel;
    public static int surroundSoundLevel;

    /**
     * A value of 1 gives a minimum-priority notification; any other value gives maximum priority.
     */
    public static int notificationPriority;

    /**
     * One-based index into the stored preset list, with 0 meaning no preset.
     */
    public static int selectedPreset;

    public static boolean notificationEnabled;

    public static boolean compatibilityMode = false;

    static NotificationManager notificationManager;

    public static boolean notificationShowOnLockScreen = true;

    /**
     * Set on each start command; the static showNotification uses it as its context and to start
     * or stop foreground.
     */
    public static Service serviceInstance;

    // band == -1 recreates the equalizer and applies every band
    public static void applySessionEqualizer(int band) {
        try {
            // Reloading here means bandLevels and compatibilityMode come from preferences, not
            // from in-memory values a caller may have changed.
            loadSettings();
            // Outside compatibility mode only the global equalizer is used, so any session
            // equalizer is reset and released.
            if (compatibilityMode == false) {
                releaseSessionEqualizer();
            }
            else {
                if (sessionEqualizer != null) {
                    // Only a full apply with band -1 replaces an existing equalizer; a lost
                    // control or a changed session id alone leaves it in place here.
                    if (sessionEqualizer.hasControl() == false || band == -1 || sessionEqualizer.getId() != AudioSessionReceiver.audioSessionId) {
                        if (band == -1) {
                            sessionEqualizer.release();
                            sessionEqualizer = null;
                        }
                    }
                }
                if (sessionEqualizer == null) {
                    // Passes 32767 as the effect priority so this instance can take control of the
                    // session's equalizer over lower-priority users.
                    sessionEqualizer = new Equalizer(32767, AudioSessionReceiver.audioSessionId);
                }
                // Read from the device so the loops here and in the release methods match its real
                // band count.
                bandCount = sessionEqualizer.getNumberOfBands();
                bandLevelRange = sessionEqualizer.getBandLevelRange();
                if (band == -1) {
                    for (int currentBand = 0; currentBand < bandCount; currentBand++) {
                        centerFrequencies.put(currentBand, sessionEqualizer.getCenterFreq((short)(currentBand)));
                        // Levels are written only while this equalizer has control, but the center
                        // frequencies are recorded either way.
                        if (sessionEqualizer.hasControl() == true) {
                            // Bands with no stored level are reset to 0. For example, with five
                            // bands and stored levels {0: 300, 2: -600}, bands 0 to 4 become 300,
                            // 0, -600, 0, 0.
                            if (bandLevels.containsKey(new Integer(currentBand)) && bandLevels.get(new Integer(currentBand)) != null) {
                                short newLevel = bandLevels.get(new Integer(currentBand));
                                try {
                                    sessionEqualizer.setBandLevel((short) currentBand, (short) newLevel);
                                }
                                catch(Exception e) {
                                    System.out.println(e);
                                }
                            }
                            else {
                                try {
                                    sessionEqualizer.setBandLevel((short) currentBand, (short) 0);
                                }
                                catch(Exception e) {
                                    System.out.println(e);
                                }
                            }
                        }
                    }
                }
                else {
                    try {
                        // For a band missing from bandLevels, unboxing null throws; the catch
                        // prints it and that band keeps its level.
                        short newLevel = bandLevels.get(new Integer(band));
                        try {
                            sessionEqualizer.setBandLevel((short) band, (short) newLevel);
                        }
                        catch (Exception ee) {
                            System.out.println(ee);
                        }
                    }
                    catch (Exception ee) {
                        System.out.println(ee);
                    }
                }
                if (band == -1) {
                    // After a full rebuild, enabling waits 200 ms on a separate thread and goes
                    // ahead only if the equalizer then holds control; errors on that thread are
                    // swallowed.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(200);
                                if (sessionEqualizer.hasControl() && sessionEqualizer != null) {
                                    sessionEqualizer.setEnabled(true);
                                }
                                System.out.println(sessionEqualizer.hasControl());
                            } catch (Exception e) {}
                        }
                    }.start();
                }
                else {
                    // A single-band change enables at once on the calling thread.
                    sessionEqualizer.setEnabled(true);
                }
            }
        }
        catch (Exception e) {
            // Any failure, including one from loadSettings when preferences is not yet set, is
            // printed and not rethrown.
            System.out.println(e);
        }
    }

    public static void applyGlobalEqualizer(int band) {
        try {
            loadSettings();
            // Mirrors the session path with the mode test reversed, so compatibility mode releases
            // the global equalizer.
            if (compatibilityMode == true) {
                releaseGlobalEqualizer();
            }
            else {
                if (globalEqualizer != null) {
                    // Unlike the session path, a lost control also replaces the global equalizer
                    // here, even for a single-band change.
                    if (band == -1 || globalEqualizer.hasControl() == false) {
                        globalEqualizer.release();
                        globalEqualizer = null;
                    }
                }
                if (globalEqualizer == null) {
                    // Session 0 attaches the equalizer to the output mix, so it shapes all
                    // playback.
                    globalEqualizer = new Equalizer(32767, 0);
                }
                bandCount = globalEqualizer.getNumberOfBands();
                bandLevelRange = globalEqualizer.getBandLevelRange();
                if (band == -1) {
                    for (int currentBand = 0; currentBand < bandCount; currentBand++) {
                        centerFrequencies.put(currentBand, globalEqualizer.getCenterFreq((short)(currentBand)));
                        if (globalEqualizer.hasControl() == true) {
                            if (bandLevels.containsKey(new Integer(currentBand)) && bandLevels.get(new Integer(currentBand)) != null) {
                                short newLevel = bandLevels.get(new Integer(currentBand));
                                try {
                                    globalEqualizer.setBandLevel((short) currentBand, (short) newLevel);
                                }
                                catch(Exception e) {
                                    System.out.println(e);
                                }
                            }
                            else {
                                try {
                                    globalEqualizer.setBandLevel((short) currentBand, (short) 0);
                                }
                                catch(Exception e) {
                                    System.out.println(e);
                                }
                            }
                        }
                    }
                }
                else {
                    try {
                        // As on the session path, a band with no stored level throws on unboxing
                        // and is only printed.
                        short newLevel = bandLevels.get(new Integer(band));
                        try {
                            globalEqualizer.setBandLevel((short) band, (short) newLevel);
                        }
                        catch (Exception ee) {
                            System.out.println(ee);
                        }
                    }
                    catch (Exception ee) {
                        System.out.println(ee);
                    }
                }
                if (band == -1) {
                    // Same delayed enable as the session equalizer, run against the global
                    // instance.
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(200);
                                if (globalEqualizer.hasControl() && globalEqualizer != null) {
                                    globalEqualizer.setEnabled(true);
                                }
                                System.out.println(globalEqualizer.hasControl());
                            } catch (Exception e) {}
                        }
                    }.start();
                }
                else {
                    globalEqualizer.setEnabled(true);
                }
            }
        }
        catch (Exception e) {
            System.out.println(e);
        }
    }

    public static void applySessionBassBoost() {
        try {
            loadSettings();
            if (compatibilityMode == false) {
                releaseSessionBassBoost();
            }
            else {
                // A zero level means the effect is off, so it is released instead of being kept at
                // strength 0.
                if (bassBoostLevel == 0) {
                    releaseSessionBassBoost();
                }
                else {
                    // Every apply builds a new BassBoost on the current session id; the old one is
                    // released first so its native effect is freed.
                    if (sessionBassBoost != null) {
                        sessionBassBoost.release();
                        sessionBassBoost = null;
                    }
                    sessionBassBoost = new BassBoost(32767, AudioSessionReceiver.audioSessionId);
                    // Enabled before the strength is set; without control the strength is left
                    // unset.
                    sessionBassBoost.setEnabled(true);
                    if (sessionBassBoost.hasControl() == true) {
                        sessionBassBoost.setStrength((short) bassBoostLevel);
                    }
                }
            }
        }
        catch(Exception e) {}
    }

    public static void applyGlobalBassBoost() {
        try {
            loadSettings();
            // The global bass boost exists only outside compatibility mode.
            if (compatibilityMode == true) {
                releaseGlobalBassBoost();
            }
            else {
                if (bassBoostLevel == 0) {
                    releaseGlobalBassBoost();
                }
                else {
                    if (globalBassBoost != null) {
                        globalBassBoost.release();
                        globalBassBoost = null;
                    }
                    globalBassBoost = new BassBoost(32767, 0);
                    globalBassBoost.setEnabled(true);
                    if (globalBassBoost.hasControl() == true) {
                        globalBassBoost.setStrength((short) bassBoostLevel);
                    }
                }
            }
        }
        catch(Exception e) {}
    }

    public static void applySessionLoudness() {
        try {
            loadSettings();
            if (compatibilityMode == false) {
                releaseSessionLoudness();
            }
            else {
                if (loudnessBoostLevel == 0) {
                    releaseSessionLoudness();
                }
                else {
                    // LoudnessEnhancer needs API 19 (KITKAT). The session variant also needs a
                    // known session id, so it never falls back to session 0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && AudioSessionReceiver.audioSessionId != 0) {
                        if (sessionLoudnessEnhancer != null) {
                            sessionLoudnessEnhancer.release();
                            sessionLoudnessEnhancer = null;
                        }
                        sessionLoudnessEnhancer = new LoudnessEnhancer(AudioSessionReceiver.audioSessionId);
                        if (sessionLoudnessEnhancer.hasControl() == true) {
                            // Target gain is in millibels and is set before enabling, the reverse
                            // of the bass boost order.
                            sessionLoudnessEnhancer.setTargetGain(loudnessBoostLevel);
                        }
                        sessionLoudnessEnhancer.setEnabled(true);
                    }
                }
            }
        }
        catch(Exception e) {}
    }

    public static void applyGlobalLoudness() {
        try {
            loadSettings();
            if (compatibilityMode == true) {
                releaseGlobalLoudness();
            }
            else {
                if (loudnessBoostLevel == 0) {
                    releaseGlobalLoudness();
                }
                else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (globalLoudnessEnhancer != null) {
                            globalLoudnessEnhancer.release();
                            globalLoudnessEnhancer = null;
                        }
                        // LoudnessEnhancer takes only a session id, with no priority argument, and
                        // session 0 targets the output mix.
                        globalLoudnessEnhancer = new LoudnessEnhancer(0);
                        if (globalLoudnessEnhancer.hasControl() == true) {
                            globalLoudnessEnhancer.setTargetGain(loudnessBoostLevel);
                        }
                        globalLoudnessEnhancer.setEnabled(true);
                    }
                }
            }
        }
        catch(Exception e) {}
    }

    public static void applySessionVirtualizer() {
        try {
            loadSettings();
            if (compatibilityMode == false) {
                releaseSessionVirtualizer();
            }
            else {
                if (surroundSoundLevel == 0) {
                    releaseSessionVirtualizer();
                }
                else {
                    if (sessionVirtualizer != null) {
                        sessionVirtualizer.release();
                        sessionVirtualizer = null;
                    }
                    // The strength is set without a control check, and an exception from it is
                    // swallowed below after the new virtualizer is already enabled.
                    sessionVirtualizer = new Virtualizer(32767, AudioSessionReceiver.audioSessionId);
                    sessionVirtualizer.setEnabled(true);
                    sessionVirtualizer.setStrength((short) surroundSoundLevel);
                }
            }
        }
        catch(Exception e) {}
    }

    public static void applyGlobalVirtualizer() {
        try {
            loadSettings();
            if (compatibilityMode == true) {
                releaseGlobalVirtualizer();
            }
            else {
                if (surroundSoundLevel == 0) {
                    releaseGlobalVirtualizer();
                }
                else {
                    if (globalVirtualizer != null) {
                        globalVirtualizer.release();
                        globalVirtualizer = null;
                    }
                    // Same rebuild as the session virtualizer, on session 0.
                    globalVirtualizer = new Virtualizer(32767, 0);
                    globalVirtualizer.setEnabled(true);
                    globalVirtualizer.setStrength((short) surroundSoundLevel);
                }
            }
        }
        catch(Exception e) {}
    }

    public static void releaseGlobalEqualizer() {
        try {
            if (globalEqualizer != null) {
                // Each band is reset to 0 in its own try, so one failing band does not stop the
                // others from being cleared before release.
                for (int currentBand = 0; currentBand < bandCount; currentBand++) {
                    try {
                        if (globalEqualizer.hasControl() == true) {
                            globalEqualizer.setBandLevel((short) currentBand, (short) 0);
                        }
                    }
                    catch(Exception e) {}
                }
                // Disabled and released last, and the field is nulled so the next apply creates a
                // new equalizer.
                globalEqualizer.setEnabled(false);
                globalEqualizer.release();
                globalEqualizer = null;
            }
        }
        catch (Exception e) {}
    }

    public static void releaseSessionEqualizer() {
        try {
            if (sessionEqualizer != null) {
                // Same per-band reset as the global release, bounded by the shared bandCount.
                for (int currentBand = 0; currentBand < bandCount; currentBand++) {
                    try {
                        if (sessionEqualizer.hasControl() == true) {
                            sessionEqualizer.setBandLevel((short) currentBand, (short) 0);
                        }
                    }
                    catch(Exception e) {}
                }
                sessionEqualizer.setEnabled(false);
                sessionEqualizer.release();
                sessionEqualizer = null;
            }
        }
        catch(Exception e) {}
    }

    public static void releaseSessionBassBoost() {
        try {
            if (sessionBassBoost != null) {
                if (sessionBassBoost.hasControl() == true) {
                    // Strength goes back to 0 before the effect is disabled and released.
                    sessionBassBoost.setStrength((short) 0);
                }
                sessionBassBoost.setEnabled(false);
                sessionBassBoost.release();
                sessionBassBoost = null;
            }
        }
        catch(Exception e) {
            sessionBassBoost.release();
            sessionBassBoost = null;
        }
    }

    public static void releaseGlobalBassBoost() {
        try {
            if (globalBassBoost != null) {
                if (globalBassBoost.hasControl() == true) {
                    globalBassBoost.setStrength((short) 0);
                }
                globalBassBoost.setEnabled(false);
                globalBassBoost.release();
                globalBassBoost = null;
            }
        }
        catch(Exception e) {
            globalBassBoost.release();
            globalBassBoost = null;
        }
    }

    public static void releaseSessionLoudness() {
        try {
            // Uses the same API check as creation, because LoudnessEnhancer does not exist below
            // KITKAT.
            if (sessionLoudnessEnhancer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (sessionLoudnessEnhancer.hasControl() == true) {
                    sessionLoudnessEnhancer.setTargetGain(0);
                }
                sessionLoudnessEnhancer.setEnabled(false);
                sessionLoudnessEnhancer.release();
                sessionLoudnessEnhancer = null;
            }
        }
        catch(Exception e) {}
    }

    public static void releaseGlobalLoudness() {
        try {
            if (globalLoudnessEnhancer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (globalLoudnessEnhancer.hasControl() == true) {
                    globalLoudnessEnhancer.setTargetGain(0);
                }
                globalLoudnessEnhancer.setEnabled(false);
                globalLoudnessEnhancer.release();
                globalLoudnessEnhancer = null;
            }
        }
        catch(Exception e) {}
    }

    public static void releaseSessionVirtualizer() {
        try {
            if (sessionVirtualizer != null) {
                if (sessionVirtualizer.hasControl() == true) {
                    // Strength is reset only when this instance holds control; disable and release
                    // run either way.
                    sessionVirtualizer.setStrength((short) 0);
                }
                sessionVirtualizer.setEnabled(false);
                sessionVirtualizer.release();
                sessionVirtualizer = null;
            }
        }
        catch(Exception e) {}
    }

    public static void releaseGlobalVirtualizer() {
        try {
            if (globalVirtualizer != null) {
                if (globalVirtualizer.hasControl() == true) {
                    globalVirtualizer.setStrength((short) 0);
                }
                globalVirtualizer.setEnabled(false);
                globalVirtualizer.release();
                globalVirtualizer = null;
            }
        }
        catch(Exception e) {}
    }

    /** Resets and releases every effect, in both modes, since either may be live. */
    private static void releaseAllEffects() {
        releaseGlobalEqualizer();
        releaseSessionEqualizer();
        releaseSessionBassBoost();
        releaseGlobalBassBoost();
        releaseSessionVirtualizer();
        releaseGlobalVirtualizer();
        releaseSessionLoudness();
        releaseGlobalLoudness();
    }

    public static void loadSettings() {
        // Missing keys give defaults: levels 0, no preset, notification on, and global mode.
        bassBoostLevel = preferences.getInt("bassBoostLevel", 0);
        loudnessBoostLevel = preferences.getInt("loudnessBoostLevel", 0);
        surroundSoundLevel = preferences.getInt("surroundSoundLevel", 0);
        selectedPreset = preferences.getInt("selectedEqualizerPreset", 0);
        notificationEnabled = preferences.getBoolean("equalizerNotificationEnabled", true);
        compatibilityMode = preferences.getBoolean("equalizerCompatibilityMode", false);
        // The lock-screen default is the field's current value, which is true on the first load.
        notificationShowOnLockScreen = preferences.getBoolean("equalizerNotificationShowOnLockScreen", notificationShowOnLockScreen);
        try {
            // Priority is stored as a string, and a value that does not parse falls back to 1.
            notificationPriority = Integer.parseInt(preferences.getString("equalizerNotificationPriority", "1"));
        }
        catch(Exception e) {
            notificationPriority = 1;
        }
        try {
            // Band levels are a serialized map in one string; a null result or any deserialization
            // error gives an empty map.
            bandLevels = (HashMap<Integer, Short>) ObjectSerializer.deserialize(preferences.getString("equalizerBandLevels",""));
            if (bandLevels == null) {
                bandLevels = new HashMap<Integer, Short>();
            }
        }
        catch(Exception e) {
            bandLevels = new HashMap<Integer, Short>();
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // The outer catch covers stopForeground, so super.onDestroy still runs if it throws.
        try {
            releaseAllEffects();
            serviceInstance.stopForeground(true);
        }
        catch(Exception e) {}
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Must run first, because loadSettings and every apply method read the static preferences
        // set here, and showNotification uses serviceInstance.
        serviceInstance = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(serviceInstance);
        loadSettings();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears effects left from an earlier start before they are rebuilt.
        releaseAllEffects();
        // Nulling again covers release paths whose catch leaves a field set, so every effect below
        // is created fresh.
        sessionLoudnessEnhancer = null;
        globalLoudnessEnhancer = null;
        sessionBassBoost = null;
        globalBassBoost = null;
        sessionVirtualizer = null;
        globalVirtualizer = null;
        globalEqualizer = null;
        sessionEqualizer = null;

        // If no session has been reported yet, the id saved under previousAudioSessionId is
        // reused; it stays 0 if none was saved.
        if (AudioSessionReceiver.audioSessionId == 0) {
            AudioSessionReceiver.audioSessionId = preferences.getInt("previousAudioSessionId", 0);
        }

        // Both variants are called, and the one that does not match compatibilityMode releases
        // itself, so only one stays live. Equalizers run only when some band level is stored, and
        // other effects only when their level is nonzero.
        if (bandLevels.size() != 0) {
            applySessionEqualizer(-1);
            applyGlobalEqualizer(-1);
        }
        if (bassBoostLevel != 0) {
            applySessionBassBoost();
            applyGlobalBassBoost();
        }
        if (loudnessBoostLevel != 0) {
            applySessionLoudness();
            applyGlobalLoudness();
        }
        if (surroundSoundLevel != 0) {
            applySessionVirtualizer();
            applyGlobalVirtualizer();
        }

        showNotification();

        return START_STICKY;
    }

    public static void showNotification() {
        try {
            loadSettings();
            ArrayList<EqualizerPresetObject> presetObjects;
            try {
                // Presets are a serialized list; a null result or an error gives an empty list, so
                // no name is found.
                presetObjects = (ArrayList<EqualizerPresetObject>) ObjectSerializer.deserialize(preferences.getString("equalizerPresetObjects", ""));
                if (presetObjects == null) {
                    presetObjects = new ArrayList<EqualizerPresetObject>();
                }
            }
            catch(Exception e) {
                presetObjects = new ArrayList<EqualizerPresetObject>();
            }

            String name = null;
            // selectedPreset is one-based, so 2 with three stored presets reads index 1. A value
            // of 0, or one past the end of the list, leaves name null and shows the no-preset
            // text.
            if (selectedPreset != 0 && selectedPreset <= presetObjects.size()) {
                if (presetObjects.get(selectedPreset - 1).strings != null) {
                    if (presetObjects.get(selectedPreset - 1).strings.containsKey("name")) {
                        name = presetObjects.get(selectedPreset - 1).strings.get("name");
                    }
                }
            }

            if (notificationEnabled == true) {
                // The activity is named by its class name string rather than by a class reference.
                Intent notificationIntent = new Intent().setClassName(serviceInstance, "com.zennera.precisevolume.activities.EqualizerActivity");
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across repeated
                // calls.
                PendingIntent contentIntent = PendingIntent.getActivity(serviceInstance, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                int icon = R.drawable.ic_equalizer_white_24px;
                String contentTitle = serviceInstance.getString(R.string.equalizer_activity_name);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(serviceInstance, AppUtils.backgroundNotificationChannel(serviceInstance))
                        .setContentTitle(contentTitle)
                        .setColor(Color.parseColor("#407FE5"))
                        .setShowWhen(false)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setSmallIcon(icon)
                        .setContentIntent(contentIntent)
                        .setOngoing(true);

                if (name != null) {
                    builder.setContentText(name);
                } else {
                    builder.setContentText(serviceInstance.getResources().getString(R.string.info_no_preset_selected));
                }

                if (notificationPriority == 1) {
                    builder.setPriority(Notification.PRIORITY_MIN);
                } else {
                    builder.setPriority(Notification.PRIORITY_MAX);
                }

                // Overrides the PUBLIC visibility set in the builder chain above.
                if (notificationShowOnLockScreen == false) {
                    builder.setVisibility(Notification.VISIBILITY_SECRET);
                } else {
                    builder.setVisibility(Notification.VISIBILITY_PUBLIC);
                }

                Notification notification = builder.build();
                // Id 3 is reused on every call, so reposting replaces the same notification
                // instead of adding another.
                serviceInstance.startForeground(3, notification);
            } else {
                // Turning the notification off only leaves the foreground state and removes the
                // notification; the service and its effects keep running.
                serviceInstance.stopForeground(true);
            }
        }
        catch(Exception e) {
            // Errors, for instance a call made before any start has set preferences or
            // serviceInstance, are printed and not rethrown.
            System.out.println(e);
        }

    }
}
