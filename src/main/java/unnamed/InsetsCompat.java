/*
 * Builds a platform Insets from four edge values through Insets.of.
 */
package unnamed;

import android.graphics.Insets;

public abstract class InsetsCompat {
    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
