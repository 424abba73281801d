/*
 * Follows audio effect control session broadcasts and moves the running EqualizerService effects
 * onto the session that was just opened. On open, it records the session id in a static field and
 * in preferences, then rebuilds each effect whose stored level is nonzero. On close of that same
 * session, it releases all four effects. The static fields are shared across receiver instances
 * and with the short reset thread.
 */
package com.zennera.precisevolume.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.audiofx.AudioEffect;
import android.preference.PreferenceManager;

import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.services.EqualizerService;

public class AudioSessionReceiver extends BroadcastReceiver {

    /**
     * The most recently opened session id. It stays 0 until the first open broadcast, or when the
     * extra is missing.
     */
    public static int audioSessionId = 0;
    public static boolean ignoreBroadcasts = false;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if(intent.getAction() != null) {

            // While this flag is set, both open and close broadcasts are dropped, because the
            // close branch sits inside this check. Example: a close arriving 100 ms after an open
            // is ignored.
            if (!ignoreBroadcasts) {
                if (intent.getAction().equals(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION)) {

                // Briefly ignore further broadcasts to prevent duplication
                ignoreBroadcasts = true;
                // Clears the flag after 250 ms on its own thread, without blocking onReceive.
                Thread sleepThread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(250);
                            ignoreBroadcasts = false;
                        } catch (Exception e) {

                        }
                    }
                };
                sleepThread.start();

                int previousAudioSessionId = audioSessionId;
                audioSessionId = intent.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, 0);
                SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = shared.edit();
                // The newly received session id is what gets stored under this key. commit writes
                // it synchronously.
                editor.putInt("previousAudioSessionId", audioSessionId);
                editor.commit();
                // Effects are only touched while the service is running; otherwise only the id is
                // recorded.
                if (AppUtils.isServiceRunning(context, EqualizerService.class)) {
                    // Only effects with a stored setting are rebuilt, each on the new session.
                    if (EqualizerService.bandLevels.size() != 0) {
                        EqualizerService.applySessionEqualizer(-1);
                    }

                    if (EqualizerService.surroundSoundLevel != 0) {
                        EqualizerService.applySessionVirtualizer();
                    }

                    if (EqualizerService.bassBoostLevel != 0) {
                        EqualizerService.applySessionBassBoost();
                    }

                    if (EqualizerService.loudnessBoostLevel != 0) {
                        EqualizerService.applySessionLoudness();
                    }
                }
            }else
            if (intent.getAction().equals(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION)) {
                int sessionId = intent.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, 0);
                if (AppUtils.isServiceRunning(context, EqualizerService.class)) {
                    // Closes of any other session are ignored, so the effects stay attached to the
                    // current session.
                    if (sessionId == audioSessionId) {
                        EqualizerService.releaseSessionEqualizer();
                        EqualizerService.releaseSessionBassBoost();
                        EqualizerService.releaseSessionVirtualizer();
                        EqualizerService.releaseSessionLoudness();
                    }
                }
            }
            }
        }
    }
}
