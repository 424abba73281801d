/*
 * Thin static wrappers over Android platform calls for window insets, system bar appearance,
 * sparse arrays, telephony display info, surface frame rate, SDK extensions and app-op activity
 * watching. Each method makes exactly one platform call and keeps no state. Callers must check the
 * SDK level first, because these calls are missing on older platforms; WindowInsetsController, for
 * example, first appears in API 30.
 */
package unnamed;

import android.app.AppOpsManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.telephony.TelephonyDisplayInfo;
import android.util.SparseArray;
import android.view.Surface;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.ExecutorService;

public abstract class WindowApiHelper {
    /**
     * Value 0 with mask 16 clears only the APPEARANCE_LIGHT_NAVIGATION_BARS bit and leaves other
     * appearance flags as they are.
     */
    public static void clearLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 16);
    }

    /**
     * Mask 8 is APPEARANCE_LIGHT_STATUS_BARS, and value 0 clears just that bit.
     */
    public static void clearLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 8);
    }

    /**
     * Tests for the key without reading its value, so a key mapped to null still counts as
     * present.
     */
    public static boolean containsKey(SparseArray array, int key) {
        return array.contains(key);
    }

    public static int getCaptionBarType() {
        return WindowInsets.Type.captionBar();
    }

    public static WindowInsets getConsumedInsets() {
        return WindowInsets.CONSUMED;
    }

    public static int getDisplayCutoutType() {
        return WindowInsets.Type.displayCutout();
    }

    /**
     * Asks for the extension version of SDK level 30, which is Build.VERSION_CODES.R.
     */
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    /**
     * The mask may OR several WindowInsets.Type values together, and the result is the union of
     * their insets.
     */
    public static Insets getInsets(WindowInsets insets, int windowInsetsTypeMask) {
        return insets.getInsets(windowInsetsTypeMask);
    }

    /**
     * Unlike getInsets, this returns the insets whether or not the bars are currently shown. The
     * platform rejects the IME type in this mask.
     */
    public static Insets getInsetsIgnoringVisibility(WindowInsets windowInsets, int typeMask) {
        return windowInsets.getInsetsIgnoringVisibility(typeMask);
    }

    public static WindowInsetsController getInsetsController(Window window) {
        return window.getInsetsController();
    }

    public static int getMandatorySystemGesturesType() {
        return WindowInsets.Type.mandatorySystemGestures();
    }

    public static int getNavigationBarsType() {
        return WindowInsets.Type.navigationBars();
    }

    /**
     * Reads the override network type from the display info.
     */
    public static int getOverrideNetworkType(TelephonyDisplayInfo info) {
        return info.getOverrideNetworkType();
    }

    public static int getStatusBarsType() {
        return WindowInsets.Type.statusBars();
    }

    /**
     * The returned int is a bit set: 8 means light status bars and 16 means light navigation bars.
     */
    public static int getSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        return windowInsetsController.getSystemBarsAppearance();
    }

    public static int getSystemGesturesType() {
        return WindowInsets.Type.systemGestures();
    }

    public static int getTappableElementType() {
        return WindowInsets.Type.tappableElement();
    }

    /**
     * Reports whether the insets of the given types are visible.
     */
    public static boolean isVisible(WindowInsets insets, int windowInsetsTypeMask) {
        return insets.isVisible(windowInsetsTypeMask);
    }

    /**
     * compatibility takes one of Surface's FRAME_RATE_COMPATIBILITY constants. The rate is only a
     * hint to the system.
     */
    public static void setFrameRate(Surface surface, float frameRate, int compatibility) {
        surface.setFrameRate(frameRate, compatibility);
    }

    /**
     * Value and mask are both 16, so only the light navigation bar flag is set.
     */
    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(16, 16);
    }

    /**
     * Value and mask are both 8, so only the light status bar flag is set.
     */
    public static void setLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(8, 8);
    }

    /**
     * The listener is invoked on the given executor when any of the listed ops becomes active or
     * inactive.
     */
    public static void startWatchingActive(AppOpsManager manager, String[] ops, ExecutorService executor, OpActiveListener listener) {
        manager.startWatchingActive(ops, executor, listener);
    }
}
