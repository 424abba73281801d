package com.zennera.precisevolume.activities;

/**
 * What the older View-based classes share with the main screen of their version: whether it is
 * shown, and flags it reads when it resumes. This version's main screen is MainActivityKotlin,
 * which follows the app's state by itself; no screen of the older kind registers as instance, so
 * the refresh calls the older classes make behind these flags do not run.
 */
public abstract class MainActivity {
    public static MainActivity instance;
    public static boolean isActive = false;
    public static boolean isVisible = false;
    public static boolean isShowing = false;

    public static boolean presetsUpdated = false;
    public static boolean ceilingChanged = false;
    public static boolean volumeCeilingChanged = false;
    public static boolean volumesModified = false;
    public static boolean hardwareKeysBlocked = false;
    public static boolean isAdjustingVolume = false;
    public static boolean playbackStarted = false;

    public abstract void refresh(boolean animate);

    public abstract void updateViews();

    public abstract void updateViews(boolean animate);

    public abstract void refreshVolumes();
}
