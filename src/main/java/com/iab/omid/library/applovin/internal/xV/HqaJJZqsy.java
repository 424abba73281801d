/*
 * Holds a flat pool of unrelated text values as public static String fields, with no methods or
 * logic of its own. Each value is set when the class is initialized, and readers get whatever the
 * field holds at that moment. The values include messages, key names, separators and fragments
 * meant to be joined with other text.
 */
package com.iab.omid.library.applovin.internal.xV;

/**
 * None of the fields are final, so any class can reassign one, and every later reader in the same
 * class loader sees the new value.
 */
public class HqaJJZqsy {
    public static String MMU = "accessibility";
    public static String aNI = "AnchorInfo{mPosition=";
    public static String YQinYD = "AnimatedVisibility";
    public static String wovS = "@c";
    public static String kvwnhKSgwIlJC = "audio";
    /**
     * Starts with a comma and space and ends with an equals sign, so it fits between earlier text
     * and a value appended after it.
     */
    public static String PzsiZPqvov = ", axisTickLength=";
    public static String SNHhrfiLwgENB = "cid";
    public static String UGSeseTWZVzW = "')";
    public static String BGVJbDXZGvKJNWl = "03";
    /**
     * Colon plus one space, a separator for joining a label and a value.
     */
    public static String ium = ": ";
    public static String BAppvhoIBnf = "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:96)";
    public static String LciOewL = "createAsync";
    public static String sBAJn = "androidx.compose.material3.DatePicker (DatePicker.kt:168)";
    public static String dbKbKELFPW = "";
    public static String ByntCPTGfw = "_exceptionsHolder";
    public static String GIMtQeKRe = "BOOL_EXPLICIT_TEST_MODE_KEY";
    public static String lXDMHqbONQIQGSq = "Cannot send request to FIS servers. No OutputStream available.";
    public static String uuvaqBisxrflwt = "ga_conversion";
    public static String VnK = " in a comment";
    public static String aHphioxnfySGZf = "it";
    public static String fYMvZSZboBw = "gads:js_flags:update_interval";
    public static String VyULPoktEyTrPK = "Loading finished before preparation is complete.";
    public static String FaIBRALRoHMtCCE = "mediation";
    public static String iOJxaYDNJro = "metadata_fingerprint";
    public static String laz = " does not implement interface method onNestedPreFling";
    public static String NHpj = "_next";
    public static String MVS = "notAttached";
    public static String hfz = "onVideoEvent";
    /**
     * The trailing space keeps an appended index readable, as in the text followed by 5.
     */
    public static String JTZWXcEedT = "Out of bounds index: ";
    public static String DTsJNS = "#007 Could not call remote method.";
    public static String uqR = "adapter.rewarded.showAd";
    public static String oDTON = "androidx.compose.foundation.text.selection.SelectionHandleIcon (AndroidSelectionHandles.android.kt:98)";
    public static String FkEjaFNEGRR = "com.google.android.feature.services_updater";
    public static String egjFRhWxD = "show_ad";
    public static String PRV = "Singleton";
    public static String HOXxJsJiGAqDHs = "START_ARRAY";
    public static String pHnwEUg = "com.zennera.precisevolume.ui.views.MainAppScreen.parts.StatusDialog.<anonymous> (StatusDialog.kt:41)";
    public static String rXcVYvSN = "androidx.compose.material3.surfaceColorAtElevation (Surface.kt:478)";
    public static String XLpiWvE = "$this$TextButton";
    public static String CMR = "<this>";
    public static String rzjMf = "TINK";
    public static String vAltwsYXlrQG = "u";
    public static String mmSyzOpLjWiBN = "VideoClicks";
    public static String EzAIv = "volumeControlNotificationMetadata";
    /**
     * A full SQL statement; IF NOT EXISTS lets it run again without error once the index exists.
     */
    public static String VEtdcA = "CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)";
}
