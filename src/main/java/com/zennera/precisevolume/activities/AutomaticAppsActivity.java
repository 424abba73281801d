package com.zennera.precisevolume.activities;

/**
 * What the older apps-automation services share with the settings screen of their version. In this
 * version the apps automation is set up on the settings screen of MainActivityKotlin, which does not
 * ask for it, so enablePending stays false.
 */
public abstract class AutomaticAppsActivity {
    /** Set when automatic apps should turn on once the service watching the apps starts. */
    public static boolean enablePending = false;
}
