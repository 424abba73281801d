package com.zennera.precisevolume;

import java.util.HashMap;

/**
 * The precise volume of each stream, in dB below full volume, and its conversion to and from a
 * level on the 0..volumeCeiling scale: each level below the ceiling is dBPerStep lower, so with a
 * ceiling of 100 and 0.6 dB per step level 50 is -30 dB. The stream's system index is set by the
 * callers through AudioManager; this class keeps the precise value that index stands for.
 */
public class VolumeCurve {
    private static final HashMap<Integer, Float> preciseVolumes = new HashMap<>();

    public static float levelToDb(int level, int volumeCeiling, float dBPerStep) {
        return (level - volumeCeiling) * dBPerStep;
    }

    public static int dbToLevel(float db, int volumeCeiling, float dBPerStep) {
        int level = Math.round(volumeCeiling + db / dBPerStep);
        return Math.max(0, Math.min(volumeCeiling, level));
    }

    // Names other classes use for the same two conversions.
    public static float toDecibels(int level, int volumeCeiling, float dBPerStep) {
        return levelToDb(level, volumeCeiling, dBPerStep);
    }

    public static float toPreciseVolume(int level, int volumeCeiling, float dBPerStep) {
        return levelToDb(level, volumeCeiling, dBPerStep);
    }

    public static float progressToVolume(int level, int volumeCeiling, float dBPerStep) {
        return levelToDb(level, volumeCeiling, dBPerStep);
    }

    public static float fromPercentage(int level, int volumeCeiling, float dBPerStep) {
        return levelToDb(level, volumeCeiling, dBPerStep);
    }

    public static int toStep(float db, int volumeCeiling, float dBPerStep) {
        return dbToLevel(db, volumeCeiling, dBPerStep);
    }

    public static int toVolumeIndex(float db, int volumeCeiling, float dBPerStep) {
        return dbToLevel(db, volumeCeiling, dBPerStep);
    }

    public static int toVolumeSteps(float db, int volumeCeiling, float dBPerStep) {
        return dbToLevel(db, volumeCeiling, dBPerStep);
    }

    public static int volumeToProgress(float db, int volumeCeiling, float dBPerStep) {
        return dbToLevel(db, volumeCeiling, dBPerStep);
    }

    public static int toPercentage(float db, int volumeCeiling, float dBPerStep) {
        return dbToLevel(db, volumeCeiling, dBPerStep);
    }

    /** 0 dB (full volume) for a stream nothing has set. */
    public float getStreamDb(int stream) {
        synchronized (preciseVolumes) {
            Float db = preciseVolumes.get(stream);
            return db == null ? 0f : db;
        }
    }

    public void setStreamDb(int stream, float db) {
        synchronized (preciseVolumes) {
            preciseVolumes.put(stream, db);
        }
    }

    public float getVolume(int stream) {
        return getStreamDb(stream);
    }

    public void setVolume(int stream, float db) {
        setStreamDb(stream, db);
    }

    public float getLevel(int stream) {
        return getStreamDb(stream);
    }

    public void setLevel(int stream, float db) {
        setStreamDb(stream, db);
    }

    public float getPreciseVolume(int stream) {
        return getStreamDb(stream);
    }

    public void setPreciseVolume(int stream, float db) {
        setStreamDb(stream, db);
    }
}
