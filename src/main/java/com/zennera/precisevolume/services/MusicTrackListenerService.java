package com.zennera.precisevolume.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Players may reset a stream's volume when a track changes. While running, this service puts each
 * stream back to the index the app set for it, on every track or play-state broadcast.
 */
public class MusicTrackListenerService extends Service {
    /** Stream -> system index the app set; persisted by its writers as "changedVolumesOldAPI". */
    public static HashMap<Integer, Integer> changedVolumesOldApi = new HashMap<>();
    // Older classes use these names for the same map.
    public static HashMap<Integer, Integer> lockedVolumes = changedVolumesOldApi;
    public static HashMap<Integer, Integer> oldApiVolumes = changedVolumesOldApi;
    /** Number of index changes this service is making; VolumeChangeReceiver ignores them. */
    public static int pendingChanges = 0;

    static final String[] TRACK_ACTIONS = {
            "com.android.music.metachanged",
            "com.android.music.playstatechanged",
            "com.android.music.playbackcomplete",
    };

    private final BroadcastReceiver trackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            for (Map.Entry<Integer, Integer> entry : new HashMap<>(changedVolumesOldApi).entrySet()) {
                if (audioManager.getStreamVolume(entry.getKey()) != entry.getValue()) {
                    pendingChanges++;
                    try {
                        audioManager.setStreamVolume(entry.getKey(), entry.getValue(), 0);
                    } catch (Exception e) {
                    }
                    pendingChanges--;
                }
            }
        }
    };
    private boolean registered = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!registered) {
            IntentFilter filter = new IntentFilter();
            for (String action : TRACK_ACTIONS) filter.addAction(action);
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(trackReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(trackReceiver, filter);
            }
            registered = true;
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (registered) unregisterReceiver(trackReceiver);
        registered = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
